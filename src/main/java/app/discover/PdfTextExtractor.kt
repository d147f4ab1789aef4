/*
 * Reads a PDF from a content URI, extracts the text of each page, and appends it after whatever is
 * already typed in the message box. An IOException or an empty result shows a toast.
 */
package app.discover

import android.content.ContentValues
import android.net.Uri
import android.util.Log
import com.lowagie.text.pdf.PdfReader
import com.chat.gpt.ai.assistant.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lowagie.text.pdf.parser.PdfTextExtractor
import app.analytics.AnalyticsLogger
import java.io.IOException

suspend fun extractPdfText(fragment: ChatFragment, uri: Uri) {
    try {
        val inputStream = fragment.requireActivity().contentResolver.openInputStream(uri)
        // Read text from PDF
        var text: String
        val stringBuffer = StringBuilder()
        // The reader takes the whole stream in, so the stream is closed once it is built.
        val reader = inputStream.use { PdfReader(it) }
        try {
            // Number of pages, taken from the reader's page references
            val pageCount = reader.numberOfPages
            // getTextFromPage counts pages from 1, hence page + 1; with three pages it reads pages
            // 1, 2 and 3.
            for (page in 0 until pageCount) {
                // The trim strips characters up to and including space from both ends, and each
                // page is followed by a newline, so pages "a" and "b" give "a\nb\n".
                text = PdfTextExtractor(reader).getTextFromPage(page + 1).trim { it <= ' ' }
                stringBuffer.append(text).append("\n")
            }
            withContext(Dispatchers.Main) {
                // selectedPromptType keeps only the extracted text, while pdfText saves the typed
                // text before the box is overwritten with typed + " " + extracted.
                fragment.selectedPromptType = stringBuffer.toString()
                fragment.pdfText = fragment.chatBinding.messageEditText.text.toString()
                fragment.chatBinding.messageEditText.setText(fragment.pdfText + " " + stringBuffer.toString())


                // If every page is blank, only newlines remain and trim removes them, so the toast
                // shows even though the box was still updated.
                if (fragment.selectedPromptType.trim().toString() == "") {
                    AnalyticsLogger.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.not_txt_found)
                    )
                }
            }
            Log.d(ContentValues.TAG, "createMyPDF: extracted text: $stringBuffer")
        } finally {
            // The finally block closes the reader even if extraction or the Main block throws.
            reader.close()
        }
    } catch (e: IOException) {
        // Only IOException is caught here; other exceptions reach the caller.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            AnalyticsLogger.showToast(fragment.requireContext(), fragment.getString(R.string.not_txt_found))
        }
    }
}
