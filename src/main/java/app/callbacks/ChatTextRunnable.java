/*
 * Two small UI actions for the text-to-chat screen, wrapped as a Runnable so they run later
 * against the activity's state at that time. Both throw UninitializedPropertyAccessException if
 * chatBinding has not been set yet.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import databinding.ChatBinding;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 moves the input cursor to the end. Any other kind marks the response complete and passes
 * the pending bubble's top to the chat scroll view's smoothScrollTo.
 */
public final class ChatTextRunnable implements Runnable {

    public final int kind;
    public final AiTextToChatActivity activity;

    public ChatTextRunnable(AiTextToChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                AiTextToChatActivity activity = this.activity;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChatBinding chatBinding = activity.chatBinding;
                if (chatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                    throw null;
                }
                // Setting the selection at length() puts the caret after the last character
                // without selecting any text.
                chatBinding.messageEditText.setSelection(chatBinding.messageEditText.length());
                break;
            }

            default: {
                AiTextToChatActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The shared static flag is set before scrolling, so controls guarded by it
                // elsewhere are re-enabled even if the scroll below throws.
                AnalyticsLogger.isResponseComplete = true;
                ChatBinding chatBinding = activity.chatBinding;
                if (chatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                    throw null;
                }
                // pendingBubble is a static field of the activity class read without a null check;
                // its top edge is the scroll target.
                chatBinding.scrollView.smoothScrollTo(0, AiTextToChatActivity.pendingBubble.getTop());
                break;
            }
        }
    }
}
