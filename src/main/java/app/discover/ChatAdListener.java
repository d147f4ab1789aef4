/*
 * AdMob listener for a ChatFragment's ad that writes a debug line under one log tag when the ad
 * loads, fails to load or opens; a close event does nothing.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ChatAdListener extends AdListener {

    public final ChatFragment chatFragment;


    public ChatAdListener(ChatFragment fragment) {
        this.chatFragment = fragment;
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // The base AdListener's failure handling runs before the log line is written.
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
