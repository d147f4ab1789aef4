/*
 * Banner ad listener for the settings screen that writes a debug log line under the tag
 * checkAdIsLoadedOrNot when an ad fails to load, loads or opens, and ignores closing.
 */
package app.callbacks;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SettingAdListener extends AdListener {
    public final SettingScreen screen;

    public SettingAdListener(SettingScreen settingScreen) {
        this.screen = settingScreen;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // The base AdListener handler runs first, then the failure is logged without the error
        // details.
        super.onAdFailedToLoad(loadAdError);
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

    @Override
    public final void onAdClosed() {
    }

}
