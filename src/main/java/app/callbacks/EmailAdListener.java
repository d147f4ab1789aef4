/*
 * Logs ad lifecycle events for the email screen under the checkAdIsLoadedOrNot tag, so load, open
 * and failure can be filtered in logcat. Closing the ad does nothing.
 */
package app.callbacks;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmailAdListener extends AdListener {
    public final EmailAiActivity activity;

    public EmailAdListener(EmailAiActivity emailAiActivity) {
        this.activity = emailAiActivity;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("checkAdIsLoadedOrNot", "onAdLoaded: From DiscoverFragment");
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The base AdListener handler runs first and then the failure is logged; the LoadAdError
        // itself is not written out.
        super.onAdFailedToLoad(loadAdError);
        Log.d("checkAdIsLoadedOrNot", "onAdFailedToLoad From DiscoverFragment");
    }

    @Override
    public final void onAdOpened() {
        Log.d("checkAdIsLoadedOrNot", "onAdOpened From DiscoverFragment");
    }
}
