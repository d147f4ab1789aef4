/*
 * Deletes a prompt when a dialog button is pressed. onClick ignores the dialog interface and which
 * button was pressed, and launches a DeletePromptBlock built from the stored dialog, prompt and
 * list position on the IO dispatcher.
 */
package app.prompt;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.DialogInterface;

import app.dialogs.NewPromptDialog;
import app.prompts.model.PromptListItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class PromptDeleteClickListener implements DialogInterface.OnClickListener {

    public final NewPromptDialog dialog;

    public final PromptListItem promptModelList;

    public final int position;

    public PromptDeleteClickListener(NewPromptDialog dialog, PromptListItem promptModelList, int position) {
        this.dialog = dialog;
        this.promptModelList = promptModelList;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A new scope is made for each click, so nothing here cancels the work when the dialog
        // closes. The trailing null fills the block's continuation argument.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePromptBlock(dialog, promptModelList, position, null));
    }
}
