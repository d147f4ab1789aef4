/*
 * Handles rewarded-ad events in ChatActivity. It shows a toast when the reward is granted and
 * resets the quota when the ad is dismissed.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdManager;

import app.analytics.AnalyticsLogger;

public final class ChatRewardAdListener implements AdManager.RewardedListener {
    public final ChatActivity activity;

    @Override
    public void onAdShown() {
    }

    public ChatRewardAdListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onAdDismissed() {
        // The quota is reset to 1 and copied into freeChatsLeft only if AdManager.showing is still
        // true at dismissal. Otherwise the dismissal changes nothing.
        if (AdManager.showing) {
            App.quota.setQueryCount(1);
            this.activity.freeChatsLeft = App.quota.getQueryCount();
        }
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        AnalyticsLogger.showToast(this.activity, "Reward is granted");
    }
}
