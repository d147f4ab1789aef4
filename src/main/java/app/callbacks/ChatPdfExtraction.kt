package app.callbacks

import android.content.ContentValues
import android.net.Uri
import android.util.Log
import ba.p2_2
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t.b_2
import app.analytics.AnalyticsLogger

/**
 * Puts the text of every PDF page after what the user already typed; only IOException is caught.
 */
suspend fun AiTextToChatActivity.extractPdfFile(uri: Uri) {
    try {
        val inputStream = contentResolver.openInputStream(uri)
        val text = StringBuilder()

        // Open the PDF file
        val pdfReader = p2_2(inputStream)
        val pageRefs = pdfReader.i
        // Falls back to pageRefs.c when pageRefs.b is null; a count of zero skips the loop.
        val numberOfPages = pageRefs.b?.size ?: pageRefs.c

        // Append the trimmed page text once per page
        for (i in 1..numberOfPages) {
            val pageText = b_2.F(pdfReader)
            text.append(pageText.trim { it <= ' ' })
            text.append("\n")
        }


        withContext(Dispatchers.Main){
            draftText = text.toString()
            titleText = chatBinding.messageEditText.text.toString()
            val combinedText = "$titleText $text"
            chatBinding.messageEditText.setText(combinedText)

            // Whitespace-only extraction still fills the box but also shows the no-text message.
            if (draftText.trim() == "") {
                AnalyticsLogger.showToast(this@extractPdfFile, getString(R.string.not_txt_found))
            }
        }

        Log.d(ContentValues.TAG, "createMyPDF: extracted text: $text")

        // Close the PDF reader
        pdfReader.c()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
