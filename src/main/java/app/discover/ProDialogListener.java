package app.discover;

import androidx.fragment.app.FragmentActivity;

import com.chat.gpt.ai.assistant.R;

import ads.AdManager;
import app.analytics.AnalyticsLogger;
import app.clicklistener.ProDialog;

/**
 * The chat screen's pro dialog: "Yes" watches an ad for one more free question (rewarded ad first,
 * interstitial as fallback), "No" opens the pro screen.
 */
public final class ProDialogListener implements ProDialog.Listener {
    public final FragmentActivity activity;
    public final ChatFragment chatFragment;

    public ProDialogListener(FragmentActivity activity, ChatFragment chatFragment) {
        this.activity = activity;
        this.chatFragment = chatFragment;
    }

    @Override
    public void onYes() {
        AnalyticsLogger.logEvent(activity, "proDialogWatchAdFromChat");
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(activity, new RewardCallback(activity, chatFragment));
        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(activity, new AdCallback(chatFragment));
        } else {
            AnalyticsLogger.showToast(activity, activity.getString(R.string.ads_is_not_available));
        }
    }

    @Override
    public void onNo() {
        AnalyticsLogger.logEvent(activity, "proDialogPremiumAdFromChat");
        chatFragment.gotoProScreen();
    }
}
