/*
 * Forwards the full-screen events of the AdManager interstitial to AdManager.interstitialListener
 * and keeps AdConfig.showingAd true only while the ad is on screen.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.AdConfig;

public final class InterstitialCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        if (AdManager.interstitialListener != null) {
            AdManager.interstitialListener.onAdDismissed();
        }

        Log.d("ContentValues", "Ad was dismissed.");
        AdConfig.showingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (AdManager.interstitialListener != null) {
            AdManager.interstitialListener.onAdFailed();
        }

        Log.d("ContentValues", "Ad failed to show.");
        AdConfig.showingAd = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
        if (AdManager.interstitialListener != null) {
            AdManager.interstitialListener.onAdShown();
        }

        // The ad is dropped as soon as it shows, so it cannot be shown twice, and a replacement
        // load starts while it is still on screen.
        AdManager.interstitialAd = null;
        AdManager.loadInterstitialAd();
        AdConfig.showingAd = true;
    }
}
