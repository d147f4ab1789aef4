/*
 * Handles two buttons on the audiobook screen, chosen by the action code given at construction.
 * Action 0 stops any speech and leaves through finishWithAd. Any other action first needs a chosen
 * file, then marks the third voice sample against the other two and plays a short phrase at pitch
 * 2.0 that is cut off after 1600 ms. Both paths need view.textToSpeech to be set; when it is null
 * they throw the Kotlin uninitialized-property exception.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import ui.ViewUtils;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AudioBookClickListener implements View.OnClickListener {
    /**
     * 0 selects the stop-and-leave path in onClick; every other value selects the sample-voice
     * path.
     */
    public final int action;
    public final AudioookActivity activity;

    public AudioBookClickListener(AudioookActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // action 0 stops speech and leaves, any other action plays the third voice sample
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0 -> {
                AudioookActivity view = activity;
                int selectedIndex = AudioookActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "this$0");
                TextToSpeech speech = view.textToSpeech;
                if (speech != null) {
                    // Speech is stopped before finishWithAd so the engine is no longer talking
                    // when the screen closes.
                    speech.stop();
                    view.finishWithAd();
                } else {
                    // A null engine raises the uninitialized-property exception here, so the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                    throw null;
                }
            }
            default -> {
                AudioookActivity view = activity;
                int selectedIndex = AudioookActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // An empty selectedFileName means no file is chosen yet; a short toast (duration
                // 0) shows the please_upload_pdf_file string and nothing is played.
                if (Intrinsics.areEqual(view.selectedFileName, "")) {
                    Toast.makeText(view, view.getString(R.string.please_upload_pdf_file), 0).show();
                } else {
                    ImageView imageView = view.getBinding().voiceTypeSample3Img;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.voiceTypeSample3Img");
                    ImageView imageView2 = view.getBinding().voiceTypeSample1Img;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.voiceTypeSample1Img");
                    ImageView imageView3 = view.getBinding().voiceTypeSample2Img;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.voiceTypeSample2Img");
                    // Sample 3's image goes first and samples 1 and 2 after it, the same order
                    // used for the select images in resetSampleSelection below.
                    ViewUtils.highlightSample(imageView, imageView2, imageView3);
                    ImageView imageView4 = view.getBinding().selectSample3Img;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.selectSample3Img");
                    ImageView imageView5 = view.getBinding().selectSample1Img;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "binding.selectSample1Img");
                    ImageView imageView6 = view.getBinding().selectSample2Img;
                    Intrinsics.checkNotNullExpressionValue(imageView6, "binding.selectSample2Img");
                    ViewUtils.resetSampleSelection(imageView4, imageView5, imageView6);
                    TextToSpeech textToSpeech = view.textToSpeech;
                    if (textToSpeech != null) {
                        TextToSpeech speech = textToSpeech;
                        // Stopping first ends any utterance that is still playing; speak with flag
                        // 0 (QUEUE_FLUSH) also drops anything queued.
                        speech.stop();
                        TextToSpeech pitchSpeech = view.textToSpeech;
                        if (pitchSpeech != null) {
                            // Pitch 2.0 is twice the normal 1.0 and stays set on this engine for
                            // later speech until it is changed again.
                            pitchSpeech.setPitch(2.0f);
                            TextToSpeech textToSpeech2 = view.textToSpeech;
                            if (textToSpeech2 != null) {
                                // fileNamePrefix is passed as the utterance id, so any progress
                                // listener on this engine sees the sample under that id.
                                textToSpeech2.speak("this is sample voice", 0, null, view.fileNamePrefix);
                                // Runs on the main looper 1600 ms after the sample starts
                                // speaking and cuts it off if it is still playing.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    if (textToSpeech2.isSpeaking()) {
                                        textToSpeech2.stop();
                                    }
                                }, 1600);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                }
            }
        }
    }
}
