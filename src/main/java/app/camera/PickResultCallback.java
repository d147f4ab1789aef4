package app.camera;

import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

/**
 * Speech result of the e-mail screen's mic (kind 3): the recognised text goes after the current
 * input, one space between them. Nothing recognised leaves the input as it is.
 */
public final class PickResultCallback implements ActivityResultCallback<String> {
    public final EmailAiActivity activity;
    public final int kind;

    public PickResultCallback(EmailAiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(String text) {
        if (text != null) {
            EditText input = activity.getBinding().messageEditText;
            input.setText(input.getText() + " " + text);
        }
    }
}
