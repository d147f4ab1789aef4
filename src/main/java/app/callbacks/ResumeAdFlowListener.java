/*
 * Reacts to the resume screen's interstitial only on dismissal; showing and failure do nothing.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.utility.App;

import ads.AdManager;

public final class ResumeAdFlowListener implements AdManager.InterstitialListener {
    public final GenrateResumeActivity activity;

    public ResumeAdFlowListener(GenrateResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal stores a query count of 1 and copies the stored value back into userType,
        // keeping the field and preferences equal.
        App.preferences.setQueryCount(1);
        activity.userType = App.preferences.getQueryCount();
    }

    @Override
    public final void onAdFailed() {
    }
}
