/*
 * Answers the pro dialog on the resume screen. Yes shows a rewarded ad if one is loaded, else an
 * interstitial, else a toast saying ads are unavailable. No opens the pro screen through the
 * activity.
 */
package app.callbacks;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import ads.AdManager;
import app.clicklistener.ProDialog;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GenerateResumeProDialogListener implements ProDialog.Listener {

    public final GenrateResumeActivity activity;

    public GenerateResumeProDialogListener(GenrateResumeActivity activity) {
        this.activity = activity;
    }

    public final void onYes() {
        // The logged event names are the same strings the chat screen logs, so analytics cannot
        // tell these taps apart by name.
        AnalyticsLogger.logEvent(this.activity, "proDialogWatchAdFromChat");
        GenrateResumeActivity activity = this.activity;
        int i = GenrateResumeActivity.DEFAULT_VALUE;
        activity.getClass();
        AnalyticsLogger.logEvent(activity, "goWithAdsFromChatActivity");
        // Each tap gets a fresh holder that starts false; it goes only to the reward listener,
        // which can flip it, and the interstitial path never sees it.
        Ref.BooleanRef rewardedAdState = new Ref.BooleanRef();
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(activity, new ResumeRewardListener(activity, rewardedAdState));
        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(activity, new ResumeAdFlowListener(activity));
        } else {
            String string = activity.getString(R.string.ads_is_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ads_is_not_available)");
            AnalyticsLogger.showToast(activity, string);
        }
    }

    public final void onNo() {
        AnalyticsLogger.logEvent(this.activity, "proDialogPremiumAdFromChat");
        GenrateResumeActivity activity = this.activity;
        int i = GenrateResumeActivity.DEFAULT_VALUE;
        // Unlike the chat screen, no response-complete check is made here before opening the pro
        // screen.
        activity.openProScreen();
    }
}
