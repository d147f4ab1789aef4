/*
 * Tracks text-to-speech progress for EmailAiActivity through the shared AnalyticsLogger.isSpeaking
 * flag. It sets the flag when speech starts and clears it on completion or error. When speech
 * ends, the copy selection on the activity's responseView is cleared if that view exists.
 */
package app.callbacks;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import app.chat.listeners.ChatItemView;

import app.analytics.AnalyticsLogger;

public final class EmailSpeechProgressListener extends UtteranceProgressListener {
    public final EmailAiActivity activity;

    public EmailSpeechProgressListener(EmailAiActivity emailAiActivity) {
        this.activity = emailAiActivity;
    }

    @Override
    public void onStart(String utteranceId) {
        Log.d("mySpeechInit", "onStart Speech");
        AnalyticsLogger.isSpeaking = true;
    }

    @Override
    public void onDone(String utteranceId) {
        Log.d("mySpeechInit", "done Speech");
        // responseView is read at the moment speech ends and may be null. In that case only the
        // flag is reset.
        ChatItemView chatItemView = this.activity.responseView;
        if (chatItemView != null) {
            chatItemView.clearCopySelection();
        }
        AnalyticsLogger.isSpeaking = false;
    }

    /**
     * Clears the selection and resets AnalyticsLogger.isSpeaking like onDone, so the flag does not
     * stay true after an error.
     */
    @Override
    public void onError(String utteranceId) {
        Log.d("mySpeechInit", "done Speech");
        ChatItemView chatItemView = this.activity.responseView;
        if (chatItemView != null) {
            chatItemView.clearCopySelection();
        }
        AnalyticsLogger.isSpeaking = false;
    }
}
