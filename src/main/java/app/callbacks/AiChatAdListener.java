/*
 * Logs AdMob ad events for the chat screen under the tag checkAdIsLoadedOrNot, so a load, a failed
 * load and an open can each be traced in logcat; closing the ad triggers nothing.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AiChatAdListener extends AdListener {
    public final AiTextToChatActivity activity;

    public AiChatAdListener(AiTextToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null error is rejected by the Kotlin null check before the base class or the log sees
        // it.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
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
