/*
 * Hides the soft keyboard from the window the given view is attached to, fetching the input method
 * service through App.context. Every mode value runs these same steps, so mode does not change the
 * outcome.
 */
package app.callbacks

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.utility.App

class AiTextToChatRunnable2(
  private val view: View,
  private val mode: Int
) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        val windowToken = view.windowToken
        val inputMethodService =
          App.context.getSystemService("input_method") as InputMethodManager
        inputMethodService.hideSoftInputFromWindow(windowToken, 0)
      }

      else -> {
        val windowToken = view.windowToken
        val inputMethodService =
          App.context.getSystemService("input_method") as InputMethodManager
        inputMethodService.hideSoftInputFromWindow(windowToken, 0)
      }
    }
  }
}
