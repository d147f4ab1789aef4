package app.response

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.discover.ChatActionRunnable
import app.discover.ChatFragment
import app.discover.SendMessageContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Puts the reply (or the error text) into the chat screen's pending bubble on the main thread,
 * stores it as the conversation's "role" row and scrolls to it. The kind is the caller's index
 * (3 for the chat screen); a null reply is dropped.
 */
class AddResponseRunnable(
    private val response: String?,
    private val fragment: ChatFragment,
    private val activity: FragmentActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (response == null) return
        fragment.showAnimation()
        ChatFragment.currentResponseView?.setMessageApi(response)
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.SendMessageContinuation(response) }
        fragment.handler.post(ChatActionRunnable(fragment, 0))
    }
}
