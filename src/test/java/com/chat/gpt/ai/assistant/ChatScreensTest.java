/*
 * Drives the free chat activity, the chat and history fragments and the e-mail writer under
 * Robolectric by clicking their real views, then checks bubbles, dialogs, toasts and the rows
 * stored through App.database. Work that the screens start off the main thread is awaited with
 * waitFor, which alternates idling the main looper and real sleeps until a condition holds.
 * Database reads go through onIo, so they run on a worker thread and never on the main one. setUp
 * resets the static reply flag and pending bubble before each test. ask pairs a send with a wait
 * for a given reply count, so questions in one test are answered in order.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.AnalyticsLogger;
import app.chat.listeners.ChatItemView;
import app.chat.model.Conversation;
import app.chat.model.ConversationDetails;
import app.discover.ChatFragment;
import app.discover.HistoryFragment;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.utility.App;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import utils.AdConfig;

/** Free chat (AiTextToChatActivity), the History tab and the e-mail writer (EmailAiActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @Before
    public void setUp() {
        // Static fields can keep their values between tests. The waits below treat true as "no
        // reply in progress", so a stale false would stall them until the time limit.
        AnalyticsLogger.isResponseComplete = true;
        // Cleared for the same reason, so each test's activity starts without a pending bubble.
        AiTextToChatActivity.pendingBubble = null;
    }

    /** Runs the main looper and waits for background work until the condition holds (10 s). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = SystemClock.uptimeMillis() + 10_000;
        // Each round advances the main looper by 50 ms of simulated time, then sleeps 25 ms of
        // real time so worker threads can progress. 400 rounds of 25 ms give the 10 s real-time
        // limit.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(25);
        }
        // One last check after the rounds turns a timeout into a failure with a readable message
        // instead of a silent return.
        assertTrue("condition not met in time", condition.call());
    }

    private static <T> T onIo(Callable<T> work) throws Exception {
        // Runs work on a new single-thread executor and blocks for its result, so Room queries
        // stay off the main thread while the test still reads them in order. An exception thrown
        // by work comes back wrapped by get.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void ask(AiTextToChatActivity activity, String question, int replies) throws Exception {
        activity.chatBinding.messageEditText.setText(question);
        activity.chatBinding.sendBtn.performClick();
        // replies is the total expected after this question, so ask(..., 1) followed by ask(...,
        // 2) waits first for the first reply and then for the second to be complete.
        waitFor(() -> activity.chatAiResponseTable.size() == replies && AnalyticsLogger.isResponseComplete);
    }

    @Test
    public void twoQuestionsGetTwoRepliesShownAndStored() throws Exception {
        // Five free questions allow both sends here; a count of zero blocks sending, as the
        // free-user test shows.
        App.prefs.setQueryCount(5);
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        ask(activity, "What does a cloud function do for a mobile app?", 1);
        ask(activity, "Why should replies be stored on the phone?", 2);

        LinearLayout bubbles = activity.chatBinding.viewLayout;
        // Each question and each reply adds one bubble: 2 questions plus 2 replies give 4, with
        // the second reply at index 3.
        assertEquals(4, bubbles.getChildCount());
        String reply = ((ChatItemView) bubbles.getChildAt(3)).getResumeText();
        // A reply still showing the typing placeholder would also be non-empty, so both conditions
        // are checked.
        assertTrue(reply.length() > 0 && !reply.equals(activity.getString(R.string.typing)));
        // The second query went out as the question alone, with no prompt in front of it.
        assertTrue(reply, reply.startsWith("Your request") && reply.contains("\n• Why should replies be stored on the phone?\n"));

        int id = activity.conversationId;
        // The rows are written in the background, so the test waits until all four exist (two
        // questions, two replies) before reading them.
        waitFor(() -> onIo(() -> App.database.conversationDetailsDao().getByConversationId(id)).size() == 4);
        List<ConversationDetails> rows = onIo(() -> App.database.conversationDetailsDao().getByConversationId(id));
        // Stored rows follow the bubble order: a question row typed "ME", then its reply typed
        // "role". Row 3 is the second reply and must match the second entry of
        // chatAiResponseTable.
        assertEquals("ME", rows.get(0).messageType);
        assertEquals("role", rows.get(1).messageType);
        assertEquals(activity.chatAiResponseTable.get(1), rows.get(3).message);

        // A new chat gets its own conversation row.
        activity.chatBinding.addBtn.performClick();
        // Drains the main looper so the cleared chat is laid out before its height is read.
        ShadowLooper.idleMainLooper();
        // The emptied list is laid out again, so no removed bubble stays drawn.
        assertEquals(bubbles.getPaddingTop() + bubbles.getPaddingBottom(), bubbles.getHeight());
        activity.chatBinding.messageEditText.setText("Which planet is largest?");
        activity.chatBinding.sendBtn.performClick();
        // Only the send made after addBtn can add a second conversation row, so a count of 2 shows
        // that addBtn started a fresh conversation.
        waitFor(() -> onIo(() -> App.database.conversationDao().count()) == 2);
    }

    @Test
    public void pdfPickedFromThePanelFillsTheInput() throws Exception {
        // Grants the permissions in AdConfig.PERMISSIONS up front, so the file pick does not
        // depend on a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AdConfig.PERMISSIONS);
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.chatBinding.pdfUploadImg.getVisibility());
        // pickFile hands the made PDF to the screen through its PDF button. The extracted text is
        // expected in the question box.
        SummaryResumeTest.pickFile(activity, R.id.pdfUploadImg, SummaryResumeTest.makePdf("Glaciers carve deep valleys."));
        waitFor(() -> activity.chatBinding.messageEditText.getText().toString().contains("Glaciers carve deep valleys."));
    }

    @Test
    public void everyPageOfAPdfIsReadAndAnUnreadableFileSaysSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AdConfig.PERMISSIONS);
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        // The shared check reads the question box through a Callable, so the same steps also run
        // against the chat fragment.
        assertEveryPageIsReadAndAnUnreadableFileSaysSo(activity, () -> activity.chatBinding.messageEditText.getText().toString());
    }

    /** Picks a two-page PDF, then a file that is no PDF, on the screen's PDF button. */
    private static void assertEveryPageIsReadAndAnUnreadableFileSaysSo(AppCompatActivity host, Callable<String> input) throws Exception {
        SummaryResumeTest.pickFile(host, R.id.pdfUploadImg, SummaryResumeTest.makePdf("Owls hunt at night.", "Bees make honey."));
        // Waits for the second page's text, then checks the first, so a reader that stops after
        // either page fails here.
        waitFor(() -> input.call().contains("Bees make honey."));
        assertTrue(input.call().contains("Owls hunt at night."));

        // A temp file that holds plain text under a .pdf name cannot be parsed. The screen is
        // expected to answer with the not_txt_found toast.
        File broken = File.createTempFile("broken", ".pdf");
        Files.write(broken.toPath(), "not a PDF".getBytes());
        SummaryResumeTest.pickFile(host, R.id.pdfUploadImg, Uri.fromFile(broken));
        waitFor(() -> host.getString(R.string.not_txt_found).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clearingTheQuestionHidesTheWordCounterAndClearButton() {
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        activity.chatBinding.messageEditText.setText("two words");
        // Any text makes the word counter visible; emptying the box must hide both the counter and
        // the clear button again.
        assertEquals(View.VISIBLE, activity.chatBinding.wordsCounterTv.getVisibility());
        activity.chatBinding.messageEditText.setText("");
        assertEquals(View.GONE, activity.chatBinding.wordsCounterTv.getVisibility());
        assertEquals(View.GONE, activity.chatBinding.removeChatImg.getVisibility());
    }

    @Test
    public void aFreeUserWithNoQuestionsLeftKeepsTheEmptyChatPicture() {
        // With no free questions left, a send adds no bubble and leaves the empty-chat picture
        // shown. Both are checked right after the click, with no wait, since nothing is sent.
        App.prefs.setQueryCount(0);
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        activity.chatBinding.messageEditText.setText("How tall is Everest?");
        activity.chatBinding.sendBtn.performClick();
        assertEquals(0, activity.chatBinding.viewLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.chatBinding.askAnyThingImg.getVisibility());
    }

    @Test
    public void reopeningAConversationFromHistoryShowsAllItsBubbles() throws Exception {
        // Builds a stored conversation of two questions and two replies on a worker thread. The
        // uid read back after the insert links each detail row to it.
        int id = onIo(() -> {
            App.database.conversationDao().insertAll(new Conversation(0, "Tell me about tea"));
            int uid = App.database.conversationDao().getLatestUid();
            App.database.conversationDetailsDao().insert(
                    new ConversationDetails(0, "Tell me about tea", "ME", uid, " "),
                    new ConversationDetails("Tea is a drink made from leaves.", "role", uid),
                    new ConversationDetails(0, "And coffee?", "ME", uid, " "),
                    new ConversationDetails("Coffee is made from roasted beans.", "role", uid));
            return uid;
        });
        // The extras ask the activity to show the stored conversation. Its bubbles load in the
        // background, hence the wait for all four.
        Intent intent = new Intent().putExtra("historyItemId", id).putExtra("isFromHistory", true);
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class, intent).setup().get();
        waitFor(() -> activity.chatBinding.viewLayout.getChildCount() == 4);
        ChatItemView last = (ChatItemView) activity.chatBinding.viewLayout.getChildAt(3);
        assertEquals("Coffee is made from roasted beans.", last.getResumeText());
    }

    @Test
    public void deletingTheOnlyConversationEmptiesTheHistoryList() throws Exception {
        onIo(() -> {
            App.database.conversationDao().insertAll(new Conversation(0, "Plan a short trip"));
            return null;
        });
        // A plain AppCompatActivity hosts the fragment, so the history list is checked on its own,
        // outside the main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HistoryFragment fragment = new HistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvChatTile;
        // The list fills asynchronously. The child count must also be 1, so row 0 is laid out
        // before its delete button is clicked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete asks for confirmation. Clicking yes in the latest dialog must remove the row
        // from both the list and the database.
        dialog.findViewById(R.id.yesTv).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, (int) onIo(() -> App.database.conversationDao().count()));
    }

    @Test
    public void aRemovedHistoryTabNoLongerFollowsTheList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HistoryFragment fragment = new HistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment is removed before the insert, so any later update of its list would come
        // from a list still observed after removal.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        onIo(() -> {
            App.database.conversationDao().insertAll(new Conversation(0, "Name a quiet beach"));
            return null;
        });
        // There is no condition to wait for here. A fixed 40 rounds give background work and
        // posted updates time to run before the adapter is checked.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // The removed tab still has no adapter, so it did not react to the insert.
        assertNull(fragment.binding.rvChatTile.getAdapter());
    }

    /** The chat tab (ChatFragment): nothing in the app opens it yet, so a plain host does. */
    private static ChatFragment openChatTab(AppCompatActivity host) {
        // Adds the fragment to the host's content view and commits at once, so its views exist
        // when this returns.
        ChatFragment chat = new ChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        return chat;
    }

    @Test
    public void chatTabStoresItsChatKeepsOneBannerEmptiesOnNewChatAndReleasesSpeech() throws Exception {
        App.prefs.setQueryCount(5);
        // The controller is kept so the host can be paused and resumed.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ChatFragment chat = openChatTab(host.get());
        // After two pause and resume rounds, the banner box must still hold exactly one child, not
        // one per resume.
        host.pause().resume();
        host.pause().resume();
        assertEquals(1, chat.getChatBinding().adLayout.getChildCount());

        // A blank question is not sent; the next one is answered and stored.
        for (String question : new String[] {"   ", "How do tides work?"}) {
            chat.getChatBinding().messageEditText.setText(question);
            chat.getChatBinding().sendBtn.performClick();
            // Waits for each send to settle before the next one is typed.
            waitFor(() -> AnalyticsLogger.isResponseComplete);
        }
        waitFor(() -> onIo(() -> App.database.conversationDao().count()) == 1);
        int id = onIo(() -> App.database.conversationDao().getLatestUid());
        waitFor(() -> onIo(() -> App.database.conversationDetailsDao().getByConversationId(id)).size() == 2);
        assertEquals("How do tides work?", onIo(() -> App.database.conversationDetailsDao().getByConversationId(id)).get(0).message);

        chat.getChatBinding().addBtn.performClick();
        ShadowLooper.idleMainLooper();
        LinearLayout bubbles = chat.getChatBinding().viewLayout;
        assertEquals(bubbles.getPaddingTop() + bubbles.getPaddingBottom(), bubbles.getHeight());

        // The static speech engine is read before the removal, so it can still be checked once the
        // fragment is gone.
        TextToSpeech speech = ChatFragment.tts;
        host.get().getSupportFragmentManager().beginTransaction().remove(chat).commitNow();

        assertTrue(shadowOf(speech).isShutdown());
        // Removing the fragment must also clear the static reference to the reply view.
        assertNull(ChatFragment.currentResponseView);
    }

    @Test
    public void chatTabReadsEveryPdfPageAndTellsWhenAFileCannotBeRead() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AdConfig.PERMISSIONS);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatFragment chat = openChatTab(host);
        assertEveryPageIsReadAndAnUnreadableFileSaysSo(host, () -> chat.getChatBinding().messageEditText.getText().toString());
    }

    @Test
    public void anEmptyQuestionGetsItsMessageAndIsNotSent() {
        AiTextToChatActivity activity = Robolectric.buildActivity(AiTextToChatActivity.class).setup().get();
        activity.chatBinding.messageEditText.setText("");
        activity.chatBinding.sendBtn.performClick();
        // getError returns a CharSequence, hence String.valueOf for the comparison.
        // Whitespace-only input below must get the same message as empty input.
        assertEquals(activity.getString(R.string.enter_some_text), String.valueOf(activity.chatBinding.messageEditText.getError()));
        assertEquals(0, activity.chatBinding.viewLayout.getChildCount());

        activity.chatBinding.messageEditText.setText("   ");
        activity.chatBinding.sendBtn.performClick();
        assertEquals(activity.getString(R.string.enter_some_text), String.valueOf(activity.chatBinding.messageEditText.getError()));
        assertEquals(0, activity.chatBinding.viewLayout.getChildCount());
    }

    private static void choose(Dialog dialog, int spinnerId, int position) {
        Spinner spinner = dialog.findViewById(spinnerId);
        spinner.setSelection(position);
        // The listener is called directly with the chosen view and position, so the dialog sees
        // the choice without waiting for the spinner to report it.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    @Test
    public void writeRequestSendsTheChosenOptionsAndShowsTheReply() throws Exception {
        // One free question is enough for the single request here.
        App.prefs.setQueryCount(1);
        EmailAiActivity activity = Robolectric.buildActivity(EmailAiActivity.class).setup().get();
        activity.getBinding().moreOptImg.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        choose(options, R.id.selectLanguageSpinner, 2);   // French
        choose(options, R.id.selectToneSpinner, 2);       // Friendly
        choose(options, R.id.selectTextLengthSpinner, 2); // Long
        options.findViewById(R.id.applyTv).performClick();

        activity.getBinding().messageEditText.setText("thanking the team for the release");
        activity.getBinding().sendBtn.performClick();
        // cachedValues holds the built request under "query". It must carry the language, tone and
        // length picked in the dialog.
        String query = activity.cachedValues.get("query");
        assertTrue(query, query.contains("in French language") && query.contains("Friendly") && query.contains("Long"));

        LinearLayout bubbles = activity.getBinding().writeEmailInculde.viewLayout;
        // Two bubbles are expected, the request and the reply, and the reply must hold text other
        // than the typing placeholder.
        waitFor(() -> AnalyticsLogger.isResponseComplete && bubbles.getChildCount() == 2);
        String reply = ((ChatItemView) bubbles.getChildAt(1)).getResumeText();
        assertTrue(reply.length() > 0 && !reply.equals(activity.getString(R.string.typing)));
    }

    @Test
    public void replyModeWithNoPastedEmailShowsTheEmptyDialogAndSendsNothing() {
        App.prefs.setQueryCount(1);
        EmailAiActivity activity = Robolectric.buildActivity(EmailAiActivity.class).setup().get();
        // Reply mode needs a pasted e-mail. With none, sending opens the empty dialog instead of a
        // request.
        activity.getBinding().replyEmailTv.performClick();
        activity.getBinding().messageEditText.setText("say yes politely");
        activity.getBinding().sendBtn.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.okEmptyDialogTv));
        assertTrue(dialog.isShowing());
        // No request went out: the flag stays true, no reply bubble is added and the typed
        // instruction stays in the box.
        assertTrue(AnalyticsLogger.isResponseComplete);
        assertEquals(0, activity.getBinding().replyEmailInculde.replyViewLayout.getChildCount());
        assertEquals("say yes politely", activity.getBinding().messageEditText.getText().toString());
    }
}
