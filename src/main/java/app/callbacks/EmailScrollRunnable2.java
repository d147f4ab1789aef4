/*
 * Runnable posted for the reply layout, as EmailSendClickListener does 500 ms after starting a
 * reply request. It scrolls once the new response view can be measured.
 */
package app.callbacks;

import android.widget.ScrollView;


import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply-layout scrolling. Mode 0 scrolls the reply scroll view to responseView. Other
 * modes first mark the response complete.
 */
public final class EmailScrollRunnable2 implements Runnable {
    public final EmailAiActivity host;
    public final int mode;

    public EmailScrollRunnable2(EmailAiActivity emailAiActivity, int i) {
        this.mode = i;
        this.host = emailAiActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EmailAiActivity emailAiActivity = this.host;
                Intrinsics.checkNotNullParameter(emailAiActivity, "this$0");
                ScrollView scrollView = emailAiActivity.getBinding().replyEmailInculde.replyScrollView;
                // responseView is read when the task runs, so a later send that replaces it
                // changes the target. A null view makes getTop throw.
                scrollView.smoothScrollTo(0, emailAiActivity.responseView.getTop());
                return;
            default:
                EmailAiActivity emailAiActivity2 = this.host;
                Intrinsics.checkNotNullParameter(emailAiActivity2, "this$0");
                // The flag is set before the scroll. Mode switches and new sends that wait on
                // isResponseComplete are allowed again even if the scroll then throws.
                AnalyticsLogger.isResponseComplete = true;
                ScrollView scrollView2 = emailAiActivity2.getBinding().replyEmailInculde.replyScrollView;
                scrollView2.smoothScrollTo(0, emailAiActivity2.responseView.getTop());
                return;
        }
    }
}
