package androidx.activity;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

/**
 * Update posted to the main thread. Kind 13: the e-mail screen {@code second} shows the reply
 * {@code first} in its response bubble (which also marks the response complete).
 */
public final class q_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public q_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        EmailAiActivity activity = (EmailAiActivity) this.second;
        activity.responseView.setMessageApi((String) this.first);
    }
}
