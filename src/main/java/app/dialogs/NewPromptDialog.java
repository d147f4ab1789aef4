/*
 * Builds the prompt sheet dialog. It inflates the sheet, gets a PromptViewModel backed by the
 * prompt database, and mirrors the view model's prompt LiveData into a PromptListAdapter that
 * calls back into onEdit and onDelete. Adding and editing share one editor panel: openEditor fills
 * it and records in selectedPromptId which prompt is being written, and the save listener on
 * createPromptLL receives the dialog itself. Deleting goes through a confirmation alert whose OK
 * listener gets the prompt and its row position.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.PromptRepository;
import app.prompt.ActionClickListener;
import app.prompt.PromptDeleteClickListener;
import app.prompt.PromptViewModel;
import app.prompt.PromptViewModelFactory;
import app.prompt.SavePromptClickListener;
import app.prompts.PromptListCallback;
import app.prompts.model.PromptListItem;
import app.ui.adapters.PromptListAdapter;

import com.chat.gpt.ai.assistant.R;
import com.chat.gpt.ai.assistant.databinding.LayoutPromptSheetBinding;
import com.example.android_open_ai.db.historyDb.promptDb.PromptDatabase;

import kotlin.jvm.internal.Ref;

/**
 * The prompt manager: lists the saved prompts (edit and delete per row) and adds or edits one.
 * selectedPromptId is -2 while a new prompt is being written, else the id of the edited prompt.
 */
public final class NewPromptDialog extends AppCompatDialog implements PromptListCallback {

    public Context context;

    public int selectedPromptId = -2;

    public PromptViewModel promptViewModel;

    private final LayoutPromptSheetBinding binding;

    public final PromptListAdapter adapter;

    public NewPromptDialog(Context context, ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner) {
        super(context);
        this.context = context;
        binding = LayoutPromptSheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The window spans the full width, and its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        PromptRepository repository = new PromptRepository(PromptDatabase.Companion.getInstance(context).promptDao());
        // The view model lives in owner's store, so dialogs opened for the same owner share one
        // instance; the factory and this repository are used only when none exists yet.
        promptViewModel = new ViewModelProvider(owner, new PromptViewModelFactory(repository)).get(PromptViewModel.class);

        adapter = new PromptListAdapter(this);
        binding.promptContainRv.setLayoutManager(new LinearLayoutManager(context));
        binding.promptContainRv.setAdapter(adapter);
        promptViewModel.getPrompts().observe(lifecycleOwner, prompts -> {
            // Each emission replaces the whole list and redraws every row, so the adapter shows
            // the list the LiveData delivered last.
            adapter.prompts = prompts;
            adapter.notifyDataSetChanged();
        });

        binding.CrossImgView.setOnClickListener(new ActionClickListener(this, 0));
        binding.addNewPromptLL.setOnClickListener(view -> openEditor(-2, "", ""));
        binding.createPromptLL.setOnClickListener(new SavePromptClickListener(new Ref.ObjectRef<>(), this, new Ref.ObjectRef<>()));
    }

    public LayoutPromptSheetBinding getBinding() {
        return binding;
    }

    private void openEditor(int promptId, String title, String content) {
        // -2 marks a new prompt, as passed by addNewPromptLL; any other value is the id of the
        // prompt being edited. For example, editing prompt 3 sets 3 and shows R.string.prompt as
        // the title.
        selectedPromptId = promptId;
        binding.promptTitleTv.setText(promptId == -2 ? R.string.new_prompt : R.string.prompt);
        binding.promptTitleEt.setText(title);
        binding.promptContentEt.setText(content);
        // Swaps the panels: newPromptCl is hidden and AddPromptCl is shown with the fields already
        // filled.
        binding.newPromptCl.setVisibility(android.view.View.GONE);
        binding.AddPromptCl.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onEdit(PromptListItem prompt) {
        openEditor(prompt.id, prompt.title, prompt.descriptionPrompt);
    }

    @Override
    public void onDelete(int position, PromptListItem prompt) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.do_you_want_to_delete_prompt)
                .setPositiveButton(android.R.string.ok, new PromptDeleteClickListener(this, prompt, position))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
