/*
 * Forwards the full-screen events of the InterstitialManager ad to InterstitialManager.listener
 * and keeps AdConfig.showingAd true only while the ad is on screen.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.AdConfig;

public final class LegacyInterstitialCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        if (InterstitialManager.listener != null) {
            InterstitialManager.listener.onAdDismissed();
        }

        Log.d("ContentValues", "Ad was dismissed.");
        AdConfig.showingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (InterstitialManager.listener != null) {
            InterstitialManager.listener.onAdFailed();
        }

        // A failed show keeps the stored ad, so the next show call tries it again.
        Log.d("ContentValues", "Ad failed to show.");
        AdConfig.showingAd = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");

        if (InterstitialManager.listener != null) {
            InterstitialManager.listener.onAdShown();
        }

        InterstitialManager.interstitialAd = null;
        // Reloads with repeat false, which resets retryCount to 1, so the next ad gets a full
        // three attempts.
        InterstitialManager.loadInterstitialAd(false);
        AdConfig.showingAd = true;
    }
}
