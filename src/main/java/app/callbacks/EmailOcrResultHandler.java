/*
 * Handles a text-recognition result for EmailAiActivity. It joins the activity's pendingText, one
 * space and the recognized text, and writes that into messageEditText, replacing its contents.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.mlkit.vision.text.Text;

import android.widget.Toast;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

/** Puts text recognized by OCR after the pending text in the email input, or shows a toast when none was found. */
public final class EmailOcrResultHandler extends Lambda implements Function1 {
    public final EmailAiActivity activity;

    public EmailOcrResultHandler(EmailAiActivity activity) {
        // super(1) declares an arity of 1, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Text visionText = (Text) object;
        Intrinsics.checkNotNullParameter(visionText, "visionText");
        // Only an empty string counts as no text; whitespace-only results are still inserted.
        boolean hasText =
                visionText.getText().length() > 0;
        if (hasText) {
            String str = activity.pendingText + " " + visionText.getText();
            activity.getBinding().messageEditText.setText(str);
        } else {
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "No Text Found", 0).show();
        }
        // Unit.INSTANCE is returned since a Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
