/*
 * Gates a quick answer behind a rewarded ad. A mutable boolean shared with the caller records
 * whether the reward was granted. onRewarded sets it, and onAdDismissed opens the quick answer
 * only when it is set. A failed ad shows a toast instead and opens nothing.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import ads.AdManager;
import androidx.fragment.app.FragmentActivity;
import com.example.android_open_ai.newUi.models.QuickQuestionModel;
import com.google.android.gms.ads.rewarded.RewardItem;
import kotlin.jvm.internal.Ref;
import app.analytics.AnalyticsLogger;

public final class RewardedAdCallback implements AdManager.RewardedListener {

    /**
     * Held by reference rather than copied, so the flag set in onRewarded is seen at dismissal and
     * by the caller that created it.
     */
    public final Ref.BooleanRef rewardedAd;
    public final FragmentActivity activity;
    public final DiscoverFragment viewModel;
    public final QuickQuestionModel model;
    public final String question;

    public RewardedAdCallback(Ref.BooleanRef rewardedAdState, FragmentActivity fragmentActivity, DiscoverFragment discoverFragment, QuickQuestionModel quickQuestionModel, String str) {
        this.rewardedAd = rewardedAdState;
        this.activity = fragmentActivity;
        this.viewModel = discoverFragment;
        this.model = quickQuestionModel;
        this.question = str;
    }

    @Override
    public final void onAdDismissed() {
        // If the ad is closed before the reward is earned, the flag stays false and the answer is
        // not opened.
        if (this.rewardedAd.element) {
            DiscoverFragment discoverFragment = this.viewModel;
            QuickQuestionModel quickQuestionModel = this.model;
            String str = this.question;
            int i = DiscoverFragment.classInit;
            discoverFragment.openQuickAnswer(quickQuestionModel, str);
        }
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdFailed() {
        // Unlike the interstitial path, failure does not fall back to the answer, and the user
        // only sees the message.
        FragmentActivity acti = this.activity;
        Intrinsics.checkNotNullExpressionValue(acti, "acti");
        AnalyticsLogger.showToast(acti, "Ad is not available");
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        // This must run before onAdDismissed, or the dismissal check skips the answer.
        this.rewardedAd.element = true;
    }
}
