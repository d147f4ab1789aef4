/*
 * After an interstitial is dismissed, the stored query count is reset to 1 and copied into the
 * activity's preferenceValue; failure and shown events are ignored.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.utility.App;
import ads.AdManager;

public final class SumerizeInterstitialCallback implements AdManager.InterstitialListener {

    public final SumerizeTextActivity activity;

    public SumerizeInterstitialCallback(SumerizeTextActivity activity) {
        this.activity = activity;
    }

    public final void onAdFailed() {
    }

    public final void onAdDismissed() {
        App.preferences.setQueryCount(1);
        // Reading the count back, rather than assigning 1, keeps the field equal to whatever the
        // preference store now holds.
        this.activity.preferenceValue = App.preferences.getQueryCount();
    }

    public final void onAdShown() {
    }
}
