/*
 * Rewarded-ad callback for the email screen. onRewarded shows a toast, and dismissal restores a
 * query count of 1 only while AdManager.showing is set.
 */
package app.callbacks;

import ads.AdManager;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.analytics.AnalyticsLogger;

public final class EmailRewardListener implements AdManager.RewardedListener {
    public final EmailAiActivity activity;

    public EmailRewardListener(EmailAiActivity emailAiActivity) {
        this.activity = emailAiActivity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        // This grant depends on the shared AdManager.showing flag, not on onRewarded having fired,
        // so the toast and the restored count are decided separately.
        if (AdManager.showing) {
            App.preferences.setQueryCount(1);
            // The field is refreshed from the stored count rather than set to 1 directly.
            this.activity.remainingFreeUses = App.preferences.getQueryCount();
        }
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        AnalyticsLogger.showToast(activity, "Reward is granted");
    }
}
