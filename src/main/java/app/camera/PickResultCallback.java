package app.camera;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

/**
 * Result of the e-mail screen's speech recogniser (utils.PickFileContract, kind 3): the recognised
 * text goes after what is already typed; nothing recognised leaves the input as it is.
 */
public final class PickResultCallback implements ActivityResultCallback<String> {
    public final EmailAiActivity activity;
    public final int kind;

    public PickResultCallback(EmailAiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(String result) {
        if (result == null) {
            Log.d("Result", ": " + result);
            return;
        }
        activity.getBinding().messageEditText.setText(activity.getBinding().messageEditText.getText() + " " + result);
        activity.getBinding().messageEditText.setSelection(activity.getBinding().messageEditText.length());
    }
}
