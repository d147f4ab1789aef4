/*
 * Only the activity and a kind are held; run reads the binding and currentMessageView at call
 * time. The scroll therefore targets whichever message is current when it executes, not when it
 * was built.
 */
package app.callbacks;

import android.widget.ScrollView;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import databinding.AISpecificTaskBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds do the same thing: scroll the screen's scroll view to the current message's bottom.
 */
public final class AiTaskScrollRunnable implements Runnable {

    /**
     * Both values run identical code, so kind does not change the outcome.
     */
    public final int kind;
    public final AISpecificTaskActivity activity;

    public AiTaskScrollRunnable(AISpecificTaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                AISpecificTaskActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AISpecificTaskBinding aISpecificTaskBinding = activity.binding;
                // A null binding or scroll view turns run into a no-op instead of throwing;
                // currentMessageView has to be set by the time run executes.
                if (aISpecificTaskBinding != null) {
                    ScrollView scrollView = aISpecificTaskBinding.scrollView;
                    if (scrollView != null) {
                        // ScrollView clamps the target to its scroll range, so a bottom edge past
                        // the end of the content just scrolls to the end.
                        scrollView.smoothScrollTo(0, activity.currentMessageView.getBottom());
                        break;
                    }
                }
                break;
            }

            default: {
                AISpecificTaskActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AISpecificTaskBinding aISpecificTaskBinding = activity.binding;
                if (aISpecificTaskBinding != null) {
                    ScrollView scrollView = aISpecificTaskBinding.scrollView;
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, activity.currentMessageView.getBottom());
                        break;
                    }
                }
                break;
            }
        }
    }
}
