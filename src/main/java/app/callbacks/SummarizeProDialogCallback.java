/*
 * Reacts to the pro dialog on the summarize screen: yes logs two events and tries to show an ad,
 * while no logs an event and opens the pro screen.
 */
package app.callbacks;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import ads.AdManager;
import app.clicklistener.ProDialog;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Ref;

public final class SummarizeProDialogCallback implements ProDialog.Listener {
    public final SumerizeTextActivity activity;

    public SummarizeProDialogCallback(SumerizeTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYes() {
        AnalyticsLogger.logEvent(this.activity, "proDialogWatchAdFromChat");
        SumerizeTextActivity activity = this.activity;
        AnalyticsLogger.logEvent(activity, "goWithAdsFromChatActivity");
        // A fresh flag, false at creation, is made for each tap and handed to
        // SumerizeRewardListener, so each rewarded show gets its own state.
        Ref.BooleanRef rewardedAdState = new Ref.BooleanRef();
        // Prefer a rewarded ad, fall back to an interstitial
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(activity, new SumerizeRewardListener(activity, rewardedAdState));
        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(activity, new SumerizeInterstitialCallback(activity));
        } else {
            // With neither ad loaded the user only sees the not-available toast, and nothing else
            // changes here.
            String message = activity.getString(R.string.ads_is_not_available);
            AnalyticsLogger.showToast(activity, message);
        }
    }

    @Override
    public final void onNo() {
        AnalyticsLogger.logEvent(this.activity, "proDialogPremiumAdFromChat");
        SumerizeTextActivity activity = this.activity;
        activity.openProScreen();
    }
}
