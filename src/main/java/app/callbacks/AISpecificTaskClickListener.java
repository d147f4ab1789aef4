/*
 * Handles two click actions on the specific-task screen, picked by the int given to the
 * constructor: 0 opens the upgrade screen, and any other value stops speech and goes back. Both
 * paths first check the shared AnalyticsLogger.isResponseComplete flag. While a response is still
 * running, the click only shows a toast.
 */
package app.callbacks;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;

import app.analytics.AnalyticsLogger;

public final class AISpecificTaskClickListener implements View.OnClickListener {

    public final int type;
    public final AISpecificTaskActivity activity;

    public AISpecificTaskClickListener(AISpecificTaskActivity aISpecificTaskActivity, int i) {
        this.type = i;
        this.activity = aISpecificTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only case 0 is special, so every other type value, not just 1, takes the back-arrow
        // branch.
        switch (type) {
            case 0: {
                AISpecificTaskActivity activity = this.activity;
                if (AnalyticsLogger.isResponseComplete) {
                    activity.startActivity(new Intent(activity, ProScreen.class));
                    AnalyticsLogger.logEvent(activity, "bannerAdRemoveImgSpecificTaskActivity");
                } else {
                    AnalyticsLogger.showToast(activity, "Please Stop Your Response First");
                }
                return;
            }
            default: {
                AISpecificTaskActivity activity = this.activity;
                if (AnalyticsLogger.isResponseComplete) {
                    TextToSpeech speech = activity.textToSpeech;
                    if (speech != null) {
                        speech.stop();
                    }
                    // Clears the shared speaking flag so that other code reading it does not see
                    // speech as still running after the stop.
                    AnalyticsLogger.isSpeaking = false;
                    activity.goBack();
                } else {
                    String string = activity.getString(R.string.wating_for_response_complete);
                    AnalyticsLogger.showToast(activity, string);
                }
                // This event is logged whether or not the back navigation ran, while case 0 logs
                // only when it opens the screen.
                AnalyticsLogger.logEvent(activity, "backArrowImgPressedAISpecificTaskActivity");
                return;
            }
        }
    }
}
