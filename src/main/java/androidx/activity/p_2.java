/*
 * Runnable that runs one of two UI tasks on an activity, picked by kind. Kind 8 resets the first
 * voice-sample image to the play icon, and kind 9 logs an analytics event and starts a delayed
 * transition on the chat root. Any other kind returns without doing anything.
 */
package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.TransitionManager;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;

import app.analytics.AnalyticsLogger;

public final class p_2 implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    public final Object target;

    public p_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                AudioookActivity audioActivity = (AudioookActivity) this.target;
                Intrinsics.checkNotNullParameter(audioActivity, "this$0");
                audioActivity.getBinding().voiceTypeSample1Img.setImageResource(R.drawable.play_icon);
                return;
            case 9:
                ChatActivity chatActivity = (ChatActivity) this.target;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                AnalyticsLogger.logEvent(chatActivity, "showAnimationFromChatActivity");
                // A null transition makes TransitionManager use its default, animating the next
                // layout change under mainRoot.
                TransitionManager.beginDelayedTransition(chatActivity.getChatBinding().mainRoot, null);
                return;
        }
    }
}
