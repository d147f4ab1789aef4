/*
 * Keeps AnalyticsLogger.isSpeaking in step with text-to-speech. onStart sets it, and onDone and
 * onError both clear it and reset the reply view held in ChatFragment.currentResponseView.
 */
package app.discover;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import app.chat.listeners.ChatItemView;
import app.analytics.AnalyticsLogger;

/**
 * The chat screen's speech progress: when speech ends (or fails) the reply's speaker button is
 * cleared; isSpeaking follows the speech.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final ChatFragment fragment;

    public TtsProgressListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDone(String utteranceId) {
        Log.d("mySpeechInit", "done Speech");
        ChatItemView chatItemView = ChatFragment.currentResponseView;
        // currentResponseView is static and can be null when no reply is bound, and the reset is
        // then skipped.
        if (chatItemView != null) {
            chatItemView.clearCopySelection();
        }
        AnalyticsLogger.isSpeaking = false;
    }

    @Override
    public final void onError(String utteranceId) {
        // A failed utterance is handled exactly like a finished one, down to the same log line, so
        // an error also clears the speaking state.
        Log.d("mySpeechInit", "done Speech");
        ChatItemView chatItemView = ChatFragment.currentResponseView;
        if (chatItemView != null) {
            chatItemView.clearCopySelection();
        }
        AnalyticsLogger.isSpeaking = false;
    }

    @Override
    public final void onStart(String utteranceId) {
        Log.d("mySpeechInit", "onStart Speech");
        AnalyticsLogger.isSpeaking = true;
    }
}
