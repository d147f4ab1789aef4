/*
 * Runs one of two actions on an AISpecificTaskActivity: index 0 hides the soft keyboard, and any
 * other index hides the mic layout and shows the current message's action views.
 */
package app.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity
import com.example.android_open_ai.utility.App

class HideKeyboardRunnable(
  private val activity: AISpecificTaskActivity,
  private val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val view = activity.binding?.messageEditText?.rootView ?: return
                val imm =
                    App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            else -> {

                activity.hideMicLayout()

                // The action views are shown only when currentMessageView is non-null.
                activity.currentMessageView?.showActionViews()


            }
        }

    }
}
