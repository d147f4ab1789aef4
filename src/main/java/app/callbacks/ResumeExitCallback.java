/*
 * Submits the resume form in GenrateResumeActivity after an interstitial. submitForm is called
 * both when the ad is dismissed and when it fails to show, so a failed ad does not block
 * submission. The shown event does nothing.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;

import ads.InterstitialManager;

public final class ResumeExitCallback implements InterstitialManager.LegacyInterstitialListener {
    public final GenrateResumeActivity activity;

    public ResumeExitCallback(GenrateResumeActivity genrateResumeActivity) {
        this.activity = genrateResumeActivity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        this.activity.submitForm();
    }

    @Override
    public void onAdFailed() {
        this.activity.submitForm();
    }
}
