/*
 * Handles three clicks on the text-to-chat screen: 0 opens the upgrade screen, 1 opens settings,
 * and any other type starts a new chat. The upgrade and new-chat paths both wait on
 * AnalyticsLogger.isResponseComplete; settings opens at once. The new-chat path resets
 * conversation state held on the activity and in its static speech engine and pending bubble. It
 * then clears the message views and the input, using the main handler to run some UI steps later.
 */
package app.callbacks;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.chat.listeners.ChatItemView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.SettingScreen;

import app.analytics.AnalyticsLogger;

import ui.ViewUtils;

public final class AiTextToChatClickListener implements View.OnClickListener {

    public final int type;
    public final AiTextToChatActivity activity;

    public AiTextToChatClickListener(AiTextToChatActivity aiTextToChatActivity, int i) {
        this.type = i;
        this.activity = aiTextToChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AiTextToChatActivity activity = this.activity;
                if (AnalyticsLogger.isResponseComplete) {
                    activity.openProScreen();
                } else {
                    String string = activity.getString(R.string.wating_for_response_complete);
                    AnalyticsLogger.showToast(activity, string);
                }
                return;
            }
            case 1: {
                AiTextToChatActivity activity = this.activity;
                activity.startActivity(new Intent(activity, SettingScreen.class));
                return;
            }
            default: {
                AiTextToChatActivity activity = this.activity;
                // An empty message list means there is nothing to reset, so the user gets a hint
                // toast instead.
                if (activity.chatBinding.viewLayout.getChildCount() == 0) {
                    String string = activity.getString(R.string.chat_message);
                    AnalyticsLogger.showToast(activity, string);
                } else {
                    AnalyticsLogger.logEvent(activity, "else-addBtnFromChat");
                    if (AnalyticsLogger.isResponseComplete) {
                        AnalyticsLogger.logEvent(activity, "if-responseCompleteChat");
                        // The counter, conversation id and history table are reset together, so no
                        // state from the old conversation stays on the activity.
                        activity.unRespondedQuestionCount = 0;
                        activity.conversationId = null;
                        activity.chatHistoryTable.clear();
                        activity.showLoadingAnimation();
                        // textToSpeech and pendingBubble are static on the activity, so they are
                        // read from the class and may be null when no speech or reply has started.
                        TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                        }
                        ChatItemView typingView = AiTextToChatActivity.pendingBubble;
                        if (typingView != null) {
                            // The typing flag on the pending reply bubble is cleared before the
                            // bubble's view is removed from the layout below.
                            typingView.binding.leftChatTextView.typing = false;
                        }
                        // Removing all children empties the chat, and the ask-anything image is
                        // shown again as the empty state.
                        activity.chatBinding.viewLayout.removeAllViews();
                        activity.chatBinding.askAnyThingImg.setVisibility(View.VISIBLE);
                        activity.mainHandler.postDelayed(new ChatTextRunnable(activity, 1), 0L);
                        ViewUtils.hide(activity.chatBinding.promptTypeRL);
                        activity.chatBinding.promptTypeTv.setText(activity.getString(R.string.isOpen));
                        activity.promptText = "";
                        // ViewActionRunnable of type 0 on the clicked view runs after this click
                        // handler has returned.
                        activity.mainHandler.post(new ViewActionRunnable(view, 0));
                        AnalyticsLogger.logEvent(activity, "hideKeyboardFromViewComplete");
                        activity.chatBinding.askAnyThingImg.setVisibility(View.VISIBLE);
                        activity.chatBinding.messageEditText.getText().clear();
                        activity.chatBinding.messageEditText.setHint(activity.getString(R.string.ask_question_here));
                        activity.resetChatInputUi();
                        activity.chatBinding.messageEditText.clearFocus();
                        // The second view action runs one second later, after the focus clear and
                        // input reset above have taken effect.
                        activity.mainHandler.postDelayed(new AiTextToChatRunnable2(view, 0), 1000L);
                        AnalyticsLogger.logEvent(activity, "hideKeyboardFromView2Complete");
                    } else {
                        AnalyticsLogger.logEvent(activity, "else-responseCompleteChat");
                        String string = activity.getString(R.string.wating_for_response_complete);
                        AnalyticsLogger.showToast(activity, string);
                    }
                }
                return;
            }
        }
    }
}
