/*
 * Saves the prompt typed into the prompt dialog. A click reads the title and content fields and
 * rejects blank ones with a toast. It then inserts a new prompt or updates the selected one by
 * launching a block on the dialog view model's viewModelScope. After a save is launched, the
 * dialog hides AddPromptCl, shows newPromptCl, resets the header and clears both fields, without
 * waiting for the database work.
 */
package app.prompt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.NewPromptDialog;
import app.promptdata.InsertPromptBlock;
import app.promptdata.UpdatePromptBlock;
import ui.ViewUtils;

import app.prompts.model.PromptListItem;

import com.chat.gpt.ai.assistant.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class SavePromptClickListener implements View.OnClickListener {

    public final Ref.ObjectRef<Editable> title;

    public final NewPromptDialog dialog;

    public final Ref.ObjectRef<Editable> content;

    public SavePromptClickListener(Ref.ObjectRef<Editable> title, NewPromptDialog dialog, Ref.ObjectRef<Editable> content) {
        this.title = title;
        this.dialog = dialog;
        this.content = content;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The current Editables are stored into the refs passed in at construction, so any holder
        // of those refs sees the latest text.
        Editable titleText = dialog.getBinding().promptTitleEt.getText();
        title.element = titleText;
        Editable contentText = dialog.getBinding().promptContentEt.getText();
        content.element = contentText;
        // The title and content are checked after trimming; an empty result shows a
        // toast and nothing is saved.
        if (StringsKt.trim((CharSequence) title.element).length() == 0) {
            Toast.makeText(dialog.context, "Please Enter Prompt Title", Toast.LENGTH_SHORT).show();
        } else if (StringsKt.trim((CharSequence) content.element).length() == 0) {
            Toast.makeText(dialog.context, "Please Enter Prompt Content", Toast.LENGTH_SHORT).show();
        } else {
            // selectedPromptId chooses the path: -2 inserts, 4 or below is refused, and anything
            // above 4 updates that id. For example, id 3 shows the toast and returns before the
            // form is reset, so the typed text stays, while id 7 updates prompt 7.
            int promptId = dialog.selectedPromptId;
            // -2 means a new prompt is being added
            if (promptId != -2) {
                if (promptId <= 4) {
                    Toast.makeText(dialog.context, "You can't edit this prompt", Toast.LENGTH_SHORT).show();
                    return;
                }
                PromptListItem prompt = new PromptListItem(promptId, title.element.toString(), content.element.toString());
                PromptViewModel viewModel = dialog.promptViewModel;
                // A null view model throws Kotlin's uninitialized-property exception here, so the
                // following throw null is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promptViewModel");
                    throw null;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePromptBlock(viewModel, prompt, null));
            } else {
                // New prompts are built with id 0 rather than the selected id.
                PromptListItem prompt = new PromptListItem(0, title.element.toString(), content.element.toString());
                PromptViewModel viewModel = dialog.promptViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promptViewModel");
                    throw null;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertPromptBlock(viewModel, prompt, null));
            }
            // These UI resets run right after the coroutine is launched, not after it finishes.
            // The prompt already holds String copies of the text, so clearing the fields below
            // does not change what is saved.
            TextView headerTitleTv = dialog.getBinding().promptTitleTv;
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
