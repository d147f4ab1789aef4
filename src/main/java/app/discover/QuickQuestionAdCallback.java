/*
 * Continues a quick-question tap after an interstitial ad. Whether the ad fails or is dismissed,
 * the fragment opens the quick answer for the stored model and question text, so the user reaches
 * the answer either way.
 */
package app.discover;

import ads.InterstitialManager;
import com.example.android_open_ai.newUi.models.QuickQuestionModel;

public final class QuickQuestionAdCallback implements InterstitialManager.LegacyInterstitialListener {
    public final DiscoverFragment fragment;
    public final QuickQuestionModel model;
    public final String question;

    public QuickQuestionAdCallback(DiscoverFragment discoverFragment, QuickQuestionModel quickQuestionModel, String str) {
        this.fragment = discoverFragment;
        this.model = quickQuestionModel;
        this.question = str;
    }

    @Override
    public final void onAdFailed() {
        DiscoverFragment discoverFragment = this.fragment;
        QuickQuestionModel quickQuestionModel = this.model;
        String str = this.question;
        discoverFragment.openQuickAnswer(quickQuestionModel, str);
    }

    /**
     * Nothing happens while the ad is on screen, and the answer opens only after it closes.
     */
    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        DiscoverFragment discoverFragment = this.fragment;
        QuickQuestionModel quickQuestionModel = this.model;
        String str = this.question;
        discoverFragment.openQuickAnswer(quickQuestionModel, str);
    }
}
