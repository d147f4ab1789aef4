package app.prompt;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.promptdata.InsertPromptBlock;
import app.promptdata.PromptListItem;
import app.promptdata.PromptViewModel;
import app.promptdata.UpdatePromptBlock;
import ui.ViewUtils;

import bb.s_2;

import com.chat.gpt.ai.assistant.R;

import ib.k_2;

/**
 * Checks the title and content, saves the prompt, then resets the dialog header and layouts and
 * clears both fields.
 */
public final class SavePromptClickListener implements View.OnClickListener {

    public final s_2 title;

    public final PromptsDialog dialog;

    public final s_2 content;

    public SavePromptClickListener(s_2 title, PromptsDialog dialog, s_2 content) {
        this.title = title;
        this.dialog = dialog;
        this.content = content;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Editable titleText = dialog.getBinding().promptTitleEt.getText();
        title.i = titleText;
        Editable contentText = dialog.getBinding().promptContentEt.getText();
        content.i = contentText;
        // The title and content are checked after passing through k_2.r0; an empty result shows a
        // toast and nothing is saved.
        if (k_2.r0((CharSequence) title.i).length() == 0) {
            Toast.makeText(dialog.context, "Please Enter Prompt Title", Toast.LENGTH_SHORT).show();
        } else if (k_2.r0((CharSequence) content.i).length() == 0) {
            Toast.makeText(dialog.context, "Please Enter Prompt Content", Toast.LENGTH_SHORT).show();
        } else {
            int promptId = dialog.selectedPromptId;
            // -2 means a new prompt is being added
            if (promptId != -2) {
                // Any id of 4 or below other than -2 is refused, and the editor is left open with
                // its text.
                if (promptId <= 4) {
                    Toast.makeText(dialog.context, "You can't edit this prompt", Toast.LENGTH_SHORT).show();
                    return;
                }
                PromptListItem prompt = new PromptListItem(promptId, title.i.toString(), content.i.toString());
                PromptViewModel viewModel = dialog.promptViewModel;
                // A missing view model is reported by its field name and the save is aborted.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promptViewModel");
                    throw null;
                }
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new UpdatePromptBlock(viewModel, prompt, null), 3);
            } else {
                // Inserts pass id 0, while updates pass the selected id.
                PromptListItem prompt = new PromptListItem(0, title.i.toString(), content.i.toString());
                PromptViewModel viewModel = dialog.promptViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promptViewModel");
                    throw null;
                }
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new InsertPromptBlock(viewModel, prompt, null), 3);
            }
            // Reached only after an update or insert has been started.
            TextView headerTitleTv = dialog.getBinding().headerTitleTv;
            Context context = dialog.context;
            headerTitleTv.setText(context != null ? context.getString(R.string.prompt) : null);
            ConstraintLayout addPromptCl = dialog.getBinding().AddPromptCl;
            ViewUtils.hide(addPromptCl);
            ConstraintLayout newPromptCl = dialog.getBinding().newPromptCl;
            ViewUtils.show(newPromptCl);
            dialog.getBinding().promptTitleEt.getText().clear();
            dialog.getBinding().promptContentEt.getText().clear();
        }
    }
}
