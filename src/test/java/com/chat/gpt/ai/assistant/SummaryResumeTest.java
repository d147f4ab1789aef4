/*
 * Tests the PDF summary and translation screen and the resume form with Robolectric. PDF input is
 * written to disk with OpenPDF and handed to the screen by answering its picker's activity result
 * with a file Uri. The tests wait for the extracted text to appear in sourceText, then click a
 * mode and the action button. The resulting ChatActivity intent carries the built prompt in
 * finalPrompt and the mode in fileType. Each test first sets the query count to 1, so a free user
 * still has a question left.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.utility.App;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** SumerizeTextActivity (PDF to summary) and GenrateResumeActivity (the form). */
@RunWith(RobolectricTestRunner.class)
public class SummaryResumeTest {

    /** A PDF with one page per text, made with OpenPDF. */
    static Uri makePdf(String... pages) throws Exception {
        File file = File.createTempFile("test", ".pdf");
        Document document = new Document();
        // The writer must be attached before open(), or the added paragraphs are not written to
        // the file.
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 0; i < pages.length; i++) {
            // A page break goes before every text but the first, so two texts give two pages with
            // one break.
            if (i > 0) document.newPage();
            document.add(new Paragraph(pages[i]));
        }
        // close() finishes the PDF structure; a file read before this point would not parse.
        document.close();
        return Uri.fromFile(file);
    }

    /** Clicks the screen's file picker and answers it with the given file. */
    static void pickFile(Activity activity, int viewId, Uri uri) {
        // The click must start the picker for a result, or getNextStartedActivityForResult has
        // nothing to answer.
        activity.findViewById(viewId).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The answer comes back as RESULT_OK with the Uri as the intent data, the way a document
        // picker returns its pick.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The summary screen for a free user with one question left, camera and microphone allowed. */
    private static SumerizeTextActivity openSummary() {
        App.prefs.setQueryCount(1);
        // Camera and microphone are granted beforehand, so the screen runs as it would for a user
        // who allowed both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(SumerizeTextActivity.class).setup().get();
    }

    @Test
    public void twoPagePdfIsSummarisedInChat() throws Exception {
        SumerizeTextActivity activity = openSummary();
        pickFile(activity, R.id.fileSelectionView, makePdf("Rivers carry water.", "Mountains hold snow."));
        // Text extraction finishes only after the result returns, so the test waits until the
        // second page's text is present, which shows that both pages were read.
        ChatAnswerTest.waitFor(() -> activity.sourceText.contains("Mountains hold snow."));

        // The mode is picked first, and the action button then builds the prompt for that mode.
        activity.findViewById(R.id.summerizeLL).performClick();
        activity.findViewById(R.id.summerizeTextTv).performClick();

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        String prompt = chat.getStringExtra("finalPrompt");
        // The prompt itself is the failure message, so a mismatch shows what was actually sent.
        assertTrue(prompt, prompt.contains("Rivers carry water.") && prompt.contains("Mountains hold snow."));
        assertEquals("summerize", chat.getStringExtra("fileType"));
    }

    @Test
    public void aFileThatIsNoPdfIsReported() throws Exception {
        SumerizeTextActivity activity = openSummary();
        // The .pdf suffix alone does not pass: the content is plain text, so parsing fails and the
        // screen shows its upload-a-PDF toast.
        File notPdf = File.createTempFile("notes", ".pdf");
        java.nio.file.Files.writeString(notPdf.toPath(), "Plain notes, not a PDF.");
        pickFile(activity, R.id.fileSelectionView, Uri.fromFile(notPdf));
        ChatAnswerTest.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.please_upload_pdf_file)));
    }

    @Test
    public void pdfIsTranslatedIntoTheChosenLanguage() throws Exception {
        SumerizeTextActivity activity = openSummary();
        pickFile(activity, R.id.fileSelectionView, makePdf("Rivers carry water."));
        ChatAnswerTest.waitFor(() -> activity.sourceText.contains("Rivers carry water."));

        activity.findViewById(R.id.translateLL).performClick();
        activity.findViewById(R.id.summerizeTextTv).performClick();

        Intent chat = shadowOf(activity).getNextStartedActivity();
        String prompt = chat.getStringExtra("finalPrompt");
        // No language was chosen, so the prompt is expected to name English as the target.
        assertTrue(prompt, prompt.contains(" into the following languages: English"));
        assertEquals("Translate", chat.getStringExtra("fileType"));
    }

    @Test
    public void resumeWithEmptyNameIsRequired() {
        App.prefs.setQueryCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenrateResumeActivity.class)
                .putExtra("learnLanguage", "genrateResume");
        GenrateResumeActivity activity = Robolectric.buildActivity(GenrateResumeActivity.class, intent).setup().get();
        activity.binding.desiredDesignationET.setText("Android developer");
        // Designation and experience are filled but the name is left empty, so only the name check
        // can block generation.
        activity.binding.totalExpiEt.setText("7");

        activity.binding.genrateResTv.performClick();

        // The error appears on filledTextField0, the name field, and the null check that follows
        // confirms no screen was started.
        assertEquals("Required", String.valueOf(activity.binding.filledTextField0.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
