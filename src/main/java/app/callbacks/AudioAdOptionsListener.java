/*
 * Answers the upgrade dialog on the audiobook screen: yes tries to show an ad, and no opens the
 * upgrade screen. The yes path prefers a rewarded ad, falls back to an interstitial, and shows a
 * toast if neither is loaded.
 */
package app.callbacks;

import ads.AdManager;

import app.clicklistener.ProDialog;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;

import app.analytics.AnalyticsLogger;

public final class AudioAdOptionsListener implements ProDialog.Listener {
    public final AudioookActivity activity;

    public AudioAdOptionsListener(AudioookActivity audioookActivity) {
        this.activity = audioookActivity;
    }

    @Override
    public final void onYes() {
        AnalyticsLogger.logEvent(this.activity, "proDialogWatchAdFromChat");
        AudioookActivity audioookActivity = this.activity;
        AnalyticsLogger.logEvent(audioookActivity, "goWithAdsFromChatActivity");
        // Rewarded is checked first, so an interstitial is shown only when no rewarded ad is
        // ready. Each branch passes its own callback to handle the outcome on the activity.
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(audioookActivity, new AudiobookRewardListener(audioookActivity));
        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(audioookActivity, new AudiobookAdCallback(audioookActivity));
        } else {
            String string = audioookActivity.getString(R.string.ads_is_not_available);
            AnalyticsLogger.showToast(audioookActivity, string);
        }
    }

    @Override
    public final void onNo() {
        AnalyticsLogger.logEvent(this.activity, "proDialogPremiumAdFromChat");
        AudioookActivity audioookActivity = this.activity;
        audioookActivity.gotoProScreen();
    }
}
