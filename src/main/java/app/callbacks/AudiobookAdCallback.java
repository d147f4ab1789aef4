/*
 * Ad callback for the audiobook activity: when an interstitial is dismissed it stores a query
 * count of 1 in App.preferences and copies the stored value back into the activity's usageCount,
 * while shown and failed events do nothing.
 */
package app.callbacks;

import ads.AdManager;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.utility.App;

public final class AudiobookAdCallback implements AdManager.InterstitialListener {
    public final AudioookActivity activity;

    public AudiobookAdCallback(AudioookActivity audioookActivity) {
        this.activity = audioookActivity;
    }
    
    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        App.preferences.setQueryCount(1);
        this.activity.usageCount = App.preferences.getQueryCount();
    
    }
    
    @Override
    public final void onAdFailed() {
    }

}
