/*
 * After an interstitial on the task screen, a dismissal and a failure both add one query to the
 * stored count and copy it into the activity's remainingQueries. The user therefore gets the query
 * even when the ad could not be shown. Showing the ad does nothing.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.utility.App;

import ads.InterstitialManager;

public final class AiTaskInterstitialCallback implements InterstitialManager.LegacyInterstitialListener {
    public final AISpecificTaskActivity activity;

    public AiTaskInterstitialCallback(AISpecificTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        App.appPreferences.addQueryCount(1);
        this.activity.remainingQueries = App.appPreferences.getQueryCount();
    }

    @Override
    public final void onAdFailed() {
        App.appPreferences.addQueryCount(1);
        this.activity.remainingQueries = App.appPreferences.getQueryCount();
    }
}
