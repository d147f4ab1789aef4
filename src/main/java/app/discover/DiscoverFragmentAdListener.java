/*
 * Ad listener for a DiscoverFragment whose callbacks just log load, open and load-failure events
 * under the checkAdIsLoadedOrNot tag. onAdClosed is empty, and none of the callbacks reads the
 * stored fragment.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DiscoverFragmentAdListener extends AdListener {

    public final DiscoverFragment discoverFragment;

    public DiscoverFragmentAdListener(DiscoverFragment discoverFragment) {
        this.discoverFragment = discoverFragment;
    }

    @Override
    public void onAdClosed() {
    }


    @Override
    public void onAdOpened() {
        Log.d("checkAdIsLoadedOrNot", "onAdOpened From DiscoverFragment");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws on a null error first, so in that case neither the superclass handler nor the log
        // line runs.
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        Log.d("checkAdIsLoadedOrNot", "onAdFailedToLoad From DiscoverFragment");
    }

    @Override
    public void onAdLoaded() {
        Log.d("checkAdIsLoadedOrNot", "onAdLoaded: From DiscoverFragment");
    }
}
