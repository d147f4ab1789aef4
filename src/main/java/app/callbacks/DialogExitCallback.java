/*
 * Wires the exit dialog's two buttons for the main screen: the primary action just dismisses the
 * dialog and keeps the user in the app, while the secondary action finishes MainActivity.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.MainActivity;

import app.clicklistener.ExitDialog;
import interfaces.ActionCallback;

public final class DialogExitCallback implements ActionCallback {
    public final ExitDialog dialog;
    public final MainActivity mainActivity;

    public DialogExitCallback(ExitDialog dialog, MainActivity mainActivity) {
        this.dialog = dialog;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onSecondaryAction() {
        this.mainActivity.finish();
    }

    @Override
    public final void onPrimaryAction() {
        this.dialog.dismiss();
    }
}
