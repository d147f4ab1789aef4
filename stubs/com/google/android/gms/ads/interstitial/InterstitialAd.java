// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): its API is in play-services-ads-api,
// which Maven Central does not serve, so the closure of play-services-ads 25.5.0 / ads-lite 25.3.0 does
// not resolve. No ad server is reachable here: every load fails with a network error on the main
// thread, so the app takes its own no-ad branches. Only the members the app calls are here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** An interstitial ad; here every load fails, so no instance is ever handed out. */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdLoadCallback.failLoad(callback);
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
