/*
 * Routes one View click to one of four behaviours chosen by kind. It casts target and payload to
 * the objects that behaviour needs, so a kind paired with objects of the wrong types fails with a
 * ClassCastException. Kind 0 toggles reading a ChatItemView's reply aloud through its callback,
 * and kind 1 checks runtime permissions on a ChatActivity before exporting or saving a PDF. Kind 2
 * validates, renders and sends the question typed in a ChatFragment, and every other kind clears
 * history from a HistoryFragment. Kinds 0 to 2 do their main work only while the shared
 * AnalyticsLogger.isResponseComplete flag is true, and kinds 0 and 2 also write shared static
 * fields.
 */
package app.chat.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.clicklistener.ProDialog;
import app.discover.ChatActionRunnable;
import app.discover.ChatFocusRunnable;
import app.discover.ChatFragment;
import app.discover.HistoryEmptyCheckContinuationKt;
import app.discover.HistoryFragment;
import app.discover.ScrollRunnable;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.utility.App;

import java.util.ArrayList;

import kotlin.text.Regex;
import app.dispatch.IoDispatcher;

import ui.ViewUtils;
import app.coroutines.CoroutineLauncher;
import app.analytics.AnalyticsLogger;

public final class ChatClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value taking the history branch.
     */
    public final int kind;
    /**
     * Object the branch acts on: a ChatItemView, ChatActivity, ChatFragment or HistoryFragment for
     * kinds 0, 1, 2 and any other kind.
     */
    public final Object target;
    /**
     * Second object per branch: a Context for kind 0, the button label String for kind 1, and the
     * hosting FragmentActivity for the rest.
     */
    public final Object payload;


    /**
     * Stores the three values without checking them; their types are checked only by the casts in
     * onClick.
     */
    public ChatClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChatItemView chatItemView = (ChatItemView) this.target;
                Context context = (Context) this.payload;
                // These checks throw if either cast object is null, before any view is touched.
                Intrinsics.checkNotNullParameter(chatItemView, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Log.d("imgSpeech", "Response Value: " + AnalyticsLogger.isResponseComplete);
                // While a response is incomplete the click does nothing and shows no toast.
                if (AnalyticsLogger.isResponseComplete) {
                    // The listener hears of the selection before the speech state changes,
                    // whichever way it toggles.
                    ChatItemView.ChatItemCallback chatItemCallback = chatItemView.listener;
                    if (chatItemCallback != null) {
                        chatItemCallback.onItemSelected(chatItemView);
                    }
                    // The selected state of imgSpeech records whether the reply is being read, so
                    // a click on a selected button stops reading.
                    if (chatItemView.binding.imgSpeech.isSelected()) {
                        chatItemView.binding.imgSpeech.setSelected(false);
                        // The flag is read again after onItemSelected; if that callback cleared
                        // it, the toast is shown instead, though the button state has already
                        // flipped.
                        if (AnalyticsLogger.isResponseComplete) {
                            ChatItemView.ChatItemCallback chatItemCallback2 = chatItemView.listener;
                            if (chatItemCallback2 != null) {
                                // Passing null tells the listener there is no text to speak.
                                chatItemCallback2.onTextSelected((String) null);
                            }
                            AnalyticsLogger.isSpeaking = false;
                            return;
                        }
                        AnalyticsLogger.showToast(context, String.valueOf(context.getString(R.string.wating_for_response_complete)));
                        return;
                    }
                    chatItemView.binding.imgSpeech.setSelected(true);
                    if (AnalyticsLogger.isResponseComplete) {
                        StringBuilder sb = new StringBuilder("text: ");
                        sb.append(chatItemView.binding.leftChatTextView.getText());
                        Log.d("mySpechBtn", sb.toString());
                        // The whole visible reply text is handed to the listener to be spoken, and
                        // isSpeaking is then set.
                        ChatItemView.ChatItemCallback chatItemCallback3 = chatItemView.listener;
                        if (chatItemCallback3 != null) {
                            chatItemCallback3.onTextSelected(chatItemView.binding.leftChatTextView.getText().toString());
                        }
                        AnalyticsLogger.isSpeaking = true;
                        return;
                    }
                    AnalyticsLogger.showToast(context, String.valueOf(context.getString(R.string.wating_for_response_complete)));
                    return;
                }
                return;
            }
            case 1: {
                ChatActivity activity = (ChatActivity) this.target;
                String buttonValue = (String) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Checks each required permission in order; at the first one not granted it
                // requests the whole array with request code 123 and stops checking, so z stays
                // false.
                String[] strArr = activity.requiredPermissions;
                int length = strArr.length;
                int i3 = 0;
                boolean z = false;
                while (true) {
                    if (i3 >= length) {
                        z = true;
                        break;
                    } else if (!(ContextCompat.checkSelfPermission(activity, strArr[i3]) == 0)) {
                        ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 123);
                        break;
                    } else {
                        i3++;
                    }
                }
                // When every permission is granted z is true and the branch proceeds; otherwise
                // the activity's stored permissionState must already equal 1, so a missing
                // permission with any other state skips the export with no message.
                if ((z ? 1 : activity.permissionState) == 1) {
                    if (AnalyticsLogger.isResponseComplete) {
                        // The label "Translate" goes to exportChatViewToPdf; every other non-null
                        // label, "summerize" included, goes to savePdfToStorage, and a null label
                        // does nothing.
                        if (Intrinsics.areEqual(buttonValue, "Translate")) {
                            activity.exportChatViewToPdf(buttonValue);
                            return;
                        }
                        if (Intrinsics.areEqual(buttonValue, "summerize")) {
                            activity.savePdfToStorage(buttonValue);
                        } else if (buttonValue != null) {
                            activity.savePdfToStorage(buttonValue);
                        }
                    } else {
                        // Shown when an export is tried while a response is incomplete.
                        String string = activity.getString(R.string.stop_response);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.stop_response)");
                        AnalyticsLogger.showToast(activity, string);
                    }
                }
                return;
            }
            case 2: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                FragmentActivity activity2 = (FragmentActivity) this.payload;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                try {
                    // Counts words by splitting on runs of whitespace and dropping empty pieces,
                    // which leading whitespace produces; " hi  there" splits into "", "hi",
                    // "there" and counts as 2.
                    String obj = chatFragment.getChatBinding().messageEditText.getText().toString();
                    int i4 = 0;
                    Iterable a = new Regex("\\s+").split(obj, 0);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : a) {
                        boolean z2;
                        if (((String) next).length() > 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (z2) {
                            arrayList.add(next);
                        }
                    }
                    // More than 700 words shows an alert and logs an event without sending;
                    // exactly 700 is allowed.
                    if (arrayList.size() > 700) {
                        String string2 = chatFragment.getString(R.string.exceeding_limit);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.exceeding_limit)");
                        AnalyticsLogger.showAlert(activity2, string2);
                        AnalyticsLogger.logEvent(activity2, "OutOfLimitTextFromChatActivity");
                        return;
                    }
                    // The send attempt is logged before the network and response checks, so it is
                    // recorded even when those checks then block the send.
                    AnalyticsLogger.logEvent(activity2, "sendBtnQuestionFromChatActivity");
                    // Guards run in this order: no network shows a toast, an incomplete response
                    // shows a toast, and empty text sets an error on the field.
                    if (!AnalyticsLogger.isNetworkAvailable(activity2)) {
                        String string3 = chatFragment.getString(R.string.internet_not_connected);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.internet_not_connected)");
                        AnalyticsLogger.showToast(activity2, string3);
                    } else if (AnalyticsLogger.isResponseComplete) {
                        boolean z3;
                        // Tests the trimmed text, so whitespace-only input counts as empty, as
                        // the trimmed query would be.
                        if (chatFragment.getChatBinding().messageEditText.getText().toString().trim().length() > 0) {
                            z3 = true;
                        } else {
                            z3 = false;
                        }
                        if (z3) {
                            // Pro users skip the free-question check entirely.
                            if (chatFragment.proUser) {
                                String obj2 = chatFragment.getChatBinding().messageEditText.getText().toString();
                                // Example for the loop: "  hi " starts with i5 = 0 and length2 =
                                // 4; i5 moves past two spaces to 2, the trailing space lowers
                                // length2 to 3, and subSequence(2, 4) gives "hi".
                                int length2 = obj2.length() - 1;
                                int i5 = 0;
                                boolean z4 = false;
                                // Trims characters up to and including the space from both ends
                                while (i5 <= length2) {
                                    boolean z5;
                                    if (Intrinsics.compare(obj2.charAt(!z4 ? i5 : length2), 32) <= 0) {
                                        z5 = true;
                                    } else {
                                        z5 = false;
                                    }
                                    if (!z4) {
                                        if (!z5) {
                                            z4 = true;
                                        } else {
                                            i5++;
                                        }
                                    } else if (!z5) {
                                        break;
                                    } else {
                                        length2--;
                                    }
                                }
                                String obj3 = obj2.subSequence(i5, length2 + 1).toString();
                                // After the animation starts, a fresh ChatItemView is stored in
                                // the static ChatFragment.currentResponseView, replacing whatever
                                // an earlier send left there; it gets a generated id, the trimmed
                                // query, and the prompt label with a flag saying whether the
                                // prompt row is visible.
                                chatFragment.showAnimation();
                                (ChatFragment.currentResponseView = new ChatItemView(activity2)).setId(View.generateViewId());
                                ChatItemView chatItemView3 = ChatFragment.currentResponseView;
                                if (chatItemView3 != null) {
                                    chatItemView3.setMessageQuery(obj3);
                                }
                                ChatItemView chatItemView4 = ChatFragment.currentResponseView;
                                if (chatItemView4 != null) {
                                    RelativeLayout relativeLayout = chatFragment.getChatBinding().promptTypeRL;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "chatBinding.promptTypeRL");
                                    boolean z7;
                                    if (relativeLayout.getVisibility() == 0) {
                                        z7 = true;
                                    } else {
                                        z7 = false;
                                    }
                                    chatItemView4.setPromptText(chatFragment.getChatBinding().promptTypeTv.getText().toString(), z7);
                                }
                                chatFragment.getChatBinding().askAnyThingImg.setVisibility(View.GONE);
                                chatFragment.getChatBinding().viewLayout.addView(ChatFragment.currentResponseView);
                                // The runnable runs 500 ms later on the fragment's handler, after
                                // the view has been added to viewLayout.
                                chatFragment.handler.postDelayed(new ChatActionRunnable(chatFragment, 0), 500);
                                RelativeLayout relativeLayout2 = chatFragment.getChatBinding().promptTypeRL;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "chatBinding.promptTypeRL");
                                ViewUtils.hide(relativeLayout2);
                                // The query is sent only after its view is in place; then the
                                // selected prompt goes back to the isOpen string and the input is
                                // reset.
                                chatFragment.sendQuestion(obj3);
                                String string4 = chatFragment.getString(R.string.isOpen);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.isOpen)");
                                chatFragment.selectedPrompt = string4;
                                chatFragment.resetInput();
                                return;
                            }
                            // For free users the placeholder image is hidden before the quota
                            // check, so it disappears even when no question is sent.
                            chatFragment.getChatBinding().askAnyThingImg.setVisibility(View.GONE);
                            if (chatFragment.remainingFreeQuestions != 0) {
                                // Same trim as the pro path, reusing i4, which was set to 0 at the
                                // start of this case.
                                String obj4 = chatFragment.getChatBinding().messageEditText.getText().toString();
                                int length3 = obj4.length() - 1;
                                boolean z8 = false;
                                // Trims characters up to and including the space from both ends
                                while (i4 <= length3) {
                                    boolean z6;
                                    if (Intrinsics.compare(obj4.charAt(!z8 ? i4 : length3), 32) <= 0) {
                                        z6 = true;
                                    } else {
                                        z6 = false;
                                    }
                                    if (!z8) {
                                        if (!z6) {
                                            z8 = true;
                                        } else {
                                            i4++;
                                        }
                                    } else if (!z6) {
                                        break;
                                    } else {
                                        length3--;
                                    }
                                }
                                String obj5 = obj4.subSequence(i4, length3 + 1).toString();
                                // Unlike the pro path, the free path clears the field and restores
                                // the hint before building the view, and it later posts
                                // ScrollRunnable instead of ChatActionRunnable.
                                chatFragment.getChatBinding().messageEditText.getText().clear();
                                chatFragment.getChatBinding().messageEditText.setHint(chatFragment.getString(R.string.ask_question_here));
                                chatFragment.showAnimation();
                                (ChatFragment.currentResponseView = new ChatItemView(activity2)).setId(View.generateViewId());
                                ChatItemView chatItemView6 = ChatFragment.currentResponseView;
                                if (chatItemView6 != null) {
                                    chatItemView6.setMessageQuery(obj5);
                                }
                                ChatItemView chatItemView7 = ChatFragment.currentResponseView;
                                if (chatItemView7 != null) {
                                    RelativeLayout relativeLayout3 = chatFragment.getChatBinding().promptTypeRL;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "chatBinding.promptTypeRL");
                                    boolean z9;
                                    if (relativeLayout3.getVisibility() == 0) {
                                        z9 = true;
                                    } else {
                                        z9 = false;
                                    }
                                    chatItemView7.setPromptText(chatFragment.getChatBinding().promptTypeTv.getText().toString(), z9);
                                }
                                chatFragment.getChatBinding().viewLayout.addView(ChatFragment.currentResponseView);
                                chatFragment.handler.postDelayed(new ScrollRunnable(chatFragment, 2), 500);
                                // Only the free path logs this event.
                                AnalyticsLogger.logEvent(activity2, "callAPIFromChatActivity");
                                RelativeLayout relativeLayout4 = chatFragment.getChatBinding().promptTypeRL;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "chatBinding.promptTypeRL");
                                ViewUtils.hide(relativeLayout4);
                                chatFragment.sendQuestion(obj5);
                                String string5 = chatFragment.getString(R.string.isOpen);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.isOpen)");
                                chatFragment.selectedPrompt = string5;
                                chatFragment.resetInput();
                                return;
                            } else if (App.config.getBoolean("PRO_COUNTRIES")) {
                                // With no free questions left, the PRO_COUNTRIES config flag sends
                                // the user straight to the pro screen.
                                chatFragment.gotoProScreen();
                            } else {
                                // Focus is cleared here and a ChatFocusRunnable is posted to run
                                // after this click returns.
                                chatFragment.getChatBinding().messageEditText.clearFocus();
                                chatFragment.handler.post(new ChatFocusRunnable(chatFragment, 0));
                                // The reward dialog is shown only when both ad flags are on, and a
                                // null proDialog then does nothing; with either flag off the pro
                                // screen opens.
                                if (App.config.getBoolean("IS_AD_ON_OR_OF") && App.config.getBoolean("chatRewardedAd")) {
                                    ProDialog proDialog = chatFragment.proDialog;
                                    if (proDialog != null) {
                                        proDialog.show();
                                        return;
                                    }
                                    return;
                                }
                                chatFragment.gotoProScreen();
                            }
                        } else {
                            // Reached for empty or whitespace-only text; nothing is sent.
                            chatFragment.getChatBinding().messageEditText.setError(chatFragment.getString(R.string.enter_some_text));
                        }
                    } else {
                        String string6 = chatFragment.getString(R.string.wating_for_response_complete);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.wating_for_response_complete)");
                        AnalyticsLogger.showToast(activity2, string6);
                    }
                    return;
                } catch (IllegalStateException e2) {
                    // An IllegalStateException from any step above ends the click; its message is
                    // read and dropped, and steps already done are not undone.
                    e2.getMessage();
                    return;
                }
            }
            default: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                FragmentActivity activity3 = (FragmentActivity) this.payload;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity3, "$activi");
                try {
                    // Starts the history-empty check on the fragment's lifecycle scope with the IO
                    // dispatcher, passing the fragment and activity to
                    // HistoryEmptyCheckContinuation.
                    CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(historyFragment), IoDispatcher.IO, (scope, continuation) -> HistoryEmptyCheckContinuationKt.HistoryEmptyCheckContinuation(historyFragment, activity3, continuation), 2);
                    AnalyticsLogger.logEvent(activity3, "clearChatTvHistoryFragment");
                    return;
                } catch (IllegalStateException e3) {
                    // As in kind 2, an IllegalStateException is swallowed.
                    e3.getMessage();
                    return;
                }
            }
        }
    }
}
