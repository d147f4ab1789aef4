/*
 * Shows the yearly plan's saving over 52 weekly payments as "save N%" on the main thread.
 */
package app.callbacks

import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.ProScreen
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProScreen.yearlyDiscount() {

    val weeklyPrice = App.prefs.getLong("WEEKLY_PRICE")
    val yearlyPrice = App.prefs.getLong("ANUALY_PRICE")

    // Integer math: weekly 500 and yearly 13000 give 13000*100/26000 = 50, so 50%. A weekly price
    // of 0 throws.
    val discount =
        (100 - yearlyPrice * 100 / (weeklyPrice * 52)).toInt()

    withContext(Dispatchers.Main) {
        binding.offTv.text = getString(R.string.save) + " " + discount + "%"
    }
}
