/*
 * A Runnable that performs one of three chat-screen UI actions, chosen by requestCode. Code 1
 * hides the keyboard. Code 0 marks the response complete and scrolls to the pending bubble. Any
 * other code shows the loading animation and the bubble's action views.
 */
package app.callbacks

import android.app.Service
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import com.example.android_open_ai.utility.App
import app.analytics.AnalyticsLogger

class ChatActivityRunnable (private val context: AiTextToChatActivity, private val requestCode: Int): Runnable {
    override fun run() {
        when(requestCode){

            1 ->{
                // The edit text's root view is used only for its window token.
                val rootView = context.chatBinding.messageEditText.rootView
                val imm =
                    App.appContext.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(rootView.windowToken, 0)

            }
            0->{
                AnalyticsLogger.isResponseComplete = true

                // This uses !!, so running with code 0 while pendingBubble is null throws a
                // NullPointerException.
                context.chatBinding.scrollView.smoothScrollTo(
                    0, AiTextToChatActivity.pendingBubble!!.top
                )
            }
            else -> {
               context. showLoadingAnimation()
                AiTextToChatActivity.pendingBubble?.showActionViews()
            }
        }

    }
}
