/*
 * Forwards the full-screen events of the AdManager rewarded ad to AdManager.rewardedListener and
 * keeps AdConfig.showingAd true only while the ad is on screen.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.AdConfig;

public final class RewardedCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.rewardedListener != null) {
            AdManager.rewardedListener.onAdDismissed();
        }

        // Unlike the interstitial callbacks, the ad is dropped and reloaded on dismissal rather
        // than when it shows.
        AdManager.rewardedAd = null;
        AdManager.loadRewardedAd();
        AdConfig.showingAd = false;
        Log.d("callBackRewardedAd", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.rewardedListener != null) {
            AdManager.rewardedListener.onAdFailed();
        }

        // A failed show keeps the stored ad, so the next show call tries it again.
        Log.d("callBackRewardedAd", "onAdFailedToShowFullScreenContent");
        AdConfig.showingAd = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (AdManager.rewardedListener != null) {
            AdManager.rewardedListener.onAdShown();
        }

        Log.d("callBackRewardedAd", "onAdShowedFullScreenContent");
        AdConfig.showingAd = true;
    }
}
