/*
 * Drives the AI tools tab and the task screen it opens, under Robolectric. A tap on a tool row
 * must start AISpecificTaskActivity with that tool's title, prompt and placeholder as extras. A
 * send must show a reply that holds both the prompt and the typed text, and whitespace-only input
 * must be refused with the screen's own error. An unreadable PDF must give the no-text toast, and
 * a user with no free uses left must get the pro dialog. Replies arrive off the test thread, so
 * the helpers sleep and advance the main looper in turns until the static
 * AnalyticsLogger.isResponseComplete flag turns true.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.models.Tool;
import com.example.android_open_ai.utility.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsLogger;
import app.chat.listeners.ChatItemView;
import app.discover.AiToolsFragment;
import app.ui.adapters.ToolListAdapter;
import utils.AdConfig;

/** The AI tools tab (tab 1) and the task screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AiToolsTaskTest {

    @Before
    public void setUp() {
        // The flag is static and outlives a test, so each test starts the wait loop in
        // sendAndWaitForReply from the same value.
        AnalyticsLogger.isResponseComplete = true;
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out, and
     * findViewHolderForAdapterPosition returns null until then. The fixed 1080 by 6000 px size is
     * tall enough for the rows the tests read to be bound.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /**
     * Builds the task screen with the same three extras a tool row sends (title, placeholder,
     * prompt); setup() takes it through create, start and resume.
     */
    private static AISpecificTaskActivity openTask(String prompt) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AISpecificTaskActivity.class);
        intent.putExtra("headings", "Summarize");
        intent.putExtra("aIExpoloreTitle", "Paste the text to summarize");
        intent.putExtra("promptText", prompt);
        return Robolectric.buildActivity(AISpecificTaskActivity.class, intent).setup().get();
    }

    /** Taps send and returns the reply bubble's text once the answer is complete. */
    private static String sendAndWaitForReply(AISpecificTaskActivity activity) throws Exception {
        activity.binding.sendBtn.performClick();
        // currentMessageView is read right after the click, when the screen has already added the
        // reply bubble whose text fills in later.
        ChatItemView reply = activity.currentMessageView;
        // At most 200 rounds of a 20 ms sleep plus 10 ms of looper time, about 4 s in all. On a
        // timeout the bubble's partial text is returned, and the caller's assertion then fails.
        for (int i = 0; i < 200 && !AnalyticsLogger.isResponseComplete; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        return reply.binding.leftChatTextView.getText().toString();
    }

    @Test
    public void toolTappedInTheListOpensTaskScreenWithThatTool() {
        // A bare AppCompatActivity hosts the fragment. commitNow attaches it at once so its
        // binding exists, and idling runs the work it posted while loading the list.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AiToolsFragment fragment = new AiToolsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView groups = fragment.getBinding().aiItems;
        layOut(groups);
        // Each group row holds its own nested RecyclerView of tools, which needs a layout pass of
        // its own before its rows exist.
        RecyclerView tools = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reItem);
        layOut(tools);
        // Row 0 is the native-ad row when ads are on; row 1 is always a tool.
        Tool tool = ((ToolListAdapter) tools.getAdapter()).tools.get(1);
        assertNotEquals("ads", tool.getIcon());
        tools.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.healthyDiatLL).performClick();

        // Robolectric records the started intent instead of launching it, so the extras can be
        // compared with the tapped tool's fields.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AISpecificTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tool.getTitle(), started.getStringExtra("headings"));
        assertEquals(tool.getPrompt(), started.getStringExtra("promptText"));
        assertEquals(tool.getPlaceHolder(), started.getStringExtra("aIExpoloreTitle"));
    }

    @Test
    public void sendShowsReplyComputedFromPromptAndText() throws Exception {
        AISpecificTaskActivity activity = openTask("Summarize the following text: ");
        activity.binding.messageEditText.setText("Photosynthesis turns sunlight into sugar in green leaves.");
        String text = sendAndWaitForReply(activity);
        // The text is passed as the assertion message, so a failure prints the reply that was
        // actually shown.
        assertTrue(text, text.contains("Summarize the following text"));
        assertTrue(text, text.contains("Photosynthesis"));
    }

    @Test
    public void emptyTextGivesTheScreensMessageAndTheNextQuestionIsSent() throws Exception {
        AISpecificTaskActivity activity = openTask("Fix this: ");
        activity.binding.messageEditText.setText("two words");
        // Two words bring up the word counter; whitespace-only text hides it again, together with
        // the remove icon.
        assertEquals(View.VISIBLE, activity.binding.wordsCounterTv.getVisibility());
        activity.binding.messageEditText.setText("   ");
        assertEquals(View.GONE, activity.binding.wordsCounterTv.getVisibility());
        assertEquals(View.GONE, activity.binding.removeChatImg.getVisibility());
        // The blank send must set the enter_some_text error on the field and leave the send button
        // visible, so the user can retry.
        activity.binding.sendBtn.performClick();
        assertEquals(activity.getString(R.string.enter_some_text), String.valueOf(activity.binding.messageEditText.getError()));
        assertEquals(View.VISIBLE, activity.binding.sendBtn.getVisibility());

        // A real question after the refused one must still get a reply, so the refusal leaves
        // nothing pending.
        activity.binding.messageEditText.setText("Rain falls from clouds.");
        assertTrue(sendAndWaitForReply(activity).contains("Rain falls from clouds"));
    }

    @Test
    public void anUnreadablePdfSaysNoTextWasFound() throws Exception {
        // Grants AdConfig.PERMISSIONS (the camera, plus storage below Android 13), so picking the
        // file does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AdConfig.PERMISSIONS);
        AISpecificTaskActivity activity = openTask("Summarize the following text: ");
        // The file has a .pdf name but plain-text content, so the parse is expected to find no
        // text.
        File broken = File.createTempFile("broken", ".pdf");
        Files.write(broken.toPath(), "not a PDF".getBytes());
        SummaryResumeTest.pickFile(activity, R.id.pdfUploadImg, Uri.fromFile(broken));
        String noText = activity.getString(R.string.not_txt_found);
        // Polls the same way as sendAndWaitForReply (200 rounds of 20 ms), until the latest toast
        // is the no-text message.
        for (int i = 0; i < 200 && !noText.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertEquals(noText, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freeUserWithNoUsesLeftIsOfferedPro() {
        // Zero free uses. Unless a test sets it, the shared count reads as 1.
        App.prefs.setQueryCount(0);
        AISpecificTaskActivity activity = openTask("Fix this: ");
        activity.binding.messageEditText.setText("my text");
        activity.binding.sendBtn.performClick();
        // The pro dialog must be showing, and the refused send must leave viewLayout with exactly
        // one child.
        assertTrue(activity.proDialog.dialog.isShowing());
        assertEquals(1, activity.binding.viewLayout.getChildCount());
    }
}
