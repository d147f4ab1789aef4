/*
 * Gates resume form submission behind a rewarded ad: a granted reward shows a toast and sets the
 * shared flag, and dismissal submits the form only if that flag is set.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdManager;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Ref;

/**
 * Reward and dismissal arrive as separate callbacks. The shared BooleanRef carries the
 * granted flag from one to the other.
 */
public final class ResumeRewardListener implements AdManager.RewardedListener {
    public final GenrateResumeActivity activity;
    public final Ref.BooleanRef rewardState;

    public ResumeRewardListener(GenrateResumeActivity activity, Ref.BooleanRef rewardState) {
        this.activity = activity;
        this.rewardState = rewardState;
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        AnalyticsLogger.showToast(activity, "Reward is granted");
        rewardState.element = true;
    }

    @Override
    public final void onAdShown() {
    }

    /**
     * A dismissal without a reward leaves the form unsent; the flag is not cleared here, so a
     * BooleanRef that is already true submits on any later dismissal.
     */
    @Override
    public final void onAdDismissed() {
        if (rewardState.element) {
            int defaultValue = GenrateResumeActivity.DEFAULT_VALUE;
            activity.submitForm();
        }
    }

    @Override
    public final void onAdFailed() {
    }
}
