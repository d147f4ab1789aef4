/*
 * Handles clicks for several screens through one listener. The action code given at construction
 * picks a branch in onClick, and each branch casts the target to the one type that code expects,
 * then closes, finishes or forwards. A target of the wrong type for its code throws
 * ClassCastException on click, and an unknown code does nothing.
 */
package app.prompt;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.analytics.AnalyticsLogger;
import interfaces.ActionCallback;
import app.dialogs.NewPromptDialog;
import app.clicklistener.ExitDialog;
import app.clicklistener.ProDialog;
import email.EmailDialog;

import com.example.android_open_ai.newUi.activities.CameraX;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 5 are handled. For example, a listener built with code 3 must hold a CameraX
        // activity.
        switch (this.action) {
            case 0: {
                AppCompatDialog dialog = (NewPromptDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 1: {
                ExitDialog dialog = (ExitDialog) this.target;
                // The optional callback runs before the dialog is dismissed. A null callback just
                // skips to the dismiss step.
                ActionCallback callback = dialog.extraHelper;
                if (callback != null) {
                    callback.onPrimaryAction();
                }
                // Dismissal happens only while the dialog is showing, and any exception it throws
                // is caught and dropped, so the click does not crash.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return;
            }
            case 2: {
                ProDialog confirmation = (ProDialog) this.target;
                // onYes runs first, and the alert dialog is then dismissed only if it is not null.
                confirmation.listener.onYes();
                androidx.appcompat.app.AlertDialog dialog = confirmation.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                Activity activity = (CameraX) this.target;
                activity.finish();
                // The analytics event is logged after finish(), with the finishing activity as its
                // context.
                AnalyticsLogger.logEvent(activity, "backArrowImgPressedCameraXActivity");
                return;
            }
            case 4: {
                GenrateResumeActivity activity = (GenrateResumeActivity) this.target;
                activity.openProScreen();
                return;
            }
            case 5: {
                // Resets the writing options to their defaults
                EmailDialog sheet = (EmailDialog) this.target;
                sheet.language = "English";
                sheet.tone = "Formal";
                sheet.prompt = "Short";
                sheet.dismiss();
                return;
            }
            default: {
                return;
            }
        }
    }
}
