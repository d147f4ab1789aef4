package app.callbacks;

import android.speech.tts.TextToSpeech;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;

import logging.LogHelper;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {
    public final AISpecificTaskActivity activity;

    public TtsInitListener2(AISpecificTaskActivity aISpecificTaskActivity) {
        this.activity = aISpecificTaskActivity;
    }

    /**
     * isTtsReady is set on every init result, so a failed init leaves it false. If textToSpeech is
     * still null, no progress listener is attached but the engine is still marked ready.
     */
    @Override
    public final void onInit(int status) {
        AISpecificTaskActivity activity = this.activity;
        boolean ready;
        // 0 means the engine initialized successfully
        if (status == 0) {
            TextToSpeech speech = activity.textToSpeech;
            if (speech != null) {
                speech.setOnUtteranceProgressListener(new TaskSpeechProgressListener(activity));
            }
            ready = true;
        } else {
            LogHelper.logValue("not SUCCESS", status, "mySpeechInit");
            ready = false;
        }
        activity.isTtsReady = ready;
    }
}
