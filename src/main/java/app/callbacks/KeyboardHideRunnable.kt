/*
 * A Runnable that hides the soft keyboard for the held view's window.
 */
package app.callbacks

import android.app.Service
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.android_open_ai.utility.App

class KeyboardHideRunnable(
    private val view:View,
    private val requestCode:Int
):Runnable {
    override fun run() {
        // All three branches make the same call, so every requestCode value produces the same
        // result.
        when(requestCode){
            0 ->{
                // Flags of 0 pass no hide options, and the view's window token picks the window
                // whose keyboard is hidden.
                App.appContext.let {
                    (it.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0
                    )
                }
            }
            1 ->{
                App.appContext.let {
                    (it.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0
                    )
                }
            }
            else ->{
                App.appContext.let {
                    (it.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0
                    )
                }
            }
        }
    }

}
