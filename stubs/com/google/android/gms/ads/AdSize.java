// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): its API is in play-services-ads-api,
// which Maven Central does not serve, so the closure of play-services-ads 25.5.0 / ads-lite 25.3.0 does
// not resolve. No ad server is reachable here: every load fails with a network error on the main
// thread, so the app takes its own no-ad branches. Only the members the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked, at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER.height);
    }
}
