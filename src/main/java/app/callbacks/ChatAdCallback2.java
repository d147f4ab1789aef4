/*
 * Answers the upgrade dialog shown from the chat screen. Yes logs two events and shows a rewarded
 * ad if one is loaded, otherwise an interstitial, otherwise a toast. No logs its own event and
 * opens the pro screen.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;

import ads.AdManager;
import app.analytics.AnalyticsLogger;
import app.clicklistener.ProDialog;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAdCallback2 implements ProDialog.Listener {
    public final AiTextToChatActivity activity;

    public ChatAdCallback2(AiTextToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onYes() {
        AnalyticsLogger.logEvent(activity, "proDialogWatchAdFromChat");
        AiTextToChatActivity view = activity;
        TextToSpeech speech = AiTextToChatActivity.textToSpeech;
        view.getClass();
        AnalyticsLogger.logEvent(view, "goWithAdsFromChatActivity");
        // Both ad checks go through AdManager, and each callback is built around this same
        // activity.
        if (AdManager.isRewardedLoaded()) {
            AdManager.showRewardedAd(view, new AiChatRewardCallback(view));
        } else if (AdManager.isInterstitialLoaded()) {
            AdManager.showInterstitialAd(view, new AiChatInterstitialCallback(view));
        } else {
            // With no ad ready the user sees only a toast; no "not available" event is logged on
            // this path.
            String string = view.getString(R.string.ads_is_not_available);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ads_is_not_available)");
            AnalyticsLogger.showToast(view, string);
        }
    }

    @Override
    public final void onNo() {
        AnalyticsLogger.logEvent(activity, "proDialogPremiumAdFromChat");
        AiTextToChatActivity view = activity;
        TextToSpeech speech = AiTextToChatActivity.textToSpeech;
        // Declining the ad leads straight to the pro screen instead of back to the chat input.
        view.openProScreen();
    }
}
