/*
 * Logs AdMob ad events for the task screen under the tag checkAdIsLoadedOrNot, so a load, a failed
 * load and an open can each be traced in logcat; closing the ad triggers nothing.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AiTaskAdListener extends AdListener {
    public final AISpecificTaskActivity activity;

    public AiTaskAdListener(AISpecificTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // After the null check, the failure is also handed to the base AdListener before the log
        // line is written.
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
