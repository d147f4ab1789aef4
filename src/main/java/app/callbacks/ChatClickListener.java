/*
 * Handles two chat-screen buttons chosen by the action code: 0 opens the pro screen, but only once
 * the shared AnalyticsLogger.isResponseComplete flag is set, and any other code resets the chat
 * input.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.analytics.AnalyticsLogger;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    public final int action;
    public final AiTextToChatActivity activity;

    public ChatClickListener(AiTextToChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0 -> {
                AiTextToChatActivity view = activity;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // While a reply is still arriving the flag is false, so the pro screen stays
                // closed and a wait toast is shown instead.
                if (AnalyticsLogger.isResponseComplete) {
                    view.openProScreen();
                } else {
                    String string = view.getString(R.string.wating_for_response_complete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                    AnalyticsLogger.showToast(view, string);
                }
            }
            default -> {
                AiTextToChatActivity view = activity;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // The reset runs without checking the response flag, so it also happens while a
                // reply is still arriving.
                view.resetChatInputUi();
            }
        }
    }
}
