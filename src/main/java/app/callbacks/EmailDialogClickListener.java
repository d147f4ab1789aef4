/*
 * Click handler for two buttons on the email screen, chosen by type: 0 opens the pro screen and
 * any other value shows the selectType dialog. Both depend on the global
 * AnalyticsLogger.isResponseComplete flag; while a response is still being produced, a click only
 * shows a waiting toast.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import app.analytics.AnalyticsLogger;

public final class EmailDialogClickListener implements View.OnClickListener {
    public final int type;
    public final EmailAiActivity activity;

    public EmailDialogClickListener(EmailAiActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EmailAiActivity activity = this.activity;
                // The flag is read at click time, so the same listener starts working once the
                // response finishes, with no need to register it again.
                if (AnalyticsLogger.isResponseComplete) {
                    activity.goToProScreen();
                } else {
                    String message = activity.getString(R.string.wating_for_response_complete);
                    AnalyticsLogger.showToast(activity, message);
                }
                return;
            }
            default: {
                EmailAiActivity activity = this.activity;
                if (AnalyticsLogger.isResponseComplete) {
                    Dialog dialog = activity.selectType;
                    // selectType is a lateinit dialog; clicking before it is created throws
                    // UninitializedPropertyAccessException instead of showing anything.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectType");
                        throw null;
                    }
                    dialog.show();
                } else {
                    String message = activity.getString(R.string.wating_for_response_complete);
                    AnalyticsLogger.showToast(activity, message);
                }
                return;
            }
        }
    }
}
