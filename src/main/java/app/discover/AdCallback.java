/*
 * Interstitial ad listener for a ChatFragment: when an ad is dismissed it adds one to the stored
 * query count; showing and failure do nothing.
 */
package app.discover;

import com.example.android_open_ai.utility.App;

import ads.AdManager;

public final class AdCallback implements AdManager.InterstitialListener {
    public final ChatFragment chatFragment;


    public AdCallback(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        App.prefs.addQueryCount(1);
        // The count is read back after it is incremented, so the fragment gets the new total.
        this.chatFragment.remainingFreeQuestions = App.prefs.getQueryCount();

    }

    @Override
    public final void onAdFailed() {
    }
}
