/*
 * Resets the free chat quota when an interstitial ad in ChatActivity is dismissed. The query count
 * is set to 1 and read back into the activity's freeChatsLeft. Showing the ad or failing to show
 * it changes nothing.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.utility.App;

import ads.AdManager;

public final class ChatAdCallback implements AdManager.InterstitialListener {
    public final ChatActivity activity;

    public ChatAdCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        App.quota.setQueryCount(1);
        this.activity.freeChatsLeft = App.quota.getQueryCount();
    }

    @Override
    public void onAdFailed() {
    }
}
