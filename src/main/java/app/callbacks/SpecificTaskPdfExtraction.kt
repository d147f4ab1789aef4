/*
 * Extracts a PDF's text from a content Uri and appends it to the task screen's message field.
 * Unlike the chat variant, it does not set pdfText and shows no toast for blank text. The toast
 * appears only on an IOException.
 */
package app.callbacks

import android.content.ContentValues
import android.net.Uri
import android.util.Log
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import app.analytics.AnalyticsLogger
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AISpecificTaskActivity.extractPdfFile(uri: Uri) {
    try {
        val inputStream = contentResolver.openInputStream(uri)
        val text = StringBuilder()

        // Open the PDF file
        val pdfReader = inputStream.use { PdfReader(it) }
        try {
            val numberOfPages = pdfReader.numberOfPages

            // Append the trimmed page text once per page
            for (i in 1..numberOfPages) {
                val pageText = PdfTextExtractor(pdfReader).getTextFromPage(i)
                // The trim removes leading and trailing characters up to a space, and each page
                // ends with a newline.
                text.append(pageText.trim { it <= ' ' })
                text.append("\n")
            }

            withContext(Dispatchers.Main){
                draftText = binding?.messageEditText?.text.toString()
                // The draft and the extracted text are separated by one space.
                val combinedText = "$draftText $text"
                // If binding is null, the ?. chain skips setText.
                binding?.messageEditText?.setText(combinedText)
            }

            Log.d(ContentValues.TAG, "createMyPDF: extracted text: $text")

        } finally {
            // Close the PDF reader
            pdfReader.close()
        }
    } catch (e: IOException) {
        // Only IOException is handled; other failures reach the caller.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            AnalyticsLogger.showToast(this@extractPdfFile, getString(R.string.not_txt_found))
        }
    }
}
