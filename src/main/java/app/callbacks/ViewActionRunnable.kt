/*
 * A deferred view action whose requestCode chooses between dismissing the keyboard and re-enabling
 * clicks on the held view.
 */
package app.callbacks

import android.app.Service
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.utility.App

/**
 * The view and code are fixed at construction, so an instance repeats the same action each time it
 * is posted.
 */
class ViewActionRunnable(private val view: View , private val requestCode: Int):Runnable {
    override fun run() {
        // 0 hides the keyboard, any other index makes the view clickable again
        when(requestCode){
            0 -> {

                val inputMethodManager =
                    App.appContext.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            else -> view.isClickable = true
        }
    }

}
