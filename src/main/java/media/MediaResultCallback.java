package media;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;

import app.analytics.AnalyticsLogger;
import app.callbacks.EmailOcrResultHandler;
import app.callbacks.TaskSuccessForwarder;

/**
 * Result of the e-mail screen's CameraX scan (kind 6): the cropped image it returns under
 * "urikey" goes to ML Kit's text recogniser, whose text EmailOcrResultHandler puts after the
 * current input.
 */
public final class MediaResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public MediaResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        EmailAiActivity activity = (EmailAiActivity) this.target;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled scan leaves the input as it is.
        if (result.getResultCode() != -1 || data == null || data.getStringExtra("urikey") == null) {
            return;
        }
        Uri uri = Uri.parse(data.getStringExtra("urikey"));
        // The current input is kept and the recognised text goes after it.
        activity.pendingText = activity.getBinding().messageEditText.getText().toString();
        AnalyticsLogger.logEvent(activity, "readTextFromImageEmailActivity");
        try {
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    .process(InputImage.fromFilePath(activity, uri))
                    .addOnSuccessListener(new TaskSuccessForwarder(new EmailOcrResultHandler(activity), 0));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The saved scan is removed once it has been read, as the chat screen does.
        activity.getContentResolver().delete(uri, null, null);
    }
}
