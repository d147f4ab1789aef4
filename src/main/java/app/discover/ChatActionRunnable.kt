package app.discover

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.utility.App
import ui.ScrollUtils

/**
 * kind picks the action. 0 scrolls the chat to the top of the current response view. 1 hides the
 * keyboard. Any other value shows the non-pro UI and clears the copy selection.
 */
class ChatActionRunnable(private val target: ChatFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                ScrollUtils.scrollToChild(
                    ChatFragment.currentResponseView,
                    target.chatBinding.scrollView,
                    0
                )
            }
            1 -> {
                val rootView = target.chatBinding.messageEditText.rootView
                // The application context supplies the service; the edit text's window token
                // selects the window.
                val inputMethodManager: InputMethodManager =
                    App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    rootView.windowToken,
                    0
                )
            }
            else -> {
                target.showNonProUi()
                ChatFragment.currentResponseView?.clearCopySelection()
            }
        }
    }
}
