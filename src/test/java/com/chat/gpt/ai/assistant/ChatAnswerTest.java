/*
 * Tests ChatActivity in resume mode. The resume extras must produce an answer holding the name,
 * the designation and the years, with the resume title, and must use one free use (1 becomes 0).
 * The PDF export must write the answer to a Downloads entry. Across seven screens, two pause and
 * resume cycles must leave exactly one banner in adLayout, and destroying the four speaking
 * screens must shut down their text-to-speech engine. waitFor is shared with the other test
 * classes.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.utility.App;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** ChatActivity: the one generated answer and its PDF export. */
@RunWith(RobolectricTestRunner.class)
public class ChatAnswerTest {

    /**
     * Each round sleeps 25 ms of real time and advances the main looper by 100 ms, so delayed
     * posted work runs well ahead of wall time. After 200 rounds (about 5 s real, 20 s looper
     * time) the final assertion fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Sets one free use, then waits until currentChat exists and its resume text is no longer the
     * typing placeholder, meaning the answer has arrived.
     */
    static ChatActivity openResume() throws InterruptedException {
        App.prefs.setQueryCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("isFromResume", true).putExtra("interOrRes", "resume")
                .putExtra("resumeName", "Alice Morgan").putExtra("resumeDesignation", "Android developer")
                .putExtra("totalExpi", "7");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitFor(() -> activity.currentChat != null && !activity.currentChat.getResumeText()
                .equals(activity.getString(R.string.typing)));
        return activity;
    }

    @Test
    public void resumeExtrasSendPromptAndShowAnswer() throws Exception {
        ChatActivity activity = openResume();
        String answer = activity.currentChat.getResumeText();
        assertTrue(answer, answer.contains("Alice Morgan"));
        assertTrue(answer, answer.contains("Android developer"));
        assertTrue(answer, answer.contains("7 years"));
        assertEquals(activity.getString(R.string.resume),
                ((TextView) activity.findViewById(R.id.chatTitleTv)).getText().toString());
        assertEquals(0, App.prefs.getQueryCount());
    }

    @Test
    public void pdfExportWritesTheAnswer() throws Exception {
        ChatActivity activity = openResume();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(activity.requiredPermissions);
        // Paired with the Downloads uri ending in /1 below, so the output stream of the export's
        // insert is captured in memory.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), pdf);

        activity.findViewById(R.id.genrateResTv).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Pdf saved"));

        // The captured bytes are parsed back with OpenPDF. Whitespace is collapsed because
        // extraction can split the name across spaces or line breaks.
        PdfReader reader = new PdfReader(pdf.toByteArray());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(text, text.replaceAll("\\s+", " ").contains("Alice Morgan"));
    }

    /** A free user comes back to each screen: one banner stays; leaving shuts the speech engine. */
    @Test
    public void resumedScreensKeepOneBannerAndDestroyShutsSpeech() {
        App.prefs.setQueryCount(1);
        // One intent with the extras several of these screens read is reused for each of them.
        Intent intent = new Intent().putExtra("finalPrompt", "Rivers carry water.").putExtra("fileType", "summerize")
                .putExtra("learnLanguage", "genrateResume");
        List<Class<? extends Activity>> speaking = List.of(ChatActivity.class, AudioookActivity.class,
                AiTextToChatActivity.class, EmailAiActivity.class);
        for (Class<? extends Activity> screen : List.of(ChatActivity.class, AudioookActivity.class,
                AiTextToChatActivity.class, EmailAiActivity.class, SumerizeTextActivity.class,
                GenrateResumeActivity.class, SettingScreen.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            // Taken right after setup, so for a speaking screen it is the engine that screen
            // created. For the other screens it can be an earlier screen's engine, which is why
            // the shutdown check is limited to the speaking list.
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // Two pause and resume cycles, so a banner added again on each resume would show up as
            // more than one child.
            controller.pause().resume();
            controller.pause().resume();
            ViewGroup adLayout = controller.get().findViewById(R.id.adLayout);
            assertEquals(screen.getSimpleName(), 1, adLayout.getChildCount());
            controller.pause().stop().destroy();
            if (speaking.contains(screen)) {
                assertTrue(screen.getSimpleName(), shadowOf(tts).isShutdown());
            }
        }
    }
}
