/*
 * Kotlin callback for ML Kit text recognition on the chat screen. The bridge invoke casts the
 * result to Text and returns Unit. The typed invoke puts the recognized text into the message box,
 * or shows a short "No Text Found" toast when nothing was read.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.mlkit.vision.text.Text;

import android.widget.Toast;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import databinding.ChatBinding;

public final class VisionTextHandler extends Lambda implements Function1 {
    public final AiTextToChatActivity activity;

    public VisionTextHandler(AiTextToChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Text) obj);
        return Unit.INSTANCE;
    }

    /**
     * Appends recognized text after draftText and a space, so draftText "Hi" and text "abc" give
     * "Hi abc".
     */
    private void invoke(Text visionText) {
        Intrinsics.checkNotNullParameter(visionText, "visionText");
        String text = visionText.getText();
        if (text.length() > 0) {
            ChatBinding binding = this.activity.chatBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            }
            // setText replaces the whole field, so the result depends on draftText, not on what
            // the box held before this call.
            binding.messageEditText.setText(this.activity.draftText + " " + visionText.getText());
        } else {
            Toast.makeText(this.activity, "No Text Found", 0).show();
        }
    }
}
