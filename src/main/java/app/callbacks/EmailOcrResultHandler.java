package app.callbacks;

import android.widget.Toast;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

/** Puts text recognized by OCR after the pending text in the email input, or shows a toast when none was found. */
public final class EmailOcrResultHandler extends bb.k_2 implements ab.l_2 {
    public final EmailAiActivity activity;

    public EmailOcrResultHandler(EmailAiActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object h(Object object) {
        p9.a_2 visionText = (p9.a_2) object;
        bb.j_2.e(visionText, "visionText");
        // Recognized text goes after pendingText with one space and replaces whatever the input
        // held. For example, "Hi" and "there" give "Hi there".
        boolean hasText =
                visionText.a.length() > 0;
        if (hasText) {
            String str = activity.pendingText + " " + visionText.a;
            activity.getBinding().messageEditText.setText(str);
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "No Text Found", 0).show();
        }
        return pa.h_2.a;
    }
}
