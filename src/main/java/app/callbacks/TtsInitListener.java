/*
 * Receives the TextToSpeech init result for one of three owners, chosen by mode: 0 for
 * ChatActivity, 1 for EmailAiActivity, any other value for ChatFragment. On success it attaches
 * that owner's progress listener to its engine and sets the owner's speech flag to true. On
 * failure it logs the status and sets the flag to false. A null engine on success skips the
 * listener but still leaves the flag true.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.speech.tts.TextToSpeech;

import app.discover.ChatFragment;
import app.discover.TtsProgressListener;
import android.util.Log;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

/** Attaches an utterance progress listener once TextToSpeech is ready and records whether speech is available. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    /**
     * Held as Object, so a mode that does not match the owner's real class throws
     * ClassCastException at the cast.
     */
    public final Object owner;

    public TtsInitListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        switch (mode) {
            case 0: {
                ChatActivity activity = (ChatActivity) owner;
                int defaultIndex = ChatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean success = true;
                // TextToSpeech.SUCCESS is 0, the same value that case 1 compares with as a
                // literal.
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech textToSpeech = activity.textToSpeech;
                    if (textToSpeech != null) {
                        textToSpeech.setOnUtteranceProgressListener(new SpeechProgressListener(activity));
                    }
                } else {
                    Log.d("mySpeechInit", "not SUCCESS" + status);
                    success = false;
                }
                // Set true on success even if activity.textToSpeech was null and no listener got
                // attached.
                activity.speechEnabled = success;
                break;
            }
            case 1: {
                EmailAiActivity activity = (EmailAiActivity) owner;
                int defaultIndex = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean success = true;
                if (status == 0) {
                    TextToSpeech textToSpeech = activity.textToSpeech;
                    if (textToSpeech != null) {
                        textToSpeech.setOnUtteranceProgressListener(new EmailSpeechProgressListener(activity));
                    }
                } else {
                    Log.d("mySpeechInit", "not SUCCESS" + status);
                    success = false;
                }
                activity.isSpeechEnabled = success;
                break;
            }
            default: {
                ChatFragment fragment = (ChatFragment) owner;
                // ChatFragment's engine is the static tts field, not an instance field, and it is
                // read again after the status check.
                TextToSpeech textToSpeech = ChatFragment.tts;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean success = true;
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech textToSpeech2 = ChatFragment.tts;
                    if (textToSpeech2 != null) {
                        textToSpeech2.setOnUtteranceProgressListener(new TtsProgressListener(fragment));
                    }
                } else {
                    Log.d("mySpeechInit", "not SUCCESS" + status);
                    success = false;
                }
                // The flag is written on the fragment instance even though the engine it describes
                // is static.
                fragment.speechEnabled = success;
                break;
            }

        }
    }
}
