/*
 * Runs one of two UI actions on an AiTextToChatActivity, picked by caseIndex: index 0 passes
 * gptTurboTv and gpt4Tv to ViewUtils.selectTab and sets the selector background to white, while
 * any other index hides the soft keyboard.
 */
package app.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import ui.ViewUtils
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity
import com.example.android_open_ai.utility.App

class AiTextToChatRunnable(
  private val activity: AiTextToChatActivity,
  private val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                ViewUtils.selectTab(
                    activity.chatBinding.gptTurboTv, activity, activity.chatBinding.gpt4Tv
                )
                activity.chatBinding.selectGptType.setBackgroundColor(
                    ContextCompat.getColor(
                        activity, R.color.white
                    )
                )
            }
            else -> {
                // chatBinding is read without safe calls, so there is no early return here; the
                // root view's window token names the window whose keyboard is hidden.
                val view = activity.chatBinding.messageEditText.rootView
                val imm = App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

}
