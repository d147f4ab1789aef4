/*
 * Keeps the shared AnalyticsLogger.isSpeaking flag in step with text-to-speech on the task screen:
 * set true when an utterance starts and false when it finishes or fails. Both end callbacks also
 * clear copy selection on the activity's currentMessageView. Each of the three callbacks logs its
 * own event.
 */
package app.callbacks;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import app.analytics.AnalyticsLogger;
import app.chat.listeners.ChatItemView;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AiTaskSpeechListener extends UtteranceProgressListener {
    public final AISpecificTaskActivity activity;

    public AiTaskSpeechListener(AISpecificTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone(String utteranceId) {
        // checkNotNullParameter throws if the engine passes a null utterance id, before any state
        // is touched.
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.d("mySpeechInit", "done Speech");
        ChatItemView itemView = activity.currentMessageView;
        // currentMessageView may be null when no bubble was stored, and the clear is then skipped.
        if (itemView != null) {
            itemView.clearCopySelection();
        }
        activity.getClass();
        AnalyticsLogger.isSpeaking = false;
        AnalyticsLogger.logEvent(activity, "onDoneAISpecificTaskActivity");
    }

    @Override
    public final void onError(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.d("mySpeechInit", "done Speech");
        ChatItemView itemView = activity.currentMessageView;
        if (itemView != null) {
            itemView.clearCopySelection();
        }
        AnalyticsLogger.logEvent(activity, "onErrorAISpecificTaskActivity");
        // The flag is cleared on errors too, so a failed utterance does not leave isSpeaking stuck
        // at true.
        AnalyticsLogger.isSpeaking = false;
    }

    @Override
    public final void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.d("mySpeechInit", "onStart Speech");
        // Set before the event is logged, so other code reading the flag sees speech as active
        // right away.
        AnalyticsLogger.isSpeaking = true;
        AnalyticsLogger.logEvent(activity, "onStartAISpecificTaskActivity");
    }
}
