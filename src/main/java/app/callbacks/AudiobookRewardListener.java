/*
 * Rewarded-ad callback for the audiobook activity. On dismissal it resets the stored query count
 * to 1 and reloads it into the activity's usageCount, but only while AdManager.showing is true; on
 * reward it shows a toast, and shown and failed events do nothing.
 */
package app.callbacks;

import ads.AdManager;
import app.analytics.AnalyticsLogger;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.utility.App;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AudiobookRewardListener implements AdManager.RewardedListener {
    public final AudioookActivity activity;

    public AudiobookRewardListener(AudioookActivity audioookActivity) {
        this.activity = audioookActivity;
    }
    
    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        if (AdManager.showing) {
            App.preferences.setQueryCount(1);
            this.activity.usageCount = App.preferences.getQueryCount();
        }
    }
    
    @Override
    public final void onAdFailed() {
    }
    
    @Override
    public final void onRewarded(final RewardItem rewardItem) {
        AnalyticsLogger.showToast(this.activity, "Reward is granted");
    }
}
