/*
 * Receives the result of an app-open ad load for one OpenAppAd, storing the ad and clearing its
 * loading flag.
 */
package ads;

import android.util.Log;

import com.example.android_open_ai.adManager.OpenAppAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callbacks.ActivityCallback;

public final class OpenAppAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final OpenAppAd openAppAd;

    public OpenAppAdLoadCallback(OpenAppAd openAppAd) {
        this.openAppAd = openAppAd;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Log.d(openAppAd.TAG, "Ad was loaded.");
        OpenAppAdLoadCallback.this.openAppAd.appOpenAd = ad;
        OpenAppAdLoadCallback.this.openAppAd.isLoadingAd = false;
        // The ad is shown as soon as it loads, not on a later request.
        OpenAppAdLoadCallback.this.openAppAd.showAdIfAvailable();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(openAppAd.TAG, loadAdError.getMessage());
        OpenAppAdLoadCallback.this.openAppAd.isLoadingAd = false;
        ActivityCallback listener = OpenAppAdLoadCallback.this.openAppAd.fullScreenListener;
        if (listener != null) {
            // The listener hears of the failure before the next load is started.
            listener.onLoadFailed();
        }

        // Each failure starts a new load at once; no attempt count is kept here.
        OpenAppAdLoadCallback.this.openAppAd.loadAd();
    }
}
