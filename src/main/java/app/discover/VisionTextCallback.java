/*
 * Receives ML Kit text-recognition results for a ChatFragment. Recognized text is written into the
 * message input after the fragment's pdfFileName. When no text was found, a short toast says so
 * and the input is left untouched.
 */
package app.discover;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.mlkit.vision.text.Text;

import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class VisionTextCallback extends Lambda implements Function1 {
    public final ChatFragment chatFragment;
    public final FragmentActivity activity;

    public VisionTextCallback(FragmentActivity activity, ChatFragment fragment) {
        super(1);
        this.chatFragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // The result is cast to Text, so a value of any other type throws ClassCastException.
        Text visionText = (Text) result;
        // A null result throws an exception here, before any text is read.
        Intrinsics.checkNotNullParameter(visionText, "visionText");
        // Non-empty text replaces the input with pdfFileName, a space, then the text. For example,
        // "doc.pdf" and "Hello" give "doc.pdf Hello", and a null pdfFileName appears as "null".
        if (visionText.getText().length() > 0) {
            EditText editText = chatFragment.getChatBinding().messageEditText;
            StringBuilder sb = new StringBuilder();
            sb.append(chatFragment.pdfFileName);
            sb.append(' ');
            sb.append(visionText.getText());
            editText.setText(sb.toString());

        } else {
            Toast.makeText(this.activity, "No Text Found", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
