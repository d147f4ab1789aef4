package media;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;

import app.analytics.AnalyticsLogger;
import app.callbacks.EmailOcrResultHandler;

/**
 * Result of the e-mail screen's CameraX scan (kind 6): the saved image ("urikey") is read by ML
 * Kit's text recogniser and EmailOcrResultHandler puts the text after what was typed before.
 */
public final class MediaResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EmailAiActivity activity;
    public final int kind;

    public MediaResultCallback(EmailAiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = Uri.parse(result.getData().getStringExtra("urikey"));
        activity.pendingText = activity.getBinding().messageEditText.getText().toString();
        AnalyticsLogger.logEvent(activity, "readTextFromImageEmailActivity");
        try {
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    .process(InputImage.fromFilePath(activity, uri))
                    .addOnSuccessListener(text -> new EmailOcrResultHandler(activity).invoke(text))
                    .addOnFailureListener(e -> Toast.makeText(activity, "No Text Found", Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            Toast.makeText(activity, "No Text Found", Toast.LENGTH_SHORT).show();
        }
    }
}
