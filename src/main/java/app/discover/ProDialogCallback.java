/*
 * Answers the pro dialog on the discover screen: yes tries to show an ad before the quick question
 * is answered, and no opens the pro screen. Both answers log an event through the constructor's
 * activity, while the ads are shown on the fragment's current activity.
 */
package app.discover;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.models.QuickQuestionModel;

import ads.AdManager;
import kotlin.jvm.internal.Ref;
import app.clicklistener.ProDialog;
import app.analytics.AnalyticsLogger;

public final class ProDialogCallback implements ProDialog.Listener {
    public final androidx.fragment.app.FragmentActivity activity;
    public final DiscoverFragment discoverFragment;
    public final QuickQuestionModel model;
    public final String question;

    public ProDialogCallback(androidx.fragment.app.FragmentActivity acti, DiscoverFragment discoverFragment, QuickQuestionModel model, String question2) {
        this.activity = acti;
        this.discoverFragment = discoverFragment;
        this.model = model;
        this.question = question2;
    }

    @Override
    public void onYes() {
        AnalyticsLogger.logEvent(this.activity, "proDialogWatchAdFromChat");
        DiscoverFragment discoverFragment = this.discoverFragment;
        QuickQuestionModel model = this.model;
        String question = this.question;
        androidx.fragment.app.FragmentActivity fragmentActivity = discoverFragment.getActivity();
        // A detached fragment has no activity, so only the first event is logged and nothing is
        // shown.
        if (fragmentActivity != null) {
            AnalyticsLogger.logEvent(discoverFragment.getContext(), "goWithAdsFromChatActivity");
            // A new flag is made on each click and passed to the rewarded ad callback along with
            // the model and question; the interstitial callback gets the model and question too.
            Ref.BooleanRef rewardState = new Ref.BooleanRef();
            // Prefer a rewarded ad, fall back to an interstitial one
            if (AdManager.isRewardedLoaded()) {
                AdManager.showRewardedAd(fragmentActivity, new RewardedAdCallback(rewardState, fragmentActivity, discoverFragment, model, question));
            } else if (AdManager.isInterstitialLoaded()) {
                AdManager.showInterstitialAd(fragmentActivity, new QuickQuestionAdCallback2(fragmentActivity, discoverFragment, model, question));
            } else {
                // With neither ad loaded, the user only sees a toast and the question is not
                // opened.
                String string = fragmentActivity.getString(R.string.ads_is_not_available);
                AnalyticsLogger.showToast(fragmentActivity, string);
            }
        }
    }

    @Override
    public void onNo() {
        AnalyticsLogger.logEvent(this.activity, "proDialogPremiumAdFromChat");
        this.discoverFragment.openProScreen();
    }
}
