/*
 * Handles two email-screen buttons chosen by the action code. Action 0 clears the session: it
 * shows a toast when the reply and write layouts are both empty, and once the response is complete
 * it wipes the reply list, stops speech, empties both layouts, restores the example section and
 * clears the input. Any other action leaves through exitWithAd, also only once the response is
 * complete.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.chat.listeners.ChatItemView;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener2 implements View.OnClickListener {
    public final int action;
    public final EmailAiActivity activity;

    public EmailClickListener2(EmailAiActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // action 0 starts a new chat, any other action leaves the screen
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0 -> {
                EmailAiActivity view = activity;
                int selectedIndex = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "this$0");
                AnalyticsLogger.logEvent(view, "addBtnFromChat");
                // Both containers must be empty for the nothing-to-clear toast; a single child in
                // either lets the reset go on.
                if (view.getBinding().replyEmailInculde.replyViewLayout.getChildCount() == 0 && view.getBinding().writeEmailInculde.viewLayout.getChildCount() == 0) {
                    String string = view.getString(R.string.chat_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chat_message)");
                    AnalyticsLogger.showToast(view, string);
                } else {
                    AnalyticsLogger.logEvent(view, "else-addBtnFromChat");
                    // The reset is refused with a wait toast until the shared response flag is
                    // set.
                    if (AnalyticsLogger.isResponseComplete) {
                        AnalyticsLogger.logEvent(view, "if-responseCompleteChat");
                        // The list is cleared along with the layouts below, so the data and the
                        // shown replies end up empty together.
                        view.replyList.clear();
                        view.resetInputViews();
                        view.startAnimations();
                        TextToSpeech textToSpeech = view.textToSpeech;
                        if (textToSpeech != null) {
                            // A null engine or responseView is skipped here rather than treated as
                            // an error.
                            textToSpeech.stop();
                        }
                        ChatItemView chatItemView = view.responseView;
                        if (chatItemView != null) {
                            chatItemView.clearCopySelection();
                        }
                        view.getBinding().replyEmailInculde.replyViewLayout.removeAllViews();
                        view.getBinding().writeEmailInculde.viewLayout.removeAllViews();
                        // Posting to the main handler means ViewActionRunnable with code 0 runs
                        // after this click handler returns, not right away.
                        view.mainHandler.post(new ViewActionRunnable(it, 0));
                        AnalyticsLogger.logEvent(view, "hideKeyboardFromViewComplete");
                        view.getBinding().writeEmailInculde.viewLayout.setVisibility(View.GONE);
                        view.getBinding().writeEmailInculde.exmapleLL.setVisibility(View.VISIBLE);
                        view.getBinding().messageEditText.setText("");
                        view.getBinding().messageEditText.clearFocus();
                        // KeyboardHideRunnable with code 1 follows 1000 ms later on the same
                        // handler, after the views above have already been reset.
                        view.mainHandler.postDelayed(new KeyboardHideRunnable(it, 1), 1000);
                    } else {
                        String string = view.getString(R.string.wating_for_response_complete);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                        AnalyticsLogger.showToast(view, string);
                    }
                }
            }
            default -> {
                EmailAiActivity view = activity;
                int selectedIndex = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Leaving is held back the same way while a response is incomplete.
                if (AnalyticsLogger.isResponseComplete) {
                    view.exitWithAd();
                } else {
                    String string = view.getString(R.string.wating_for_response_complete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                    AnalyticsLogger.showToast(view, string);
                }
            }
        }
    }
}
