/*
 * Runnable for EmailAiActivity's write layout, with four actions chosen by mode. Mode 0 moves the
 * cursor to the end of the message input, mode 1 scrolls the write scroll view to responseView,
 * and mode 2 calls startAnimations. Any other value sets isResponseComplete to true before doing
 * the same scroll as mode 1.
 */
package app.callbacks;

import android.widget.ScrollView;


import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class EmailUiUpdateRunnable implements Runnable {
    public final EmailAiActivity host;
    public final int mode;

    public EmailUiUpdateRunnable(EmailAiActivity emailAiActivity, int i) {
        this.mode = i;
        this.host = emailAiActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EmailAiActivity emailAiActivity = this.host;
                Intrinsics.checkNotNullParameter(emailAiActivity, "this$0");
                // length() is the text length, so the cursor lands after the last character; empty
                // text puts it at 0.
                emailAiActivity.getBinding().messageEditText.setSelection(emailAiActivity.getBinding().messageEditText.length());
                return;
            case 1:
                EmailAiActivity emailAiActivity2 = this.host;
                Intrinsics.checkNotNullParameter(emailAiActivity2, "this$0");
                ScrollView scrollView = emailAiActivity2.getBinding().writeEmailInculde.scrollView;
                scrollView.smoothScrollTo(0, emailAiActivity2.responseView.getTop());
                return;
            case 2:
                EmailAiActivity emailAiActivity3 = this.host;
                Intrinsics.checkNotNullParameter(emailAiActivity3, "this$0");
                emailAiActivity3.startAnimations();
                return;
            default:
                EmailAiActivity emailAiActivity4 = this.host;
                Intrinsics.checkNotNullParameter(emailAiActivity4, "this$0");
                // The flag is set before the scroll. New sends and mode switches are therefore
                // allowed even if responseView is null and getTop throws.
                AnalyticsLogger.isResponseComplete = true;
                ScrollView scrollView2 = emailAiActivity4.getBinding().writeEmailInculde.scrollView;
                scrollView2.smoothScrollTo(0, emailAiActivity4.responseView.getTop());
                return;
        }
    }
}
