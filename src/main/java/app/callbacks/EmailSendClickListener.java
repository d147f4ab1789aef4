/*
 * Click handler for EmailAiActivity's send control; any mode other than 0 only moves focus to the
 * message input. Mode 0 builds the prompt into cachedValues under "query" and then checks, in
 * order: at most 700 words, network available, no response in progress, non-empty input. Pro users
 * and users with free uses left then clear the input, start animations, create a new ChatItemView
 * as responseView, post a delayed scroll and pass the prompt to callApi. Users with no free uses
 * go to the pro screen or a ProDialog instead.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import app.chat.listeners.ChatItemView;
import app.analytics.AnalyticsLogger;
import app.clicklistener.ProDialog;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.utility.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmailSendClickListener implements View.OnClickListener {
    public final EmailAiActivity host;
    public final int mode;

    public EmailSendClickListener(EmailAiActivity emailAiActivity, int i) {
        this.mode = i;
        this.host = emailAiActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        switch (this.mode) {
            case 0:
                EmailAiActivity emailAiActivity2 = this.host;
                defaultIndex = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(emailAiActivity2, "this$0");
                // layoutType 0, set by EmailModeClickListener, gives a write prompt built from the
                // input. Any other value gives a reply prompt that embeds the copied email, with
                // the input as the reply's focus.
                if (emailAiActivity2.layoutType == 0) {
                    // The prompt is built before any check runs, so cachedValues is replaced even
                    // when a check below rejects the send.
                    emailAiActivity2.cachedValues = Collections.singletonMap("query", "write an email about " + emailAiActivity2.getBinding().messageEditText.getText() + " in " + emailAiActivity2.languageOption + " language, the tone of email must be " + emailAiActivity2.toneOption + " and the length of email must be " + emailAiActivity2.lengthOption);
                } else {
                    emailAiActivity2.cachedValues = Collections.singletonMap("query", "write a reply to email " + emailAiActivity2.getBinding().replyEmailInculde.copiedEmailEt.getText() + " the focus of the reply should be " + emailAiActivity2.getBinding().messageEditText.getText() + " in " + emailAiActivity2.languageOption + " language, the tone of email must be " + emailAiActivity2.toneOption + " and the length of email must be " + emailAiActivity2.lengthOption);
                }
                // Count the non-empty words of the query
                String text = emailAiActivity2.getBinding().messageEditText.getText().toString();
                Intrinsics.checkNotNullParameter(text, "str");
                // Splitting on runs of whitespace leaves an empty first part when the text starts
                // with whitespace, and one empty part for empty text. The length test drops these;
                // for example, "  hi there" splits into "", "hi", "there" and counts 2.
                Iterable<String> parts = new Regex("\\s+").split(text, 0);
                ArrayList<String> words = new ArrayList<>();
                Iterator<String> iterator = parts.iterator();
                while (iterator.hasNext()) {
                    String part = iterator.next();
                    if (part.length() > 0) {
                        words.add(part);
                    }
                }
                // Only the user's input is counted, not the added prompt words. 700 words passes,
                // while 701 gives the exceeding_limit toast and an OutOfLimitTextFromChatFragment
                // event.
                if (words.size() <= 700) {
                    // The send event is logged before the network and state checks, so blocked
                    // attempts are counted too.
                    AnalyticsLogger.logEvent(emailAiActivity2, "sendBtnQuestionFromChatFragment");
                    if (AnalyticsLogger.isNetworkAvailable(emailAiActivity2)) {
                        if (AnalyticsLogger.isResponseComplete) {
                            // The text is trimmed first, so input of only spaces is refused with
                            // an error on the field.
                            if (Intrinsics.areEqual(StringsKt.trim((CharSequence) emailAiActivity2.getBinding().messageEditText.getText().toString()).toString(), "")) {
                                emailAiActivity2.getBinding().messageEditText.setError(emailAiActivity2.getString(R.string.enter_some_text));
                                return;
                            }
                            // The reply layout also needs the email to reply to; for a user who may
                            // send, only the empty dialog shows, before the input is cleared or
                            // animations start.
                            if (emailAiActivity2.layoutType != 0 && emailAiActivity2.getBinding().replyEmailInculde.copiedEmailEt.getText().toString().length() == 0
                                    && (emailAiActivity2.isProUser || emailAiActivity2.remainingFreeUses != 0)) {
                                emailAiActivity2.showEmptyDialog();
                                return;
                            }
                            // The raw input is kept here because messageEditText is cleared below. The
                            // chat bubble shows this text, not the full prompt.
                            String obj = emailAiActivity2.getBinding().messageEditText.getText().toString();
                            emailAiActivity2.getBinding().writeEmailInculde.exmapleLL.setVisibility(View.GONE);
                            // cachedValues was assigned a singleton map above, so this
                            // checkNotNull cannot fail here.
                            Map map = emailAiActivity2.cachedValues;
                            Intrinsics.checkNotNull(map);
                            Log.d("dataQueryies123", "updateUiClick: " + ((String) map.get("query")));
                            Map<String, String> map2;
                            String str;
                            // Pro users skip the free-use count entirely.
                            if (emailAiActivity2.isProUser) {
                                map2 = emailAiActivity2.cachedValues;
                                Intrinsics.checkNotNull(map2);
                                str = map2.get("query");
                                // The input is cleared only after the prompt string has been taken
                                // from cachedValues, which holds its own copy of the text.
                                emailAiActivity2.getBinding().messageEditText.setText("");
                                emailAiActivity2.startAnimations();
                                // In the write layout, each send creates a new ChatItemView that
                                // replaces responseView, so delayed scroll tasks target the newest
                                // one. The bubble shows the raw input and is added to viewLayout.
                                // The scroll is posted 500 ms later so the bubble can be laid out
                                // first.
                                if (emailAiActivity2.layoutType == 0) {
                                    Log.d("dataQueryies123", "question: " + str);
                                    (emailAiActivity2.responseView = new ChatItemView(emailAiActivity2)).setId(View.generateViewId());
                                    if (str != null) {
                                        ChatItemView chatItemView = emailAiActivity2.responseView;
                                        if (chatItemView != null) {
                                            chatItemView.setMessageQuery(obj);
                                        }
                                    }
                                    emailAiActivity2.getBinding().writeEmailInculde.viewLayout.addView(emailAiActivity2.responseView);
                                    // EmailUiUpdateRunnable mode 1 scrolls the write scroll view
                                    // to responseView's top without changing isResponseComplete.
                                    emailAiActivity2.mainHandler.postDelayed(new EmailUiUpdateRunnable(emailAiActivity2, 1), 500L);
                                    emailAiActivity2.callApi(str);
                                } else if (emailAiActivity2.getBinding().replyEmailInculde.copiedEmailEt.getText().toString().length() == 0) {
                                    emailAiActivity2.showEmptyDialog();
                                } else {
                                    (emailAiActivity2.responseView = new ChatItemView(emailAiActivity2)).setId(View.generateViewId());
                                    // The copied email field is hidden once the reply request
                                    // starts. EmailScrollRunnable2 mode 0 scrolls the reply scroll
                                    // view 500 ms later.
                                    emailAiActivity2.getBinding().replyEmailInculde.copiedEmailEt.setVisibility(View.GONE);
                                    emailAiActivity2.mainHandler.postDelayed(new EmailScrollRunnable2(emailAiActivity2, 0), 500L);
                                    emailAiActivity2.callApi(str);
                                }
                                return;
                            }
                            // Free users with no uses left never reach callApi. PRO_COUNTRIES
                            // sends them straight to the pro screen. Otherwise focus is cleared
                            // and EmailAiActivityRunnable mode 0 is posted; the proDialog then
                            // shows only when both ad flags are on, with the pro screen as the
                            // fallback.
                            if (emailAiActivity2.remainingFreeUses == 0) {
                                if (App.settings.getBoolean("PRO_COUNTRIES")) {
                                    emailAiActivity2.goToProScreen();
                                    return;
                                }
                                emailAiActivity2.getBinding().messageEditText.clearFocus();
                                emailAiActivity2.mainHandler.post(new EmailAiActivityRunnable(emailAiActivity2, 0));
                                if (App.settings.getBoolean("IS_AD_ON_OR_OF") && App.settings.getBoolean("writeEmailRewarded")) {
                                    ProDialog proDialog = emailAiActivity2.proDialog;
                                    if (proDialog != null) {
                                        // A null proDialog means nothing is shown and the click
                                        // just ends.
                                        proDialog.show();
                                    }
                                    return;
                                }
                                emailAiActivity2.goToProScreen();
                                return;
                            }
                            // Free users with uses left follow the same steps as pro users. The
                            // difference is that they post EmailScrollRunnable mode 0 for the
                            // write layout and EmailRunnable mode 0 for the reply layout.
                            map2 = emailAiActivity2.cachedValues;
                            Intrinsics.checkNotNull(map2);
                            str = map2.get("query");
                            emailAiActivity2.getBinding().messageEditText.setText("");
                            emailAiActivity2.startAnimations();
                            if (emailAiActivity2.layoutType == 0) {
                                (emailAiActivity2.responseView = new ChatItemView(emailAiActivity2)).setId(View.generateViewId());
                                if (str != null) {
                                    ChatItemView chatItemView3 = emailAiActivity2.responseView;
                                    if (chatItemView3 != null) {
                                        chatItemView3.setMessageQuery(obj);
                                    }
                                }
                                emailAiActivity2.getBinding().writeEmailInculde.viewLayout.addView(emailAiActivity2.responseView);
                                emailAiActivity2.mainHandler.postDelayed(new EmailScrollRunnable(emailAiActivity2, 0), 500L);
                                emailAiActivity2.callApi(str);
                            } else if (emailAiActivity2.getBinding().replyEmailInculde.copiedEmailEt.getText().toString().length() == 0) {
                                emailAiActivity2.showEmptyDialog();
                            } else {
                                (emailAiActivity2.responseView = new ChatItemView(emailAiActivity2)).setId(View.generateViewId());
                                emailAiActivity2.getBinding().replyEmailInculde.copiedEmailEt.setVisibility(View.GONE);
                                emailAiActivity2.mainHandler.postDelayed(new EmailRunnable(emailAiActivity2, 0), 500L);
                                emailAiActivity2.callApi(str);
                            }
                            return;
                        }
                        // A send made while a response is still arriving is refused with a wait
                        // toast, and the input is kept.
                        String string = emailAiActivity2.getString(R.string.wating_for_response_complete);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wating_for_response_complete)");
                        AnalyticsLogger.showToast(emailAiActivity2, string);
                        return;
                    }
                    // With no network, only a toast is shown, but cachedValues already holds the
                    // new prompt.
                    String string2 = emailAiActivity2.getString(R.string.internet_not_connected);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internet_not_connected)");
                    AnalyticsLogger.showToast(emailAiActivity2, string2);
                    return;
                }
                String string3 = emailAiActivity2.getString(R.string.exceeding_limit);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.exceeding_limit)");
                AnalyticsLogger.showToast(emailAiActivity2, string3);
                AnalyticsLogger.logEvent(emailAiActivity2, "OutOfLimitTextFromChatFragment");
                return;
            default:
                EmailAiActivity emailAiActivity = this.host;
                defaultIndex = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(emailAiActivity, "this$0");
                emailAiActivity.getBinding().messageEditText.requestFocus();
                return;
        }
    }
}
