package app.prompt;

import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

import android.content.DialogInterface;

import app.promptdata.PromptListItem;

public final class PromptDeleteClickListener implements DialogInterface.OnClickListener {

    public final PromptsDialog dialog;

    public final PromptListItem promptModelList;

    public final int position;

    public PromptDeleteClickListener(PromptsDialog dialog, PromptListItem promptModelList, int position) {
        this.dialog = dialog;
        this.promptModelList = promptModelList;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Deletes whatever button was pressed, because which is ignored; the position is passed
        // along with the item.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(IoDispatcher.IO), null, new DeletePromptBlock(dialog, promptModelList, position, null), 3);
    }
}
