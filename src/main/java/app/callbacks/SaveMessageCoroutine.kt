/*
 * Stores a bot reply as a "role" row under the activity's current conversationId, the type
 * loadHistory rebuilds as a reply bubble; as a suspend function, it must run inside a coroutine.
 */
package app.callbacks

import android.util.Log
import app.chat.model.ConversationDetails
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveMessage(activity: AiTextToChatActivity, botMessage: String) {

    Log.d("detailsDaouid: ", activity.conversationId.toString())
    val lastQuery = ConversationDetails(
        botMessage,
        "role",
        activity.conversationId
    )
    App.database.conversationDetailsDao().insert(lastQuery)
    
    withContext(Dispatchers.Main) {

    }
}
