/*
 * Ad listener for the resume screen that only writes debug logs on load, open and failure, and
 * does nothing when the ad closes. The loaded callback touches the activity only through getClass,
 * which has no effect beyond requiring a non-null reference.
 */
package app.callbacks;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateResumeAdListener extends AdListener {

    public final GenrateResumeActivity activity;

    public GenerateResumeAdListener(GenrateResumeActivity activity) {
        this.activity = activity;
    }

    public final void onAdClosed() {
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The error is null-checked first, then super is called so the base AdListener's failure
        // handling still runs.
        super.onAdFailedToLoad(loadAdError);
        Log.d("checkAdIsLoadedOrNot", "onAdFailedToLoad From DiscoverFragment");
    }

    public final void onAdLoaded() {
        Log.d("checkAdIsLoadedOrNot", "onAdLoaded: From DiscoverFragment");
        GenrateResumeActivity activity = this.activity;
        int i = GenrateResumeActivity.DEFAULT_VALUE;
        activity.getClass();
    }

    public final void onAdOpened() {
        Log.d("checkAdIsLoadedOrNot", "onAdOpened From DiscoverFragment");
    }
}
