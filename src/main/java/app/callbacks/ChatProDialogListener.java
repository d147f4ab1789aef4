/*
 * Answers the pro dialog on the chat screen. Yes shows an ad, preferring a loaded rewarded ad,
 * then a loaded interstitial, and otherwise shows an ads-not-available toast. No opens the pro
 * screen, but only once the current response has finished.
 */
package app.callbacks;

import android.content.Intent;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import ads.AdManager;
import app.clicklistener.ProDialog;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ChatProDialogListener implements ProDialog.Listener {

    public final ChatActivity activity;

    public ChatProDialogListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Two events are logged per tap, one for the dialog answer and one for the ad path; both are
     * logged even when no ad can be shown.
     */
    public final void onYes() {
        AnalyticsLogger.logEvent(this.activity, "proDialogWatchAdFromChat");
        ChatActivity activity = this.activity;
        int i = ChatActivity.DEFAULT_INDEX;
        activity.getClass();
        AnalyticsLogger.logEvent(activity, "goWithAdsFromChatActivity");
        // Reward and interstitial results go to separate chat callbacks, each bound to this
        // activity.
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(activity, new ChatRewardAdListener(activity));
        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(activity, new ChatAdCallback(activity));
        } else {
            String string = activity.getString(R.string.ads_is_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ads_is_not_available)");
            AnalyticsLogger.showToast(activity, string);
        }
    }

    public final void onNo() {
        AnalyticsLogger.logEvent(this.activity, "proDialogPremiumAdFromChat");
        ChatActivity activity = this.activity;
        int i = ChatActivity.DEFAULT_INDEX;
        activity.getClass();
        // isResponseComplete is a shared static flag, so an unfinished response blocks navigation
        // with a toast; the navigation event is logged either way.
        if (AnalyticsLogger.isResponseComplete) {
            activity.startActivity(new Intent(activity, ProScreen.class));
        } else {
            AnalyticsLogger.showToast(activity, "Please Stop Your Response First");
        }
        AnalyticsLogger.logEvent(activity, "gotoProScreenFromChatActivity");
    }
}
