/*
 * Builds a ConversationDetails row from the given text, the fixed string "role" and the fragment's
 * conversationId. It inserts the row on the caller's dispatcher before switching to the main
 * thread.
 */
package app.discover

import android.util.Log
import app.chat.model.ConversationDetails
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatFragment.SendMessageContinuation(text: String) {

        Log.d("detailsDaouid: ", conversationId.toString())

        val details = ConversationDetails(
            text,
            "role",
            conversationId
        )
        App.database.conversationDetailsDao().insert(details)

        // Returns to the main thread once the message is stored
        withContext(Dispatchers.Main) {

        }
}
