/*
 * Tracks speech playback for ChatActivity by keeping the shared AnalyticsLogger.isSpeaking flag in
 * step with utterance start, completion and error. Completion and error also clear the copy
 * selection on the activity's current chat item, if one is set.
 */
package app.callbacks;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.example.android_open_ai.newUi.activities.ChatActivity;

import app.chat.listeners.ChatItemView;
import app.analytics.AnalyticsLogger;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final ChatActivity activity;

    public SpeechProgressListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone(String utteranceId) {
        Log.d("mySpeechInit", "done Speech");
        ChatItemView chatItemView = activity.currentChat;
        if (chatItemView != null) {
            chatItemView.clearCopySelection();
        }
        this.activity.getClass();
        AnalyticsLogger.isSpeaking = false;
    }

    @Override
    public final void onError(String utteranceId) {
        Log.d("mySpeechInit", "done Speech");
        ChatItemView chatItemView = activity.currentChat;
        if (chatItemView != null) {
            chatItemView.clearCopySelection();
        }
        AnalyticsLogger.isSpeaking = false;
    }

    /**
     * Start sets the flag true and both done and error set it false, so a failed utterance does
     * not leave it on.
     */
    @Override
    public final void onStart(String utteranceId) {
        Log.d("mySpeechInit", "onStart Speech");
        AnalyticsLogger.isSpeaking = true;
    }
}
