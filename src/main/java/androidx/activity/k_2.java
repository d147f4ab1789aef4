package androidx.activity;

import kotlin.jvm.internal.Intrinsics;


import android.app.Dialog;
import android.widget.ScrollView;
import android.widget.Toast;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;



/**
 * Each kind expects a different type for target, so kind and target must match or the cast in
 * run() fails.
 */
public final class k_2 implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    public final Object target;

    public k_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                AudioookActivity audioActivity = (AudioookActivity) this.target;
                Dialog dialog = audioActivity.loaderDialog;
                // A missing dialog throws through bb.j_2.i instead of being dismissed.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loaderDialog");
                    throw null;
                }
                dialog.dismiss();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(audioActivity, audioActivity.getString(R.string.save_at) + " " + audioActivity.savedFilePath, 0).show();
                return;
            case 13:
                ChatActivity chatActivity = (ChatActivity) this.target;
                int ignoredIndex = ChatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                ScrollView scroller = chatActivity.getChatBinding().scrollView;
                l_2.n(chatActivity.currentChat, scroller, 0);
                return;
        }
    }
}
