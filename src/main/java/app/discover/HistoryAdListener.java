/*
 * AdMob listener for the HistoryFragment banner that writes a debug line under one log tag when
 * the ad loads, fails to load or opens; a close event does nothing.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HistoryAdListener extends AdListener {
    public final HistoryFragment fragment;

    public HistoryAdListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // The base AdListener's failure handling runs first, then the log line.
        super.onAdFailedToLoad(error);
        Log.d("checkAdIsLoadedOrNot", "onAdFailedToLoad From DiscoverFragment");
    }

    @Override
    public final void onAdLoaded() {


        Log.d("checkAdIsLoadedOrNot", "onAdLoaded: From DiscoverFragment");

    }

    @Override
    public final void onAdOpened() {
        Log.d("checkAdIsLoadedOrNot", "onAdOpened From DiscoverFragment");

    }
}
