// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): its API is in play-services-ads-api,
// which Maven Central does not serve, so the closure of play-services-ads 25.5.0 / ads-lite 25.3.0 does
// not resolve. No ad server is reachable here: every load fails with a network error on the main
// thread, so the app takes its own no-ad branches. Only the members the app calls are here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    /** The SDK's code for a request that could not reach the ad server. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Reports a failed load later on the main thread, as the SDK reports its answers. */
    static void failLater(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(noServer()));
    }

    static LoadAdError noServer() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No ad server is reachable", "com.google.android.gms.ads");
    }
}
