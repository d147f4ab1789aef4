/*
 * Keeps the shared AnalyticsLogger.isSpeaking flag in step with text-to-speech on the chat screen,
 * setting it on start and clearing it on done or error. Both end callbacks also clear copy
 * selection on AiTextToChatActivity.pendingBubble, a static field, so they act on whichever bubble
 * was last stored there. No analytics events are logged here.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import app.analytics.AnalyticsLogger;
import app.chat.listeners.ChatItemView;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSpeechListener extends UtteranceProgressListener {
    public final AiTextToChatActivity activity;

    public ChatSpeechListener(AiTextToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone(String utteranceId) {
        // checkNotNullParameter throws on a null utterance id before the flag is changed.
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.d("mySpeechInit", "done Speech");
        TextToSpeech speech = AiTextToChatActivity.textToSpeech;
        ChatItemView itemView = AiTextToChatActivity.pendingBubble;
        // pendingBubble may be null; then only the flag is cleared.
        if (itemView != null) {
            itemView.clearCopySelection();
        }
        activity.getClass();
        AnalyticsLogger.isSpeaking = false;
    }

    @Override
    public final void onError(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.d("mySpeechInit", "done Speech");
        TextToSpeech speech = AiTextToChatActivity.textToSpeech;
        ChatItemView itemView = AiTextToChatActivity.pendingBubble;
        if (itemView != null) {
            itemView.clearCopySelection();
        }
        // Cleared on errors as well, so a failed utterance never leaves isSpeaking at true.
        AnalyticsLogger.isSpeaking = false;
    }

    @Override
    public final void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.d("mySpeechInit", "onStart Speech");
        // Set as soon as speech starts, so other code reading the flag sees speech as active.
        AnalyticsLogger.isSpeaking = true;
    }
}
