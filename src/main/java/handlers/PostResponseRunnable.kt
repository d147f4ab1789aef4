package handlers

import androidx.lifecycle.lifecycleScope
import app.callbacks.ChatTextRunnable
import app.callbacks.saveMessage
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Puts the reply (or the error text) into the pending bubble on the main thread, keeps it in the
 * session's replies, stores it as the conversation's "role" row and scrolls to it. The kind is the
 * caller's index (4 for the chat screen); a null reply is dropped.
 */
class PostResponseRunnable(
    private val kind: Int,
    private val response: String?,
    private val activity: AiTextToChatActivity
) : Runnable {
    override fun run() {
        if (response == null) return
        activity.showLoadingAnimation()
        AiTextToChatActivity.pendingBubble?.setMessageApi(response)
        activity.chatAiResponseTable.add(response)
        activity.lifecycleScope.launch(Dispatchers.IO) { saveMessage(activity, response) }
        activity.mainHandler.post(ChatTextRunnable(activity, 1))
    }
}
