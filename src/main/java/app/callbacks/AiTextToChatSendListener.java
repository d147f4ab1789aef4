/*
 * Click handler for AiTextToChatActivity with two behaviors chosen by mode. Mode 0 saves
 * GPT4_SELECTED as true, selects the gpt4Tv tab and restores the input hint; non-pro users are
 * also sent to the pro screen, with a runnable posted 100 ms later and btnPro shown. Any other
 * mode is the send path: it caps input at 700 words, needs a network, a finished prior response
 * and non-blank text, then sends right away for pro users, sends for others while userQuota is
 * non-zero, or routes an exhausted user by preference flags to the pro screen or proDialog.
 * Sending trims the text, stores a new ChatItemView in the static pendingBubble, appends it to
 * viewLayout, posts a delayed scroll, hides the prompt-type row, calls callApi and resets the
 * input.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.listeners.ChatItemView;
import app.clicklistener.ProDialog;
import databinding.ChatBinding;
import ui.ViewUtils;
import utils.AdConfig;
import app.analytics.AnalyticsLogger;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.utility.App;
import utils.AppPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Handles model selection and sending user questions. */
public final class AiTextToChatSendListener implements View.OnClickListener {
    public final AiTextToChatActivity activity;
    /**
     * 0 selects the model-tab path; any other value selects the send path.
     */
    public final int mode;

    public AiTextToChatSendListener(AiTextToChatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AiTextToChatActivity activity = this.activity;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Saved before the pro check, so the flag is true even for a non-pro user who is
                // then sent to the pro screen.
                App.prefs.putBoolean(AdConfig.GPT4_SELECTED, true);
                if (activity.isProUser) {
                    ChatBinding chatBinding = activity.chatBinding;
                    // A null chatBinding throws UninitializedPropertyAccessException naming it;
                    // the same guard precedes every chatBinding access in this class.
                    if (chatBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    TextView textView = chatBinding.gpt4Tv;
                    Intrinsics.checkNotNullExpressionValue(textView, "chatBinding.gpt4Tv");
                    ChatBinding chatBinding2 = activity.chatBinding;
                    if (chatBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    TextView textView2 = chatBinding2.gptTurboTv;
                    Intrinsics.checkNotNullExpressionValue(textView2, "chatBinding.gptTurboTv");
                    // ViewUtils.selectTab gets gpt4Tv first and gptTurboTv last in both branches,
                    // and the selector background is set right after.
                    ViewUtils.selectTab(textView, activity, textView2);
                    ChatBinding chatBinding3 = activity.chatBinding;
                    if (chatBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    chatBinding3.selectGptType.setBackgroundResource(R.drawable.shape_gpt_select_bg);
                } else {
                    ChatBinding chatBinding6 = activity.chatBinding;
                    if (chatBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    TextView textView3 = chatBinding6.gpt4Tv;
                    Intrinsics.checkNotNullExpressionValue(textView3, "chatBinding.gpt4Tv");
                    ChatBinding chatBinding7 = activity.chatBinding;
                    if (chatBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    TextView textView4 = chatBinding7.gptTurboTv;
                    Intrinsics.checkNotNullExpressionValue(textView4, "chatBinding.gptTurboTv");
                    ViewUtils.selectTab(textView3, activity, textView4);
                    ChatBinding chatBinding8 = activity.chatBinding;
                    if (chatBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    chatBinding8.selectGptType.setBackgroundResource(R.drawable.shape_gpt_select_bg);
                    // Order: the pro screen opens, AiTextToChatRunnable mode 0 is posted to the
                    // main looper for 100 ms later, and btnPro becomes visible at once, before
                    // that runnable runs.
                    activity.openProScreen();
                    new Handler(Looper.getMainLooper()).postDelayed(new AiTextToChatRunnable(activity, 0), 100L);
                    ChatBinding chatBinding9 = activity.chatBinding;
                    if (chatBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                        throw null;
                    }
                    chatBinding9.btnPro.setVisibility(View.VISIBLE);
                }
                ChatBinding chatBinding10 = activity.chatBinding;
                if (chatBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                    throw null;
                }
                // Runs after either branch, so the hint is restored for pro and non-pro users
                // alike.
                chatBinding10.messageEditText.setHint(activity.getString(R.string.ask_question_here));
                break;
            }
            default: {
                AiTextToChatActivity activity = this.activity;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every early exit (word limit, no network, pending response, blank input, quota
                // paths) uses break sendBlock, so no later step runs after a refusal.
                sendBlock:
                {
                    try {
                        ChatBinding chatBinding = activity.chatBinding;
                        if (chatBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                            throw null;
                        }
                        // The word count uses the raw text, before any trimming.
                        String text = chatBinding.messageEditText.getText().toString();
                        // Splits on runs of whitespace with limit 0, meaning no cap on the number
                        // of parts; leading or trailing whitespace yields empty pieces that the
                        // loop drops.
                        Iterable parts = new Regex("\\s+").split(text, 0);
                        Collection words = new ArrayList();
                        Iterator<?> iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            String word = (String) element;
                            // For example "  hello  world  " splits to "", "hello", "world", ""
                            // and keeps 2 words.
                            boolean notEmpty = word.length() > 0;
                            if (notEmpty) words.add(element);
                        }
                        List wordList = (List) words;


                        // Above 700 words is refused, while exactly 700 passes; this runs before
                        // the send event, so an over-limit attempt logs only
                        // OutOfLimitTextFromChatActivity.
                        if (wordList.size() > 700) {
                            String string = activity.getString(R.string.exceeding_limit);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exceeding_limit)");
                            AnalyticsLogger.showToast(activity, string);
                            AnalyticsLogger.logEvent(activity, "OutOfLimitTextFromChatActivity");
                            break sendBlock;
                        }

                        // Logged for every attempt within the limit, including ones then refused
                        // for no network, a pending response or blank text.
                        AnalyticsLogger.logEvent(activity, "sendBtnQuestionFromChatActivity");
                        if (!AnalyticsLogger.isNetworkAvailable(activity)) {
                            String string = activity.getString(R.string.internet_not_connected);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                            AnalyticsLogger.showToast(activity, string);
                            break sendBlock;
                        } else if (!AnalyticsLogger.isResponseComplete) {
                            String string = activity.getString(R.string.wating_for_response_complete);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                            AnalyticsLogger.showToast(activity, string);
                            break sendBlock;
                        } else {
                            ChatBinding chatBinding2 = activity.chatBinding;
                            if (chatBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                throw null;
                            }
                            // This tests the trimmed text, so input made only of blanks counts as
                            // empty, as the question sent below is trimmed too.
                            boolean hasText =
                                    chatBinding2.messageEditText.getText().toString().trim().length() > 0;
                            if (!hasText) {
                                ChatBinding chatBinding3 = activity.chatBinding;
                                if (chatBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                    throw null;
                                }
                                // Blank input is flagged on the field with setError rather than a
                                // toast, and nothing is sent.
                                chatBinding3.messageEditText.setError(activity.getString(R.string.enter_some_text));
                                break sendBlock;
                            } else {
                                // Pro users skip the quota check and send at once.
                                if (activity.isProUser) {
                                    ChatBinding chatBinding4 = activity.chatBinding;
                                    if (chatBinding4 == null) { Intrinsics.throwUninitializedPropertyAccessException("chatBinding"); throw null; }
                                    String rawQuestion = chatBinding4.messageEditText.getText().toString();
                                    int start = 0;
                                    boolean startFound = false;
                                    // end starts at the last index; the loop moves start forward
                                    // past leading blanks, then end back past trailing ones.
                                    int end = rawQuestion.length() - 1;

                                    // Trims whitespace and control characters from both ends
                                    while (start <= end) {
                                        char current = rawQuestion.charAt(!startFound ? start : end);
                                        // Any char with code 32 or less counts as trimmable, the
                                        // same rule String.trim() uses; for " hi \n", start stops
                                        // at 1, end falls from 4 to 2, giving "hi".
                                        boolean isSpace = Intrinsics.compare(current, 32) <= 0;

                                        if (!startFound) {
                                            if (!isSpace) {
                                                startFound = true;
                                            } else {
                                                ++start;
                                            }
                                        } else {
                                            if (!isSpace) {
                                                break;
                                            }

                                            --end;
                                        }
                                    }

                                    // end + 1 because subSequence excludes its end index.
                                    String question = rawQuestion.subSequence(start, end + 1).toString();
                                    activity.showLoadingAnimation();
                                    // pendingBubble is a static field on the activity class, so
                                    // each send replaces the previous reference for any code that
                                    // reads it.
                                    AiTextToChatActivity.pendingBubble = new ChatItemView(activity);
                                    ChatItemView newBubble = AiTextToChatActivity.pendingBubble;
                                    if (newBubble != null) {
                                        // generateViewId gives the bubble an id that does not
                                        // clash with generated ids already in use.
                                        newBubble.setId(View.generateViewId());
                                    }


                                    ChatItemView newBubble2 = AiTextToChatActivity.pendingBubble;
                                    if (newBubble2 != null) {
                                        newBubble2.setMessageQuery(question);
                                    }

                                    ChatItemView bubbleView2 = AiTextToChatActivity.pendingBubble;
                                    if (bubbleView2 != null) {
                                        ChatBinding chatBinding7 = activity.chatBinding;
                                        if (chatBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        // getVisibility() == 0 means VISIBLE; the prompt row's
                                        // state and label are copied onto the bubble here, before
                                        // the row is hidden further down.
                                        boolean promptVisible =
                                                chatBinding7.promptTypeRL.getVisibility() == 0;
                                        ChatBinding chatBinding8 = activity.chatBinding;
                                        if (chatBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        String promptType = chatBinding8.promptTypeTv.getText().toString();
                                        bubbleView2.setPromptText(promptType, promptVisible);
                                    }

                                    ChatBinding chatBinding9 = activity.chatBinding;
                                    if (chatBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                        throw null;
                                    }
                                    chatBinding9.askAnyThingImg.setVisibility(View.GONE);


                                    ChatBinding chatBinding10 = activity.chatBinding;
                                    if (chatBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                        throw null;
                                    }
                                    // The bubble is attached before the scroll task is posted, so
                                    // the scroll runs with it already in viewLayout.
                                    chatBinding10.viewLayout.addView(AiTextToChatActivity.pendingBubble);
                                    // ChatScrollTask mode 0 runs 500 ms later on the activity's
                                    // mainHandler, not right away.
                                    activity.mainHandler.postDelayed(new ChatScrollTask(activity, 0), 500L);
                                    ChatBinding chatBinding11 = activity.chatBinding;
                                    if (chatBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                        throw null;
                                    }
                                    RelativeLayout relativeLayout = chatBinding11.promptTypeRL;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "chatBinding.promptTypeRL");
                                    // Hidden only after its label was copied to the bubble and
                                    // before the request starts.
                                    ViewUtils.hide(relativeLayout);
                                    // callApi gets the trimmed question, not the raw input.
                                    activity.callApi(question);
                                    String string = activity.getString(R.string.isOpen);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.isOpen)");
                                    // promptText is set to the isOpen string and resetChatInputUi
                                    // runs last, after the request was started.
                                    activity.promptText = string;
                                    activity.resetChatInputUi();
                                    break sendBlock;
                                } else {
                                    ChatBinding chatBinding12 = activity.chatBinding;
                                    if (chatBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                        throw null;
                                    }
                                    // The empty state is hidden only when the quota lets the
                                    // question through, so a zero quota leaves it shown.
                                    if (activity.userQuota != 0) chatBinding12.askAnyThingImg.setVisibility(View.GONE);
                                    // Only a quota of exactly 0 blocks sending; this listener
                                    // reads userQuota but never changes it.
                                    if (activity.userQuota != 0) {
                                        ChatBinding chatBinding13 = activity.chatBinding;
                                        if (chatBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        String rawQuery = chatBinding13.messageEditText.getText().toString();
                                        int start = 0;
                                        boolean startFound = false;
                                        int end = rawQuery.length() - 1;
                                        while (start <= end) {
                                            char current = rawQuery.charAt(!startFound ? start : end);
                                            boolean isSpace = Intrinsics.compare(current, 32) <= 0;
                                            if (!startFound) {
                                                if (isSpace) {
                                                    ++start;
                                                } else {
                                                    startFound = true;
                                                }
                                            } else {
                                                if (!isSpace) {
                                                    break;
                                                }
                                                --end;
                                            }
                                        }
                                        // Same trimming rule as the pro branch: chars with code 32
                                        // or less are removed from both ends.
                                        String q = rawQuery.subSequence(start, end + 1).toString();
                                        ChatBinding chatBinding14 = activity.chatBinding;

                                        if (chatBinding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        // Only this branch clears the input text and restores the
                                        // hint itself, and it does so before showLoadingAnimation;
                                        // the pro branch does neither directly.
                                        chatBinding14.messageEditText.getText().clear();
                                        ChatBinding chatBinding15 = activity.chatBinding;
                                        if (chatBinding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        chatBinding15.messageEditText.setHint(activity.getString(R.string.ask_question_here));
                                        activity.showLoadingAnimation();
                                        AiTextToChatActivity.pendingBubble = new ChatItemView(activity);
                                        ChatItemView newBubble = AiTextToChatActivity.pendingBubble;
                                        if (newBubble != null) {
                                            newBubble.setId(View.generateViewId());
                                        }
                                        ChatItemView newBubble2 = AiTextToChatActivity.pendingBubble;
                                        if (newBubble2 != null) {
                                            newBubble2.setMessageQuery(q);
                                        }
                                        ChatItemView bubbleView2 = AiTextToChatActivity.pendingBubble;
                                        if (bubbleView2 != null) {
                                            ChatBinding chatBinding16 = activity.chatBinding;
                                            if (chatBinding16 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                                throw null;
                                            }
                                            boolean promptVisible = chatBinding16.promptTypeRL.getVisibility() == 0;
                                            ChatBinding chatBinding17 = activity.chatBinding;
                                            if (chatBinding17 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                                throw null;
                                            }
                                            String promptType = chatBinding17.promptTypeTv.getText().toString();
                                            bubbleView2.setPromptText(promptType, promptVisible);
                                        }
                                        ChatBinding chatBinding18 = activity.chatBinding;
                                        if (chatBinding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        chatBinding18.viewLayout.addView(AiTextToChatActivity.pendingBubble);
                                        // This branch posts ChatScrollTask2 rather than
                                        // ChatScrollTask and logs callAPIFromChatActivity, which
                                        // the pro branch does not.
                                        activity.mainHandler.postDelayed(new ChatScrollTask2(activity, 0), 500L);
                                        AnalyticsLogger.logEvent(activity, "callAPIFromChatActivity");
                                        ChatBinding chatBinding19 = activity.chatBinding;
                                        if (chatBinding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout2 = chatBinding19.promptTypeRL;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "chatBinding.promptTypeRL");
                                        ViewUtils.hide(relativeLayout2);
                                        activity.callApi(q);
                                        String string = activity.getString(R.string.isOpen);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.isOpen)");
                                        activity.promptText = string;
                                        activity.resetChatInputUi();
                                    } else {
                                        AppPreferences app = App.prefs;
                                        // With no quota left, PRO_COUNTRIES set to true opens the
                                        // pro screen and ends the click there.
                                        if (app.getBoolean("PRO_COUNTRIES")) {
                                            activity.openProScreen();
                                            break sendBlock;
                                        }
                                        ChatBinding chatBinding20 = activity.chatBinding;
                                        if (chatBinding20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                                            throw null;
                                        }
                                        // Otherwise focus leaves the input and
                                        // AiTextToChatRunnable mode 1 is posted to the main thread
                                        // before the ad or pro choice is made.
                                        chatBinding20.messageEditText.clearFocus();
                                        activity.mainHandler.post(new AiTextToChatRunnable(activity, 1));
                                        // IS_AD_ON_OR_OF and chatRewardedAd both true show
                                        // proDialog, and a null proDialog leaves nothing more
                                        // done; either flag false opens the pro screen.
                                        if (app.getBoolean("IS_AD_ON_OR_OF")) {
                                            if (app.getBoolean("chatRewardedAd")) {
                                                ProDialog speechHelper = activity.proDialog;
                                                if (speechHelper != null) {
                                                    speechHelper.show();
                                                    break sendBlock;
                                                }
                                            } else {
                                                activity.openProScreen();
                                                break sendBlock;
                                            }
                                        } else {
                                            activity.openProScreen();
                                            break sendBlock;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IllegalStateException e) {
                        // Only IllegalStateException is caught here; other exceptions still leave
                        // onClick.
                        e.getMessage();
                    }

                }
                break;
            }

        }
    }
}
