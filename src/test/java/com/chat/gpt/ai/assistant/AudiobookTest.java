/*
 * Checks AudioookActivity, which turns a PDF into an audiobook through text-to-speech. With a free
 * use left, the picked PDF's text is written through the shadowed engine to an AudioBook file
 * under Download/Chat Bot/AudioBook. With none left, a dialog shows and nothing is written.
 * Tapping an accent row sets the engine's language.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.utility.App;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** AudioookActivity: PDF to audiobook through text-to-speech. */
@RunWith(RobolectricTestRunner.class)
public class AudiobookTest {

    @Test
    public void pdfTextIsWrittenToAudioBookFile() throws Exception {
        // One free use, so the create tap passes the use check that the next test fails with zero.
        App.prefs.setQueryCount(1);
        AudioookActivity activity = Robolectric.buildActivity(AudioookActivity.class).setup().get();
        // 300 pages with a different last page. The assertion looks for the last page's words, so
        // the text from every page, up to the last, must reach synthesis.
        String[] pages = new String[300];
        Arrays.fill(pages, "A fox looked for its den.");
        pages[299] = "Once upon a time a fox ran home.";
        SummaryResumeTest.pickFile(activity, R.id.fileSelectionView, SummaryResumeTest.makePdf(pages));
        // The user taps create as soon as the loader closes and the file name shows.
        ChatAnswerTest.waitFor(() -> activity.binding.fileName.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.createBookTv).performClick();
        // The shadow records each synthesizeToFile call, so the test waits until a file has been
        // requested and then checks its text, name and folder.
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech);
        ChatAnswerTest.waitFor(() -> tts.getLastSynthesizeToFile() != null);

        assertTrue(tts.getLastSynthesizeToFileText().contains("a fox ran home"));
        assertTrue(tts.getLastSynthesizeToFile().getName().startsWith("AudioBook"));
        assertTrue(tts.getLastSynthesizeToFile().getParent().endsWith("Download/Chat Bot/AudioBook"));
        assertTrue(tts.getLastSynthesizeToFile().getParentFile().isDirectory());
    }

    @Test
    public void noUsesLeftOffersProAndWritesNothing() throws Exception {
        App.prefs.setQueryCount(0);
        AudioookActivity activity = Robolectric.buildActivity(AudioookActivity.class).setup().get();
        // Sets selectedFileName directly to the text to speak and skips the picker, since the use
        // check comes before any synthesis.
        activity.selectedFileName = "Some text from a PDF.";

        activity.findViewById(R.id.createBookTv).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity.textToSpeech).getLastSynthesizeToFile());
    }

    @Test
    public void chosenAccentSetsItsLanguage() {
        AudioookActivity activity = Robolectric.buildActivity(AudioookActivity.class).setup().get();
        RecyclerView accents = activity.findViewById(R.id.horizantalScrol);
        // Only the rows the list has laid out are searched. If no row titled French is among them,
        // nothing is clicked and the language assertion fails.
        for (int i = 0; i < accents.getChildCount(); i++) {
            View row = accents.getChildAt(i);
            if (((TextView) row.findViewById(R.id.countTitleTv)).getText().toString().equals("French")) {
                row.performClick();
            }
        }
        assertEquals(Locale.FRENCH, shadowOf(activity.textToSpeech).getCurrentLanguage());
    }
}
