/*
 * Runs one small UI action on an AISpecificTaskActivity, picked by caseIndex: put the cursor at
 * the end of the message field, hide the soft keyboard, or scroll the scroll view to the current
 * message view.
 */
package app.callbacks

import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsLogger
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity
import com.example.android_open_ai.utility.App

class AISpecificTaskRunnable(
  private val activity: AISpecificTaskActivity,
  private val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                // Returns early if binding or the message field is null, so nothing runs on a
                // missing view.
                val length = activity.binding?.messageEditText?.length() ?: return

                activity.binding?.messageEditText?.setSelection(length)

            }
            1 -> {
                val view = activity.binding?.messageEditText?.rootView ?: return
                val imm = App.instance.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            2 ->{
                activity.binding?.scrollView?.let { it.smoothScrollTo(0, activity.currentMessageView?.bottom ?: 0) }

            }
            else ->{
                // Any index other than 0, 1 or 2 also sets the shared response-complete flag,
                // which the speech callback in loadHistory checks before speaking.
                AnalyticsLogger.isResponseComplete = true
                activity.binding?.scrollView?.let { it.smoothScrollTo(0, activity.currentMessageView?.bottom ?: 0) }

            }
        }
    }
}
