/*
 * Completes text-to-speech setup for AiTextToChatActivity: on engine initialisation it attaches a
 * ChatSpeechListener for utterance progress and records in isTtsEnabled whether speech can be
 * used.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import android.util.Log;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final AiTextToChatActivity activity;

    public SpeechInitListener(AiTextToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        AiTextToChatActivity activity = this.activity;
        TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
        boolean ready = false;
        // 0 is TextToSpeech.SUCCESS; any other status is logged and leaves isTtsEnabled false, and
        // success sets it true whether or not the static engine is present.
        if (status == 0) {
            TextToSpeech currentTextToSpeech = AiTextToChatActivity.textToSpeech;
            if (currentTextToSpeech != null) {
                currentTextToSpeech.setOnUtteranceProgressListener(new ChatSpeechListener(activity));
            }
            ready = true;
        } else {
            Log.d("mySpeechInit", "not SUCCESS" + status);
        }
        activity.isTtsEnabled = ready;
    }
}
