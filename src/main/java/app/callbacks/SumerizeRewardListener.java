/*
 * Starts the summarize chat only when a rewarded ad grants its reward and is then dismissed:
 * onRewarded sets the shared flag and onAdDismissed checks it. Closing the ad without earning the
 * reward leaves the flag false, and nothing starts.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import ads.AdManager;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SumerizeRewardListener implements AdManager.RewardedListener {

    public final SumerizeTextActivity activity;
    /**
     * Holder shared with the code that created this listener; this class only ever sets it to
     * true, in onRewarded, and never resets it.
     */
    public final Ref.BooleanRef rewardState;

    public SumerizeRewardListener(SumerizeTextActivity activity, Ref.BooleanRef rewardedAdState) {
        this.activity = activity;
        this.rewardState = rewardedAdState;
    }

    public final void onAdFailed() {
    }

    public final void onAdDismissed() {
        if (this.rewardState.element) {
            SumerizeTextActivity activity = this.activity;
            int i = SumerizeTextActivity.INITIAL_INDEX;
            activity.startChatWithPrompt();
        }
    }

    public final void onAdShown() {
    }

    public final void onRewarded(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        // The toast appears when the reward is granted, before the ad is dismissed.
        AnalyticsLogger.showToast(this.activity, "Reward is granted");
        this.rewardState.element = true;
    }
}
