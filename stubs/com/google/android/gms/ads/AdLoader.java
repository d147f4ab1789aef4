// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): its API is in play-services-ads-api,
// which Maven Central does not serve, so the closure of play-services-ads 25.5.0 / ads-lite 25.3.0 does
// not resolve. No ad server is reachable here: every load fails with a network error on the main
// thread, so the app takes its own no-ad branches. Only the members the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad loader: with no ad server, no native ad is ever handed to the listener. */
public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        // The request fails; a loader built without withAdListener reports failures to nobody.
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }
}
