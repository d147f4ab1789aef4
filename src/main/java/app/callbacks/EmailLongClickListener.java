/*
 * On a long press on the email screen, resets the input views when there is content and the
 * response is complete. Otherwise it shows a toast saying why not.
 */
package app.callbacks;

import android.view.View;

import app.analytics.AnalyticsLogger;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmailLongClickListener implements View.OnLongClickListener {
    public final EmailAiActivity activity;

    public EmailLongClickListener(EmailAiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View it) {
        EmailAiActivity activity1 = activity;
        int defaultIndex1 = EmailAiActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity1, "this$0");
        // This is the same emptiness test as the click listener; if both layouts are empty, the
        // chat_message toast appears and nothing is reset.
        if (activity1.getBinding().replyEmailInculde.replyViewLayout.getChildCount() == 0 && activity1.getBinding().writeEmailInculde.viewLayout.getChildCount() == 0) {
            String string = activity1.getString(R.string.chat_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chat_message)");
            AnalyticsLogger.showToast(activity1, string);
        } else if (AnalyticsLogger.isResponseComplete) {
            activity1.getBinding().messageEditText.clearFocus();
            // Only focus and the input views are reset; the reply and write layouts keep their
            // children.
            activity1.resetInputViews();
        } else {
            // The event is logged only on the still-waiting path.
            AnalyticsLogger.logEvent(activity1, "else-responseCompleteChat");
            String string2 = activity1.getString(R.string.wating_for_response_complete);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wating_for_response_complete)");
            AnalyticsLogger.showToast(activity1, string2);
        }
        // Returning false leaves the long press unconsumed, so the view may go on to handle the
        // event itself.
        return false;
    }
}
