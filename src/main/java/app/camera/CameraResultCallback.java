package app.camera;

import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;

import app.discover.ChatFragment;

/**
 * Speech result of the chat tab's mic (kind 7): the recognised text goes after the current input,
 * one space between them. Nothing recognised leaves the input as it is.
 */
public final class CameraResultCallback implements ActivityResultCallback<String> {
    public final ChatFragment fragment;
    public final int kind;

    public CameraResultCallback(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(String text) {
        if (text != null) {
            EditText input = fragment.getChatBinding().messageEditText;
            input.setText(input.getText() + " " + text);
        }
    }
}
