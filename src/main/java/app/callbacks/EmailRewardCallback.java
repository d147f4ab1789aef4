/*
 * Interstitial callback for the email screen. On dismissal it stores a query count of 1 and copies
 * the stored value back into the activity's remainingFreeUses; showing and failure change nothing.
 */
package app.callbacks;

import ads.AdManager;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.utility.App;

public final class EmailRewardCallback implements AdManager.InterstitialListener {
    public final EmailAiActivity activity;

    public EmailRewardCallback(EmailAiActivity emailAiActivity) {
        this.activity = emailAiActivity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        App.preferences.setQueryCount(1);
        // Reading back from preferences, rather than assigning 1, keeps the field equal to what
        // the store holds.
        this.activity.remainingFreeUses = App.preferences.getQueryCount();
    }

    @Override
    public final void onAdFailed() {
    }
}
