/*
 * Continues the summarize flow after an interstitial: once the ad closes or fails, the activity's
 * startChatWithPrompt runs, and showing the ad does nothing.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import ads.InterstitialManager;

public final class SummarizeAdFlowListener implements InterstitialManager.LegacyInterstitialListener {
    public final SumerizeTextActivity activity;

    public SummarizeAdFlowListener(SumerizeTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        int initialIndex = SumerizeTextActivity.INITIAL_INDEX;
        activity.startChatWithPrompt();
    }

    /**
     * A failed ad takes the same path as a dismissed one, so the prompt still goes through.
     */
    @Override
    public final void onAdFailed() {
        int initialIndex = SumerizeTextActivity.INITIAL_INDEX;
        activity.startChatWithPrompt();
    }
}
