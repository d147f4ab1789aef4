// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): its API is in play-services-ads-api,
// which Maven Central does not serve, so the closure of play-services-ads 25.5.0 / ads-lite 25.3.0 does
// not resolve. No ad server is reachable here: every load fails with a network error on the main
// thread, so the app takes its own no-ad branches. Only the members the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner: a plain empty box here, whose load fails. */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noServer());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
