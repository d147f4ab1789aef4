/*
 * Reacts to a rewarded ad on the chat screen. A dismissal while AdManager.showing is set grants
 * one more query, copies the stored count into the activity's userQuota and shows the send button
 * again. A failed ad only restores the send button. The reward event itself just shows a toast, so
 * the query bonus depends on dismissal, not on the reward.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdManager;
import databinding.ChatBinding;
import app.analytics.AnalyticsLogger;

public final class AiChatRewardCallback implements AdManager.RewardedListener {
    public final AiTextToChatActivity activity;

    public AiChatRewardCallback(AiTextToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        // Proceed only if AdManager confirmed the ad was showing
        if (AdManager.showing) {
            // The preference store holds the count, and userQuota is reloaded from it right after
            // so the screen matches storage.
            App.appPreferences.addQueryCount(1);
            this.activity.userQuota = App.appPreferences.getQueryCount();
            // When AdManager.showing is false, neither the count nor the send button changes.
            ChatBinding binding = this.activity.chatBinding;
            if (binding != null) {
                binding.sendBtn.setVisibility(View.VISIBLE);
            } else {
                // chatBinding is a lateinit property on the activity; reaching this before it is
                // bound throws UninitializedPropertyAccessException naming it.
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            }
        }
    }

    @Override
    public final void onAdFailed() {
        ChatBinding binding = this.activity.chatBinding;
        if (binding != null) {
            binding.sendBtn.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
            throw null;
        }
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        AnalyticsLogger.showToast(this.activity, "Reward is granted");
    }
}
