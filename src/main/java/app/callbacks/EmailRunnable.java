/*
 * Deferred UI steps for the email screen; each reads the activity's responseView when it runs, not
 * when it is built.
 */
package app.callbacks;


import app.chat.listeners.ChatItemView;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 scrolls the reply output scroll view to the response view. Any other kind starts
 * the animations and then the response view.
 */
public final class EmailRunnable implements Runnable {

    public final int kind;
    public final EmailAiActivity activity;

    public EmailRunnable(EmailAiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                EmailAiActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // responseView is read without a null check here, unlike in the other kind; its
                // top edge is the scroll target inside the reply scroll view.
                activity.getBinding().replyEmailInculde.replyScrollView.smoothScrollTo(0, activity.responseView.getTop());
                break;
            }

            default: {
                EmailAiActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Animations always start; the typing flag is set only when a response view
                // exists, so a null view skips that step without an error.
                activity.startAnimations();
                ChatItemView chatItemView = activity.responseView;
                if (chatItemView != null) {
                    chatItemView.binding.leftChatTextView.typing = true;
                    break;
                }
                break;
            }
        }
    }
}
