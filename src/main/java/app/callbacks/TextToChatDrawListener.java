/*
 * On each draw pass, compares the pending reply bubble's line count with the count stored on the
 * activity. When the count has changed, it records the new value and posts a scroll task.
 */
package app.callbacks;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

public final class TextToChatDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AiTextToChatActivity activity;

    public TextToChatDrawListener(AiTextToChatActivity aiTextToChatActivity) {
        this.activity = aiTextToChatActivity;
    }

    @Override
    public final void onDraw() {
        AiTextToChatActivity activity = this.activity;
        int lastLineNumber = activity.lastLineNumber;
        // pendingBubble is a static field on the activity and is read without a null check here.
        // This listener must therefore be attached only while a reply bubble exists.
        if (lastLineNumber == AiTextToChatActivity.pendingBubble.getLineNumber()) {
            Log.d("getViewTreeObserver", "getViewTreeObserver if  " + AiTextToChatActivity.pendingBubble.getLineNumber());
        } else {
            activity.lastLineNumber = AiTextToChatActivity.pendingBubble.getLineNumber();
            Log.d("getViewTreeObserver", "getViewTreeObserver Else");
            // Zero delay runs the scroll task after the current draw pass returns.
            activity.mainHandler.postDelayed(new ChatScrollTask2(activity, 1), 0L);
        }
    }
}
