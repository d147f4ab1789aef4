/*
 * Interstitial ad listener that opens the chosen quick question only once the ad is dismissed, and
 * shows a toast if the ad fails. Showing the ad does nothing by itself.
 */
package app.discover;

import kotlin.jvm.internal.Intrinsics;

import com.example.android_open_ai.newUi.models.QuickQuestionModel;

import ads.AdManager;
import app.analytics.AnalyticsLogger;

public final class QuickQuestionAdCallback2 implements AdManager.InterstitialListener {
    public final DiscoverFragment discoverFragment;
    public final QuickQuestionModel model;
    public final String question;
    public final androidx.fragment.app.FragmentActivity activity;

    public QuickQuestionAdCallback2(androidx.fragment.app.FragmentActivity acti, DiscoverFragment discoverFragment, QuickQuestionModel model, String question2) {

        this.discoverFragment = discoverFragment;
        this.model = model;
        this.question = question2;
        this.activity = acti;
    }


    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
        // Uses the model and question captured when the ad was requested.
        this.discoverFragment.openQuickAnswer(this.model, this.question);
    }

    @Override
    public void onAdFailed() {
        Intrinsics.checkNotNullExpressionValue(this.activity, "acti");
        // The toast text is a fixed English string, not a string resource.
        AnalyticsLogger.showToast(this.activity, "Ad is not available");
    }
}
