/*
 * Completes TextToSpeech setup for AISpecificTaskActivity. On success it attaches an
 * AiTaskSpeechListener to the activity's engine and marks the activity ready. On failure it logs
 * the status and marks the activity not ready.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;

import android.util.Log;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {
    public final AISpecificTaskActivity activity;

    public TtsInitListener2(AISpecificTaskActivity aISpecificTaskActivity) {
        this.activity = aISpecificTaskActivity;
    }

    @Override
    public final void onInit(int status) {
        AISpecificTaskActivity activity = this.activity;
        boolean ready;
        // 0 means the engine initialized successfully
        if (status == 0) {
            TextToSpeech speech = activity.textToSpeech;
            // The listener is attached only when textToSpeech is non-null, but ready becomes true
            // either way.
            if (speech != null) {
                speech.setOnUtteranceProgressListener(new AiTaskSpeechListener(activity));
            }
            ready = true;
        } else {
            Log.d("mySpeechInit", "not SUCCESS" + status);
            ready = false;
        }
        activity.isTtsReady = ready;
    }
}
