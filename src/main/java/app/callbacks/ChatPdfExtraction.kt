/*
 * Extracts the text of a PDF picked through a content Uri and places it into the chat message
 * field. The pages are read on the caller's dispatcher. The result is then stored in pdfText and
 * appended to the current draft on the main thread. An IOException shows a "not found" toast
 * instead.
 */
package app.callbacks

import android.content.ContentValues
import android.net.Uri
import android.util.Log
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsLogger

suspend fun AiTextToChatActivity.extractPdfFile(uri: Uri) {
    try {
        val inputStream = contentResolver.openInputStream(uri)
        val text = StringBuilder()

        // Open the PDF file
        val pdfReader = inputStream.use { PdfReader(it) }
        // The inner try/finally closes the reader even if extraction or the UI update throws; use
        // has already closed the input stream once the reader was built.
        try {
            // A count of zero skips the loop.
            val numberOfPages = pdfReader.numberOfPages

            // Append the trimmed page text once per page
            for (i in 1..numberOfPages) {
                val pageText = PdfTextExtractor(pdfReader).getTextFromPage(i)
                // The trim drops leading and trailing characters up to a space, control characters
                // included; pages "a" and "b" give "a\nb\n".
                text.append(pageText.trim { it <= ' ' })
                text.append("\n")
            }


            withContext(Dispatchers.Main){
                pdfText = text.toString()
                draftText = chatBinding.messageEditText.text.toString()
                // The draft and the PDF text are joined by one space, so an empty draft gives "
                // a\n".
                val combinedText = "$draftText $text"
                chatBinding.messageEditText.setText(combinedText)

                // The toast appears only when the extracted text is blank; the field is still
                // updated with the draft plus a space.
                if (pdfText.trim() == "") {
                    AnalyticsLogger.showToast(this@extractPdfFile, getString(R.string.not_txt_found))
                }
            }

            Log.d(ContentValues.TAG, "createMyPDF: extracted text: $text")

        } finally {
            // Close the PDF reader
            pdfReader.close()
        }
    } catch (e: IOException) {
        // Only IOException is caught here; other exceptions propagate to the caller.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            AnalyticsLogger.showToast(this@extractPdfFile, getString(R.string.not_txt_found))
        }
    }
}
