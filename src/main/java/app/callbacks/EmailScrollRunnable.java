/*
 * Scrolls one of the email screen's two output areas to the top of the current response view. Kind
 * 0 targets the write-email scroll view and any other kind targets the reply scroll view, matching
 * the layout that holds the response.
 */
package app.callbacks;


import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmailScrollRunnable implements Runnable {

    public final int kind;
    public final EmailAiActivity activity;

    public EmailScrollRunnable(EmailAiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                EmailAiActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // responseView must be set before run executes, since it is read without a check;
                // the same holds for the other kind.
                activity.getBinding().writeEmailInculde.scrollView.smoothScrollTo(0, activity.responseView.getTop());
                break;
            }

            default: {
                EmailAiActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().replyEmailInculde.replyScrollView.smoothScrollTo(0, activity.responseView.getTop());
                break;
            }
        }
    }
}
