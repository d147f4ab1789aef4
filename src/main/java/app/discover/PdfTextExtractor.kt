package app.discover

import android.content.ContentValues
import android.net.Uri
import android.util.Log
import ba.p2_2
import com.chat.gpt.ai.assistant.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t.b_2
import app.analytics.AnalyticsLogger
import java.io.IOException

suspend fun extractPdfText(chatsdnFragment: ChatFragment, uri: Uri) {
    try {
        val inputStream = chatsdnFragment.requireActivity().contentResolver.openInputStream(uri)
        // Read text from PDF
        var text: String
        val stringBuffer = StringBuilder()
        val reader = p2_2(inputStream)
        // Number of pages, taken from the reader's page references
        val pageRefs: p2_2.a_2 = reader.i
        val pageCount = if (pageRefs.b == null) pageRefs.c else pageRefs.b.size
        for (page in 0 until pageCount) {
            // Each result loses leading and trailing characters up to ' ', and every page adds a
            // newline, so blank pages leave empty lines.
            text = b_2.F(reader).trim { it <= ' ' }
            stringBuffer.append(text).append("\n")
        }
        withContext(Dispatchers.Main) {
            // selectedPromptType keeps only the extracted text. pdfText keeps what was typed, and
            // the input becomes typed text, a space, then the extracted text.
            chatsdnFragment.selectedPromptType = stringBuffer.toString()
            chatsdnFragment.pdfText = chatsdnFragment.getChatBinding().messageEditText.text.toString()
            chatsdnFragment.getChatBinding().messageEditText.setText(chatsdnFragment.pdfText + " " + stringBuffer.toString())


            // The trim removes the per-page newlines, so a document of blank pages counts as
            // having no text.
            if (chatsdnFragment.selectedPromptType.trim().toString() == "") {
                AnalyticsLogger.showToast(
                    chatsdnFragment.requireContext(),
                    chatsdnFragment.getString(R.string.not_txt_found)
                )
            }
        }
        Log.d(ContentValues.TAG, "createMyPDF: extracted text: $stringBuffer")
        reader.c()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
