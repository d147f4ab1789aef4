/*
 * Keeps one interstitial ad in static fields and loads it with up to three attempts that switch
 * between two unit ids. A load not marked as a repeat resets retryCount to 1, and each failure
 * raises the count and loads again as a repeat. Showing stores the caller's listener and attaches
 * LegacyInterstitialCallback, which forwards events and starts a new load after the ad shows.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialManager {
    /**
     * Attempt number of the current load chain, from 1 to 3; it selects which unit id is used.
     */
    public static int retryCount;
    public static final AdRequest adRequest;
    public static InterstitialAd interstitialAd;

    public static LegacyInterstitialListener listener;


    public interface LegacyInterstitialListener {
        void onAdDismissed();

        void onAdFailed();

        void onAdShown();
    }

    public static boolean isInterstitialLoaded() {
        boolean loaded = true;
        if (interstitialAd == null) {
            // Called with repeat false, so the check always starts a new chain at attempt 1.
            loadInterstitialAd(false);
            loaded = false;
        }

        return loaded;
    }

    public static void loadInterstitialAd(boolean repeat) {
        if (interstitialAd == null) {
            if (repeat) {
                Log.d("loadInterstitialAd", "loadInterstitialAd repeat");
            } else {
                Log.d("loadInterstitialAd", "loadInterstitialAd not repeat");
                retryCount = 1;
            }
            // Trace: attempt 1 uses the first id; if it fails the count becomes 2 and the second
            // id is used; if that fails the count becomes 3 and the first id is used again.
            InterstitialAd.load(App.instance, retryCount != 2 ? "YOUR_INTERSTITIAL_AD_UNIT_ID_1" : "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Log.d("onAdLoadedInterstitial", "Ad was loaded. " + retryCount);
                    InterstitialManager.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("ContentValues", adError.getMessage());
                    interstitialAd = null;
                    // After a third failure the count stays at 3; only a call with repeat false
                    // sets it back to 1.
                    int count = retryCount;
                    // Retries up to the third attempt before giving up.
                    if (count < 3) {
                        retryCount = count + 1;
                        Log.d("loadInterstitialAdNext", "load next " + retryCount);
                        loadInterstitialAd(true);
                    }
                }
            });
        } else {
            Log.d("ContentValues", "InterstitialAd is already loaded.");
        }

    }

    public static void showInterstitialAd(Activity activity, LegacyInterstitialListener listener) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            InterstitialManager.listener = listener;
            ad.show(activity);
            // The field is read again here, so the callback is attached only while
            // InterstitialManager still holds an ad.
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new LegacyInterstitialCallback());
            }
        } else {
            Log.d("ContentValues", "The interstitial ad  ready yet.");
            loadInterstitialAd(false);
        }
    }

    static {
        AdRequest request = (new AdRequest.Builder()).build();
        adRequest = request;
        // Starts at 1 so the first attempt uses the first unit id.
        retryCount = 1;
    }
}
