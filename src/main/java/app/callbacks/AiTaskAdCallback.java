/*
 * Answers the upgrade dialog on the task screen. On yes it logs the choice and then shows a
 * rewarded ad if one is loaded, else an interstitial, else a toast plus a second event; on no it
 * only resets the chat input. Each ad callback is built around the same activity this listener
 * holds.
 */
package app.callbacks;

import ads.AdManager;
import ads.InterstitialManager;
import app.analytics.AnalyticsLogger;
import app.clicklistener.ProDialog;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AiTaskAdCallback implements ProDialog.Listener {
    public final AISpecificTaskActivity activity;

    public AiTaskAdCallback(AISpecificTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYes() {
        AISpecificTaskActivity view = activity;
        int selectedIndex = AISpecificTaskActivity.NO_VALUE;
        view.getClass();
        AnalyticsLogger.logEvent(view, "goWithAdsAISpecificTaskActivity");
        // Rewarded is tried first, so when both ad types are loaded only the rewarded ad is shown.
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(view, new AiTaskRewardCallback(view));
        } else if (InterstitialManager.isInterstitialLoaded()) {
            InterstitialManager.showInterstitialAd(view, new AiTaskInterstitialCallback(view));
        } else {
            String string = view.getString(R.string.ads_is_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ads_is_not_available)");
            AnalyticsLogger.showToast(view, string);
            // This extra event is logged only when neither ad type could be shown.
            AnalyticsLogger.logEvent(view, "adIsNotAvailableSpecificTaskActivity");
        }
    }

    @Override
    public final void onNo() {
        AISpecificTaskActivity view = activity;
        int selectedIndex = AISpecificTaskActivity.NO_VALUE;
        // Declining logs no event; it only restores the input UI.
        view.resetChatInputUi();
    }
}
