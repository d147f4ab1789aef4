/*
 * One click listener shared by three screens, with kind choosing the action and target holding the
 * object it acts on. Kind 0 switches a summarize screen into translate mode: it restyles the
 * translate, rewrite and summarize controls, stores a translate prompt built from the activity's
 * text and language, and shows the spinner row. Kind 1 clears the current chat conversation, its
 * views and the input box, but only when messages exist and the last response is complete. Any
 * other kind opens ProScreen.
 */
package app.callbacks;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

import java.util.List;

import app.chat.listeners.ChatItemView;
import app.discover.ChatFragment;
import app.discover.DiscoverFragment;
import app.discover.ScrollRunnable;
import databinding.SummerizeBinding;
import app.analytics.AnalyticsLogger;
import ui.ViewUtils;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action runs in onClick.
    public final int kind;
    /**
     * Cast in onClick by kind: a SummerizeBinding for 0, a ChatFragment for 1 and a
     * DiscoverFragment for any other value; a mismatched pair fails with ClassCastException on the
     * first click.
     */
    public final Object target;
    /**
     * For kind 0 this must be a SumerizeTextActivity; the other kinds use it only as the Context
     * for toasts, analytics events and the ProScreen intent.
     */
    public final FragmentActivity activity;

    public ClickHandler(Object target, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SummerizeBinding summerizeBinding = (SummerizeBinding) this.target;
                SumerizeTextActivity sumerizeTextActivity = (SumerizeTextActivity) this.activity;
                int initialIndex = SumerizeTextActivity.INITIAL_INDEX;
                TextView translateTv = summerizeBinding.translateTv;
                // Each ViewUtils call takes the translate view first, then rewrite and summarize,
                // so the same control leads in text, layout, tint and background styling.
                ViewUtils.highlightText(translateTv, sumerizeTextActivity, summerizeBinding.rewriteTv, summerizeBinding.summerizeTv);
                LinearLayout translateLL = summerizeBinding.translateLL;
                LinearLayout reWriteLL = summerizeBinding.reWriteLL;
                LinearLayout summerizeLL = summerizeBinding.summerizeLL;
                ViewUtils.highlightLayout(translateLL, sumerizeTextActivity, reWriteLL, summerizeLL);
                ImageView translateImg = summerizeBinding.translateImg;
                ImageView rewriteImg = summerizeBinding.rewriteImg;
                ImageView sumerizeImg = summerizeBinding.sumerizeImg;
                ViewUtils.setIconTint(sumerizeTextActivity, translateImg, rewriteImg, sumerizeImg);
                ImageView translateIcon = summerizeBinding.translateImg;
                ImageView rewriteIcon = summerizeBinding.rewriteImg;
                ImageView sumerizeIcon = summerizeBinding.sumerizeImg;
                ViewUtils.setIconBackground(sumerizeTextActivity, translateIcon, rewriteIcon, sumerizeIcon);
                sumerizeTextActivity.fileType = "Translate";
                sumerizeTextActivity.translatePrefix = "Translate my article ";
                sumerizeTextActivity.translateSuffix = " Maintain the original meaning and tone while ensuring accuracy and fluency in each translation.";
                // Worked example: with sourceText "abc" and language "French", finalPrompt is
                // "Translate my article abc", then languageListLead, then "French", then the
                // accuracy sentence; the prefix and suffix fields are assigned first because this
                // concatenation reads them.
                sumerizeTextActivity.finalPrompt = sumerizeTextActivity.translatePrefix + sumerizeTextActivity.sourceText + sumerizeTextActivity.languageListLead + sumerizeTextActivity.language + sumerizeTextActivity.translateSuffix;
                RelativeLayout sumSpinnerRl = sumerizeTextActivity.getBinding().sumSpinnerRl;
                ViewUtils.show(sumSpinnerRl);
                return;
            case 1:
                ChatFragment chatFragment = (ChatFragment) this.target;
                FragmentActivity fragmentActivity = this.activity;
                TextToSpeech tts = ChatFragment.tts;
                // A chat with no message views has nothing to reset, so the user gets the
                // chat_message toast and no state is touched.
                if (chatFragment.getChatBinding().viewLayout.getChildCount() == 0) {
                    String emptyMessage = chatFragment.getString(R.string.chat_message);
                    AnalyticsLogger.showToast(fragmentActivity, emptyMessage);
                    return;
                }
                AnalyticsLogger.logEvent(fragmentActivity, "else-addBtnFromChat");
                // While isResponseComplete is false the reset is refused with a waiting toast,
                // leaving the conversation, views and input untouched.
                if (!AnalyticsLogger.isResponseComplete) {
                    AnalyticsLogger.logEvent(fragmentActivity, "else-responseCompleteChat");
                    String waitMessage = chatFragment.getString(R.string.wating_for_response_complete);
                    AnalyticsLogger.showToast(fragmentActivity, waitMessage);
                    return;
                }
                AnalyticsLogger.logEvent(fragmentActivity, "if-responseCompleteChat");
                // Conversation state is reset before any view changes: count to 0, id to null and
                // the stored responses emptied.
                chatFragment.messageCount = 0;
                chatFragment.conversationId = null;
                chatFragment.responses.clear();
                chatFragment.showAnimation();
                TextToSpeech currentTts = ChatFragment.tts;
                // tts is a static on ChatFragment and may be null, so it is checked before any
                // speech is stopped.
                if (currentTts != null) {
                    currentTts.stop();
                }
                ChatItemView chatItemView = ChatFragment.currentResponseView;
                if (chatItemView != null) {
                    chatItemView.clearCopySelection();
                }
                // removeAllViews also requests a layout and redraws the container, so no removed
                // message stays drawn.
                chatFragment.getChatBinding().viewLayout.removeAllViews();
                chatFragment.getChatBinding().askAnyThingImg.setVisibility(View.VISIBLE);
                // The scroll is queued on the fragment's handler with zero delay rather than run
                // inline.
                chatFragment.handler.postDelayed(new ScrollRunnable(chatFragment, 1), 0L);
                RelativeLayout promptTypeRL = chatFragment.getChatBinding().promptTypeRL;
                ViewUtils.hide(promptTypeRL);
                // The prompt label returns to the isOpen text and selectedPrompt to empty, so no
                // prompt type stays selected.
                chatFragment.getChatBinding().promptTypeTv.setText(chatFragment.getString(R.string.isOpen));
                chatFragment.selectedPrompt = "";
                chatFragment.handler.post(new KeyboardHideRunnable(view, 2));
                AnalyticsLogger.logEvent(fragmentActivity, "hideKeyboardFromViewComplete");
                chatFragment.getChatBinding().askAnyThingImg.setVisibility(View.VISIBLE);
                chatFragment.getChatBinding().messageEditText.getText().clear();
                chatFragment.getChatBinding().messageEditText.setHint(chatFragment.getString(R.string.ask_question_here));
                chatFragment.resetInput();
                chatFragment.getChatBinding().messageEditText.clearFocus();
                // AiTextToChatRunnable2 with mode 1 is posted to run one second later, after the
                // clearing above.
                chatFragment.handler.postDelayed(new AiTextToChatRunnable2(view, 1), 1000L);
                AnalyticsLogger.logEvent(fragmentActivity, "hideKeyboardFromView2Complete");
                return;
            default:
                // Any kind other than 0 or 1 lands here and opens ProScreen from the
                // DiscoverFragment.
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                FragmentActivity acti = this.activity;
                int defaultIndex = DiscoverFragment.defaultIndex;
                discoverFragment.startActivity(new Intent(acti, ProScreen.class));
                return;
        }
    }
}
