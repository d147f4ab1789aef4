/*
 * Runnable that AiTextToChatActivity posts to act on its chat screen. The action is fixed by the
 * mode given at construction and runs whenever the task is executed.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.widget.ScrollView;


import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import databinding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable posted for AiTextToChatActivity. Mode 0 scrolls the chat scroll view to pendingBubble's
 * top. Any other mode calls showLoadingAnimation.
 */
public final class ChatScrollTask implements Runnable {
    public final AiTextToChatActivity host;
    public final int mode;

    public ChatScrollTask(AiTextToChatActivity aiTextToChatActivity, int i) {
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
                // chatBinding is null until the activity binds its views. Running this branch then
                // throws UninitializedPropertyAccessException instead of scrolling.
                if (chatBinding != null) {
                    ScrollView scrollView = chatBinding.scrollView;
                    // pendingBubble is static and is read when the task runs, not when it is
                    // posted, so the target is the bubble stored last. getTop gives its offset
                    // within its parent, and it must be non-null.
                    scrollView.smoothScrollTo(0, AiTextToChatActivity.pendingBubble.getTop());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            default:
                AiTextToChatActivity aiTextToChatActivity2 = this.host;
                TextToSpeech textToSpeech2 = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(aiTextToChatActivity2, "this$0");
                // This branch reads no binding itself, so the chatBinding exception above cannot
                // come from here.
                aiTextToChatActivity2.showLoadingAnimation();
                return;
        }
    }
}
