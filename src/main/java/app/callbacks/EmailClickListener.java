/*
 * One click listener shared by three controls of the email screen, with kind picking the behavior.
 * Kind 0 opens the pro screen, kind 1 switches from the write-email layout to the reply layout,
 * and any other kind starts speech input after checking microphone permissions. Kinds 0 and 1 are
 * refused with a toast while the shared isResponseComplete flag is false, so a running response
 * cannot be interrupted by navigation or a layout change.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import android.view.View;
import android.widget.TextView;


import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import java.util.List;

import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;

public final class EmailClickListener implements View.OnClickListener {

    public final int kind;
    public final EmailAiActivity activity;

    public EmailClickListener(EmailAiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        // z becomes true only when every permission is already granted on this click; kinds 0 and
        // 1 never read it.
        boolean z = false;
        switch (kind) {
            case 0: {
                EmailAiActivity activity = this.activity;
                int i = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (AnalyticsLogger.isResponseComplete) {
                    activity.goToProScreen();
                    break;
                } else {
                    String string = activity.getString(R.string.wating_for_response_complete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                    AnalyticsLogger.showToast(activity, string);
                    break;
                }
            }

            case 1: {
                EmailAiActivity activity = this.activity;
                int i = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (AnalyticsLogger.isResponseComplete) {
                    // Marks the reply tab as selected against the write tab; the second call
                    // repeats it with both views null-checked first.
                    TextView textView = activity.getBinding().replyEmailTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.replyEmailTv");
                    ViewUtils.selectTab(textView, activity, activity.getBinding().writeEmailTv);
                    TextView textView2 = activity.getBinding().replyEmailTv;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.replyEmailTv");
                    TextView textView3 = activity.getBinding().writeEmailTv;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.writeEmailTv");
                    ViewUtils.selectTab(textView2, activity, textView3);
                    // layoutType 1 records that the reply layout is active. The write root is
                    // hidden and the reply root shown so only one input area is visible, and the
                    // hint changes to match.
                    activity.layoutType = 1;
                    activity.getBinding().writeEmailInculde.mainRoot.setVisibility(View.GONE);
                    activity.getBinding().replyEmailInculde.replyRoot.setVisibility(View.VISIBLE);
                    activity.getBinding().messageEditText.setHint(activity.getString(R.string.reply_write_email_here));
                    break;
                } else {
                    String string2 = activity.getString(R.string.wating_for_response_complete);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wating_for_response_complete)");
                    AnalyticsLogger.showToast(activity, string2);
                    break;
                }
            }

            default: {
                EmailAiActivity activity = this.activity;
                int i = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsLogger.logEvent(activity, "btnMicPressedChatActivity");
                // Checks each microphone permission in turn and stops at the first one not granted
                // (checkSelfPermission returns 0 for granted); an empty array counts as all
                // granted.
                String[] strArr = AdConfig.micPermissions;
                int length = strArr.length;
                int i2 = 0;
                boolean allGranted;
                while (true) {
                    if (i2 >= length) {
                        allGranted = true;
                        break;
                    }
                    if (!(ContextCompat.checkSelfPermission(activity, strArr[i2]) == 0)) {
                        allGranted = false;
                        break;
                    }
                    i2++;
                }
                // Example: with permissions A and B, A granted and B denied, the loop stops at
                // index 1 with allGranted false. The request below is made and z stays false, so
                // speech still launches if permissionState already holds 1.
                if (!allGranted) {
                    // Asks for the whole set again, not only the missing ones; 123 is the request
                    // code handed back to the activity's permission result callback.
                    ActivityCompat.requestPermissions(activity, AdConfig.micPermissions, 123);
                } else {
                    z = true;
                }
                // Without all permissions granted now, fall back to the activity's stored permission state.
                if ((z ? 1 : activity.permissionState) == 1) {
                    // The launcher's input type is Unit, so nothing is passed to speech
                    // recognition from here.
                    activity.speechLauncher.launch(Unit.INSTANCE);
                }
                break;
            }
        }
    }
}
