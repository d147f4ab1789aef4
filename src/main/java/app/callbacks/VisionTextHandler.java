package app.callbacks;

import android.widget.Toast;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import databinding.ChatBinding;

public final class VisionTextHandler extends bb.k_2 implements ab.l_2 {
    public final AiTextToChatActivity activity;

    public VisionTextHandler(AiTextToChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj) {
        invoke((p9.a_2) obj);
        return pa.h_2.a;
    }

    /**
     * Appends recognized text after emptyText and a space, so emptyText "Hi" and text "abc" give
     * "Hi abc".
     */
    private void invoke(p9.a_2 visionText) {
        bb.j_2.e(visionText, "visionText");
        String text = visionText.a;
        if (text.length() > 0) {
            ChatBinding binding = this.activity.chatBinding;
            if (binding == null) {
                bb.j_2.i("chatBinding");
                throw null;
            }
            binding.messageEditText.setText(this.activity.emptyText + " " + visionText.a);
        } else {
            // Empty text leaves the input unchanged and shows only this toast.
            Toast.makeText(this.activity, "No Text Found", 0).show();
        }
    }
}
