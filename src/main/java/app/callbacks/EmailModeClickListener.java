/*
 * Click handler for EmailAiActivity's mode controls, with the action chosen by the constructor's
 * mode. Mode 0 switches to the write-email layout, but only when no response is in progress. It
 * marks the write tab against the reply tab, sets layoutType to 0, shows the write section, hides
 * the reply section and changes the input hint. Any other mode checks the shared permission list
 * and then opens the CameraX activity through the activity's mediaLauncher.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.CameraX;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import java.util.List;

import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EmailModeClickListener implements View.OnClickListener {
    public final EmailAiActivity host;
    public final int mode;

    public EmailModeClickListener(EmailAiActivity emailAiActivity, int i) {
        this.mode = i;
        this.host = emailAiActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EmailAiActivity emailAiActivity = this.host;
                int i = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(emailAiActivity, "this$0");
                // isResponseComplete is a shared static flag. While it is false, the layout stays
                // as it is and a wait toast is shown.
                if (AnalyticsLogger.isResponseComplete) {
                    TextView textView = emailAiActivity.getBinding().writeEmailTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.writeEmailTv");
                    ViewUtils.selectTab(textView, emailAiActivity, emailAiActivity.getBinding().replyEmailTv);
                    TextView textView3 = emailAiActivity.getBinding().writeEmailTv;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.writeEmailTv");
                    TextView textView4 = emailAiActivity.getBinding().replyEmailTv;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.replyEmailTv");
                    ViewUtils.selectTab(textView3, emailAiActivity, textView4);
                    // layoutType 0 is the value EmailSendClickListener tests to build a write
                    // prompt instead of a reply prompt.
                    emailAiActivity.layoutType = 0;
                    emailAiActivity.getBinding().writeEmailInculde.mainRoot.setVisibility(View.VISIBLE);
                    // GONE, rather than INVISIBLE, means the hidden reply section takes no layout
                    // space.
                    emailAiActivity.getBinding().replyEmailInculde.replyRoot.setVisibility(View.GONE);
                    emailAiActivity.getBinding().messageEditText.setHint(emailAiActivity.getString(R.string.write_email_here));
                    return;
                }
                String string = emailAiActivity.getString(R.string.wating_for_response_complete);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                AnalyticsLogger.showToast(emailAiActivity, string);
                return;
            default:
                EmailAiActivity emailAiActivity3 = this.host;
                int i4 = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(emailAiActivity3, "this$0");
                // Uses the shared AdConfig.PERMISSIONS list, not an activity field.
                String[] strArr2 = AdConfig.PERMISSIONS;
                int length2 = strArr2.length;
                int i5 = 0;
                boolean checkSelfPermission3 = true;
                // The loop stops at the first permission not granted (0 means granted). An empty
                // list counts as all granted.
                while (i5 < length2) {
                    if (ContextCompat.checkSelfPermission(emailAiActivity3, strArr2[i5]) != 0) {
                        checkSelfPermission3 = false;
                        break;
                    }
                    i5++;
                }
                if (!checkSelfPermission3) {
                    // The request answers asynchronously, so this click goes on with the
                    // permission state known now.
                    ActivityCompat.requestPermissions(emailAiActivity3, AdConfig.PERMISSIONS, 123);
                }
                // With every permission granted the camera opens at once; otherwise it opens only
                // when the activity's permissionState is 1.
                if ((checkSelfPermission3 ? 1 : emailAiActivity3.permissionState) == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        Intent intent = new Intent(emailAiActivity3, CameraX.class);
                        ActivityResultLauncher<Intent> activityResultLauncher2 = emailAiActivity3.mediaLauncher;
                        // A null mediaLauncher throws with the name resultLauncher, so the
                        // activity must register it before this click.
                        if (activityResultLauncher2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                            throw null;
                        }
                        activityResultLauncher2.launch(intent);
                        return;
                    }
                    // The camera also stays closed while a response is in progress, with this
                    // fixed toast text.
                    AnalyticsLogger.showToast(emailAiActivity3, "Please stop your response first");
                    return;
                }
                return;
        }
    }
}
