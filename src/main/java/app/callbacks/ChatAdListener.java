/*
 * Receives ad load and display events from the Mobile Ads AdListener for a ChatActivity and writes
 * the failure, opening and loading events to the log under one tag; closing is ignored.
 */
package app.callbacks;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ChatAdListener extends AdListener {
    public final ChatActivity activity;

    public ChatAdListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("checkAdIsLoadedOrNot", "onAdFailedToLoad From DiscoverFragment");
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
        Log.d("checkAdIsLoadedOrNot", "onAdOpened From DiscoverFragment");
    }

    /**
     * Runs when the ad finishes loading; it only logs and changes no view or field of the
     * activity.
     */
    @Override
    public final void onAdLoaded() {
        Log.d("checkAdIsLoadedOrNot", "onAdLoaded: From DiscoverFragment");
        int defaultIndex = ChatActivity.DEFAULT_INDEX;
        activity.getClass();
    }
}
