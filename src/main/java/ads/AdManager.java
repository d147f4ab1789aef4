/*
 * Keeps one interstitial ad and one rewarded ad from Google Mobile Ads in static fields, loads
 * each on demand and shows it with a caller's listener. Each load alternates between two ad unit
 * ids through a preference flag, and the load callbacks fill the fields later, off the calling
 * path. Showing stores the listener in a static field and attaches InterstitialCallback or
 * RewardedCallback, which forward events to that listener and clear and reload the ad. A show call
 * with no ad held shows nothing and only starts a load.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import utils.AppPreferences;

public final class AdManager {
    public static final AdRequest adRequest;
    public static InterstitialAd interstitialAd;
    /**
     * Reset to false at every showRewardedAd call and set true only inside the reward callback, so
     * after a dismissal it tells whether this show granted a reward.
     */
    public static boolean showing;

    public static RewardedAd rewardedAd;
    /**
     * Only the listener from the latest show call is kept, and InterstitialCallback reads it from
     * here, so an earlier caller stops receiving events once another show begins.
     */
    public static InterstitialListener interstitialListener;
    public static RewardedListener rewardedListener;

    public interface InterstitialListener {
        void onAdDismissed();

        void onAdFailed();

        void onAdShown();
    }

    public interface RewardedListener {
        void onAdDismissed();

        void onAdFailed();

        void onAdShown();

        void onRewarded(RewardItem rewardItem);
    }

    /**
     * Has a side effect: when no ad is held it starts a load and returns false, so a later call
     * can return true once onAdLoaded has stored the ad.
     */
    public static boolean isInterstitialLoaded() {
        boolean loaded = true;
        if (interstitialAd == null) {
            loadInterstitialAd();
            loaded = false;
        }

        return loaded;
    }

    public static boolean isRewardedLoaded() {
        boolean loaded = true;
        if (rewardedAd == null) {
            loadRewardedAd();
            loaded = false;
        }

        return loaded;
    }

    public static void loadInterstitialAd() {
        if (interstitialAd == null) {
            String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
            // The flag picks the unit id and is flipped before loading, so loads alternate: a
            // false flag uses the first id and becomes true, then the next load uses the second id
            // and sets it back to false.
            if (App.prefs.getBoolean("interstitialAdIdShift")) {
                Log.d("loadInterstitialAd", "interstitial_Id_2");
                adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
            } else {
                Log.d("loadInterstitialAd", "interstitial_Id_1");
            }

            AppPreferences prefs = App.prefs;
            prefs.putBoolean("interstitialAdIdShift", !prefs.getBoolean("interstitialAdIdShift"));
            // The field stays null until onAdLoaded runs, and a failed load leaves it null, so the
            // next check or show call starts a fresh load.
            InterstitialAd.load(App.instance, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Log.d("loadInterstitialAd", "Ad was loaded.");
                    AdManager.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("loadInterstitialAd", String.valueOf(adError.getMessage()));
                    AdManager.interstitialAd = null;
                }
            });
        } else {
            Log.d("loadInterstitialAd", "InterstitialAd is already loaded.");
        }

    }

    public static void loadRewardedAd() {
        if (rewardedAd == null) {
            String adUnitId = "YOUR_REWARDED_AD_UNIT_ID_1";
            if (App.prefs.getBoolean("rewardedAdIdShift")) {
                Log.d("loadRewardedAd", "rewarded_Id_2");
                adUnitId = "YOUR_REWARDED_AD_UNIT_ID_2";
            } else {
                Log.d("loadRewardedAd", "rewarded_Id_1");
            }

            AppPreferences prefs = App.prefs;
            // Same alternation as the interstitial load, kept under its own preference key.
            prefs.putBoolean("rewardedAdIdShift", !prefs.getBoolean("rewardedAdIdShift"));
            RewardedAd.load(App.instance, adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Log.d("loadRewardedAd", "Ad was loaded Rewarded.");
                    AdManager.rewardedAd = rewardedAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("loadRewardedAd", "not laod " + adError.getMessage());
                    AdManager.rewardedAd = null;
                }
            });
        } else {
            Log.d("loadRewardedAd", "RewardedAd is already loaded.");
        }

    }

    /**
     * The listener is stored before showing so the callback attached below forwards this show's
     * events to it.
     */
    public static void showInterstitialAd(Activity activity, InterstitialListener listener) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            interstitialListener = listener;
            ad.show(activity);
            // The field is read again here, so the callback is attached only while AdManager still
            // holds an ad.
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback());
            }
        } else {
            Log.d("ContentValues", "The interstitial ad  ready yet.");
            loadInterstitialAd();
        }
    }

    public static void showRewardedAd(Activity activity, RewardedListener listener) {
        // Cleared first so a reward earned in an earlier show does not carry over to this one.
        showing = false;
        RewardedAd ad = rewardedAd;
        if (ad != null) {
            rewardedListener = listener;
            ad.show(activity, rewardItem -> {
                // The flag is set before the listener runs, so the listener sees it as true.
                showing = true;
                if (rewardedListener != null) {
                    rewardedListener.onRewarded(rewardItem);
                }
                Log.d("showRewardedAd", "User earned the reward.");
            });
            if (rewardedAd != null) {
                rewardedAd.setFullScreenContentCallback(new RewardedCallback());
            }
        } else {
            loadRewardedAd();
            Log.d("showRewardedAd", "The rewarded ad not ready yet.");
        }
    }

    static {
        // One default request is built once when the class loads and is reused by both load
        // methods.
        AdRequest request = (new AdRequest.Builder()).build();
        adRequest = request;
    }
}
