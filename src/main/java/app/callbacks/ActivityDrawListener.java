package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;

import app.analytics.AnalyticsLogger;

/**
 * type selects the cast: 0 requires an AISpecificTaskActivity, and any other value requires a
 * ChatActivity. A mismatch throws ClassCastException on the first draw.
 */
public final class ActivityDrawListener implements ViewTreeObserver.OnDrawListener {

    public final int type;
    public final AppCompatActivity activity;

    public ActivityDrawListener(AppCompatActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onDraw() {
        switch (type) {
            case 0: {
                AISpecificTaskActivity activity = (AISpecificTaskActivity) this.activity;
                // This event is logged on every draw pass, not only when the line count changes.
                AnalyticsLogger.logEvent(activity, "currentViewTreeObserverAISpecificTaskActivity");
                int lastLineNumber = activity.lastLineNumber;
                // Work is posted only when the typing view's line count changes. The new count is
                // stored before posting, so repeated draws on the same line are skipped.
                if (lastLineNumber == activity.currentMessageView.getLineNumber()) {
                    Log.d("getViewTreeObserver", "getViewTreeObserver if  " + activity.currentMessageView.getLineNumber());
                } else {
                    activity.lastLineNumber = activity.currentMessageView.getLineNumber();
                    Log.d("getViewTreeObserver", "getViewTreeObserver Else");
                    activity.handler.postDelayed(new AiTaskScrollRunnable(activity, 1), 0L);
                }
                return;
            }
            default: {
                ChatActivity activity = (ChatActivity) this.activity;
                int lastLineNumber = activity.lastLineNumber;
                // Same line-change check as the branch above, without the per-draw event log.
                if (lastLineNumber == activity.currentChat.getLineNumber()) {
                    Log.d("getViewTreeObserver", "getViewTreeObserver if  " + activity.currentChat.getLineNumber());
                } else {
                    activity.lastLineNumber = activity.currentChat.getLineNumber();
                    Log.d("getViewTreeObserver", "getViewTreeObserver Else");
                    activity.mainHandler.postDelayed(() -> activity.getChatBinding().scrollView.smoothScrollTo(0, activity.currentChat.getTop()), 0L);
                }
                return;
            }
        }
    }
}
