/*
 * Rewarded-ad listener for a ChatFragment. When the ad is dismissed and AdManager.showing is true,
 * it adds one to the stored query count, copies the count into remainingFreeQuestions and shows
 * the send button. A failed ad also shows the send button, and an earned reward shows a toast.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdManager;
import app.analytics.AnalyticsLogger;

public final class RewardCallback implements AdManager.RewardedListener {
    public final FragmentActivity activity;
    public final ChatFragment chatFragment;


    public RewardCallback(FragmentActivity activity, ChatFragment chatFragment1) {
        this.activity = activity;
        this.chatFragment = chatFragment1;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        // If showing is false at dismissal, no query is added and the send button's visibility
        // stays unchanged.
        if (AdManager.showing) {
            App.prefs.addQueryCount(1);
            this.chatFragment.remainingFreeQuestions = App.prefs.getQueryCount();
            this.chatFragment.getChatBinding().sendBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdFailed() {
        // The send button is shown again without adding a query, so a failed ad does not leave
        // sending blocked.
        this.chatFragment.getChatBinding().sendBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "acti");
        AnalyticsLogger.showToast(activity, "Reward is granted");
    }
}
