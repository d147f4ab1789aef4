package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.utility.App;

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
        App.prefs.setQueryCount(1);
        AudioookActivity activity = Robolectric.buildActivity(AudioookActivity.class).setup().get();
        SummaryResumeTest.pickFile(activity, R.id.fileSelectionView,
                SummaryResumeTest.makePdf("Once upon a time a fox ran home."));
        ChatAnswerTest.waitFor(() -> activity.selectedFileName.contains("a fox ran home"));

        activity.findViewById(R.id.createBookTv).performClick();
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech);
        ChatAnswerTest.waitFor(() -> tts.getLastSynthesizeToFile() != null);

        assertTrue(tts.getLastSynthesizeToFileText().contains("a fox ran home"));
        assertTrue(tts.getLastSynthesizeToFile().getName().startsWith("AudioBook"));
        assertTrue(tts.getLastSynthesizeToFile().getParent().endsWith("Download/Chat Bot/AudioBook"));
    }

    @Test
    public void noUsesLeftOffersProAndWritesNothing() throws Exception {
        App.prefs.setQueryCount(0);
        AudioookActivity activity = Robolectric.buildActivity(AudioookActivity.class).setup().get();
        activity.selectedFileName = "Some text from a PDF.";

        activity.findViewById(R.id.createBookTv).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity.textToSpeech).getLastSynthesizeToFile());
    }
}
