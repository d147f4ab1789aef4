/*
 * Click listener that closes a dialog, shared by two screens and chosen by type: 0 for the email
 * screen, any other value for the history screen. Both branches dismiss the same dialog; type only
 * selects which class's static initMarker is read first.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import app.discover.HistoryFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialog;
                int initMarker = EmailAiActivity.initMarker;
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                int initMarker = HistoryFragment.initMarker;
                dialog.dismiss();
                return;
            }
        }
    }
}
