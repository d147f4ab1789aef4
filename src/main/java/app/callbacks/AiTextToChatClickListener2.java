/*
 * Serves two buttons on AiTextToChatActivity. Mode 0 opens the system document picker for PDF
 * files, and any other mode opens the CameraX scanner. Both paths pass the same two checks: the
 * activity's permission check must return 1 and AnalyticsLogger.isResponseComplete must be true.
 * Both launch through the activity's pdfPickerLauncher, and activity.lastInput records which path
 * was taken.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.CameraX;

import utils.AdConfig;
import app.analytics.AnalyticsLogger;

public final class AiTextToChatClickListener2 implements View.OnClickListener {
    public final int mode;
    public final AiTextToChatActivity activity;

    public AiTextToChatClickListener2(AiTextToChatActivity aiTextToChatActivity, int mode) {
        this.mode = mode;
        this.activity = aiTextToChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Pick a PDF document
                AiTextToChatActivity activity = this.activity;
                // A permission result other than 1 ends the click here without a toast.
                if (activity.checkAndRequestPermissions() == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        // Only the PDF path clears AdConfig.openAdAllowed; the scan path leaves it as
                        // it is.
                        AdConfig.openAdAllowed = false;
                        // OPEN_DOCUMENT with the OPENABLE category and the application/pdf type
                        // asks the Storage Access Framework for a PDF that can be opened as a
                        // stream.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("application/pdf");
                        activity.lastInput = "pdf";
                        activity.pdfPickerLauncher.launch(intent);
                    } else {
                        // While a response is still running, this path shows a localized string,
                        // and the scan path shows a fixed English message.
                        String string = activity.getString(R.string.stop_response);
                        AnalyticsLogger.showToast(activity, string);
                    }
                }
                return;
            }
            default: {
                // Open the camera scanner
                AiTextToChatActivity activity = this.activity;
                if (activity.checkAndRequestPermissions() == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        Intent intent = new Intent(activity, CameraX.class);
                        activity.lastInput = "scan";
                        // The camera intent also goes through pdfPickerLauncher, so lastInput is
                        // the only record of which source was used.
                        activity.pdfPickerLauncher.launch(intent);
                    } else {
                        AnalyticsLogger.showToast(activity, "Please stop your response first");
                    }
                }
                return;
            }
        }
    }
}
