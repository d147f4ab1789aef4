package app.callbacks;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.utility.App;

import ads.AdManager;

/**
 * Interstitial callbacks for the chat screen. Dismissal adds a query with no AdManager.showing
 * check, and failure adds none.
 */
public final class AiChatInterstitialCallback implements AdManager.InterstitialListener {
    public final AiTextToChatActivity activity;

    public AiChatInterstitialCallback(AiTextToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        App.appPreferences.addQueryCount(1);
        this.activity.userQuota = App.appPreferences.getQueryCount();
    }

    @Override
    public final void onAdFailed() {
    }
}
