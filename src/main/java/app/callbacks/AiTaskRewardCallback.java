package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdManager;
import app.analytics.AnalyticsLogger;

/**
 * Rewarded-ad callbacks for the task screen. The query bonus depends on dismissal while
 * AdManager.showing is set, not on the reward event.
 */
public final class AiTaskRewardCallback implements AdManager.RewardedListener {
    public final AISpecificTaskActivity activity;

    public AiTaskRewardCallback(AISpecificTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        // Proceed only if AdManager confirmed the ad was showing
        if (AdManager.showing) {
            App.appPreferences.addQueryCount(1);
            // remainingQueries takes the stored total after the increment.
            this.activity.remainingQueries = App.appPreferences.getQueryCount();
        }
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        AnalyticsLogger.logEvent(this.activity, "rewardedAdUserEarnedRewardAISpecificTaskActivity");
        AnalyticsLogger.showToast(this.activity, "Reward is granted");
    }
}
