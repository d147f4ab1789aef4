/*
 * Long-press handler for a ChatFragment view. If the chat has no message views, it shows a
 * chat_message toast. Otherwise it checks the shared AnalyticsLogger.isResponseComplete flag: when
 * the flag is true it clears focus from the message input, and when it is false it logs an event
 * and shows a waiting toast.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chat.gpt.ai.assistant.R;

import app.analytics.AnalyticsLogger;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatFragment chatFragment;
    public final FragmentActivity activity;

    public ChatLongClickListener(FragmentActivity activity, ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatFragment fragment = chatFragment;
        FragmentActivity hostActivity = activity;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        // An empty viewLayout, with zero child views, is taken to mean an empty chat.
        if (fragment.getChatBinding().viewLayout.getChildCount() == 0) {
            String string = fragment.getString(R.string.chat_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chat_message)");
            AnalyticsLogger.showToast(hostActivity, string);
        } else {
            // This static flag is shared across classes; ScrollRunnable sets it true when it
            // scrolls to the current response.
            boolean responseRecieved = AnalyticsLogger.isResponseComplete;
            if (responseRecieved) {
                fragment.getChatBinding().messageEditText.clearFocus();
            } else {
                AnalyticsLogger.logEvent(hostActivity, "else-responseCompleteChat");
                String string2 = fragment.getString(R.string.wating_for_response_complete);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wating_for_response_complete)");
                AnalyticsLogger.showToast(hostActivity, string2);
            }
        }
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view still runs.
        return false;
    }
}
