/*
 * Runnable that AiTextToChatActivity can post to bring the pending chat bubble into view. The
 * constructor stores a mode, but every mode gives the same scroll.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.widget.ScrollView;


import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import databinding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes do the same thing: scroll the chat scroll view to pendingBubble's top.
 */
public final class ChatScrollTask2 implements Runnable {
    public final AiTextToChatActivity host;
    public final int mode;

    public ChatScrollTask2(AiTextToChatActivity aiTextToChatActivity, int i) {
        this.mode = i;
        this.host = aiTextToChatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AiTextToChatActivity aiTextToChatActivity = this.host;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(aiTextToChatActivity, "this$0");
                ChatBinding chatBinding = aiTextToChatActivity.chatBinding;
                // A null chatBinding, before the activity binds its views, throws
                // UninitializedPropertyAccessException instead of scrolling.
                if (chatBinding != null) {
                    ScrollView scrollView = chatBinding.scrollView;
                    // The scroll animates vertically to the static pendingBubble's top as read at
                    // run time. A bubble not yet laid out reports 0, which scrolls to the start.
                    scrollView.smoothScrollTo(0, AiTextToChatActivity.pendingBubble.getTop());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            default:
                AiTextToChatActivity aiTextToChatActivity2 = this.host;
                TextToSpeech textToSpeech2 = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(aiTextToChatActivity2, "this$0");
                ChatBinding chatBinding2 = aiTextToChatActivity2.chatBinding;
                // The same null rule applies here as in mode 0.
                if (chatBinding2 != null) {
                    ScrollView scrollView2 = chatBinding2.scrollView;
                    scrollView2.smoothScrollTo(0, AiTextToChatActivity.pendingBubble.getTop());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
        }
    }
}
