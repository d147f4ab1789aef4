package app.discover

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsLogger
import com.example.android_open_ai.utility.App
import ui.ScrollUtils

/**
 * The kinds are numbered differently from ChatActionRunnable. 0 hides the keyboard. 1 shows the
 * non-pro UI. Any other value scrolls the chat to the current response view.
 */
class ChatFocusRunnable(private val target: ChatFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val rootView = target.chatBinding.messageEditText.rootView
                val inputMethodManager: InputMethodManager =
                    App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    rootView.windowToken,
                    0
                )
            }
            1 -> {
                target.showNonProUi()
            }
            else -> {
                // The flag is set before the scroll starts, so it is already true while it runs.
                AnalyticsLogger.scrollRequested = true
                ScrollUtils.scrollToChild(
                    ChatFragment.currentResponseView,
                    target.chatBinding.scrollView,
                    0
                )
            }
        }
    }
}
