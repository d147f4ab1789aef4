/*
 * Handles a long press on AiTextToChatActivity with three outcomes. If the chat area has no
 * message views yet, a toast is shown. If the last response is complete, focus is taken off the
 * message box. Otherwise, while a response is still arriving, an analytics event is logged and a
 * toast is shown.
 */
package app.callbacks;

import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import app.analytics.AnalyticsLogger;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final AiTextToChatActivity activity;

    public ChatLongClickListener(AiTextToChatActivity aiTextToChatActivity) {
        this.activity = aiTextToChatActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        AiTextToChatActivity activity = this.activity;
        if (activity.chatBinding.viewLayout.getChildCount() == 0) {
            String string = activity.getString(R.string.chat_message);
            AnalyticsLogger.showToast(activity, string);
        } else if (AnalyticsLogger.isResponseComplete) {
            activity.chatBinding.messageEditText.clearFocus();
        } else {
            AnalyticsLogger.logEvent(activity, "else-responseCompleteChat");
            String string = activity.getString(R.string.wating_for_response_complete);
            AnalyticsLogger.showToast(activity, string);
        }
        // Returning false reports the long click as not consumed, so other long-press handling on
        // the view can still run.
        return false;
    }
}
