/*
 * Click handler for the audiobook screen's selected-file row and its voice sample. Any nonzero
 * mode clears the selected PDF. It empties selectedFileName and swaps the uploaded-file views
 * (cross, PDF icon, file name) for the selection prompt, the upload button and the selection area.
 * Mode 0 needs a selected file and plays a voice sample. It highlights the first sample and resets
 * the select images through ViewUtils, then speaks a fixed phrase at lowered pitch on the
 * activity's TextToSpeech and posts a delayed task to the main looper.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;

import java.util.List;

import androidx.activity.p_2;
import ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AudioVoiceClickListener implements View.OnClickListener {
    public final AudioookActivity host;
    public final int mode;

    public AudioVoiceClickListener(AudioookActivity audioookActivity, int i) {
        this.mode = i;
        this.host = audioookActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            AudioookActivity audioookActivity = this.host;
            Intrinsics.checkNotNullParameter(audioookActivity, "this$0");
            // The name is logged before it is cleared, so the log shows which file was removed.
            Log.d("extractedTextPdf", "clickListeners: " + audioookActivity.selectedFileName);
            // Other handlers read the empty string as "no file selected". After this, saving the
            // audiobook and playing a sample are both refused until a new PDF is picked.
            audioookActivity.selectedFileName = "";
            ImageView imageView = audioookActivity.getBinding().crossImg;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.crossImg");
            ViewUtils.hide(imageView);
            ImageView imageView2 = audioookActivity.getBinding().pdfIconUploaded;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.pdfIconUploaded");
            ViewUtils.hide(imageView2);
            TextView textView = audioookActivity.getBinding().fileName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.fileName");
            ViewUtils.hide(textView);
            TextView textView2 = audioookActivity.getBinding().fileSelectionTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.fileSelectionTv");
            ViewUtils.show(textView2);
            TextView textView3 = audioookActivity.getBinding().uploadButton;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.uploadButton");
            ViewUtils.show(textView3);
            View view2 = audioookActivity.getBinding().fileSelectionView;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.fileSelectionView");
            ViewUtils.show(view2);
            return;
        }
        AudioookActivity audioookActivity2 = this.host;
        Intrinsics.checkNotNullParameter(audioookActivity2, "this$0");
        // Without a selected PDF, a toast asks for one and no sample plays.
        if (Intrinsics.areEqual(audioookActivity2.selectedFileName, "")) {
            Toast.makeText(audioookActivity2, audioookActivity2.getString(R.string.please_upload_pdf_file), 0).show();
            return;
        }
        ImageView imageView3 = audioookActivity2.getBinding().voiceTypeSample1Img;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.voiceTypeSample1Img");
        ImageView imageView4 = audioookActivity2.getBinding().voiceTypeSample2Img;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.voiceTypeSample2Img");
        ImageView imageView5 = audioookActivity2.getBinding().voiceTypeSample3Img;
        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.voiceTypeSample3Img");
        // Both ViewUtils calls get the first sample's image first, followed by samples 2 and 3 in
        // order.
        ViewUtils.highlightSample(imageView3, imageView4, imageView5);
        ImageView imageView6 = audioookActivity2.getBinding().selectSample1Img;
        Intrinsics.checkNotNullExpressionValue(imageView6, "binding.selectSample1Img");
        ImageView imageView7 = audioookActivity2.getBinding().selectSample2Img;
        Intrinsics.checkNotNullExpressionValue(imageView7, "binding.selectSample2Img");
        ImageView imageView8 = audioookActivity2.getBinding().selectSample3Img;
        Intrinsics.checkNotNullExpressionValue(imageView8, "binding.selectSample3Img");
        ViewUtils.resetSampleSelection(imageView6, imageView7, imageView8);
        TextToSpeech textToSpeech = audioookActivity2.textToSpeech;
        // Each nested check reads the field again. If textToSpeech is null at any of them, the
        // Kotlin runtime throws UninitializedPropertyAccessException naming textToSpeech. The
        // activity must therefore create the engine before this click.
        if (textToSpeech != null) {
            // Stopping first cuts off any utterance in progress. Queue mode 0 (QUEUE_FLUSH) in
            // speak also drops anything still waiting in the queue.
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = audioookActivity2.textToSpeech;
            if (textToSpeech2 != null) {
                // Pitch 0.5 is half the normal 1.0. It stays set on this shared engine for any
                // later speech.
                textToSpeech2.setPitch(0.5f);
                TextToSpeech textToSpeech3 = audioookActivity2.textToSpeech;
                if (textToSpeech3 != null) {
                    // fileNamePrefix is passed as the utterance ID for this sample.
                    textToSpeech3.speak("this is sample voice", 0, null, audioookActivity2.fileNamePrefix);
                    // p_2, built with the activity and 8, runs on the main thread 1600 ms after
                    // speech is started.
                    new Handler(Looper.getMainLooper()).postDelayed(new p_2(audioookActivity2, 8), 1600L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
        throw null;
    }
}
