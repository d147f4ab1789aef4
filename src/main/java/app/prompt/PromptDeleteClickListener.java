package app.prompt;

import android.content.DialogInterface;

import app.promptdata.PromptListItem;

import kb.i0_2;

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
        p6.d_2.D(r8.b_2.b(i0_2.b), null, new DeletePromptBlock(dialog, promptModelList, position, null), 3);
    }
}
