/*
 * Runnable for EmailAiActivity. Modes 0 and 1 both hide the soft keyboard using the window token
 * of the message field's root view. Any other mode smoothly scrolls the email scroll view down to
 * the response view's top offset.
 */
package app.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.newUi.activities.EmailAiActivity
import com.example.android_open_ai.utility.App

class EmailAiActivityRunnable(
  private val activity: EmailAiActivity,
  private val mode: Int
) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        val source = activity.binding.messageEditText.rootView
        val windowToken = source.windowToken
        val inputMethodService =
          App.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodService.hideSoftInputFromWindow(windowToken, 0)
      }

      1 -> {
        val binding = activity.binding.messageEditText.rootView
        val windowToken = binding.windowToken
        val inputMethodService =
          App.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodService.hideSoftInputFromWindow(windowToken, 0)
      }

      else -> {
        val scrollView = activity.binding.writeEmailInculde.scrollView
        // responseView must already be set, or the !! throws. Its top is measured within its
        // parent, so the scroll lands on that offset.
        scrollView.smoothScrollTo(0, activity.responseView!!.top)
      }
    }
  }
}
