/*
 * Shows how much the yearly plan saves over twelve monthly payments, as "save N%", updating the
 * label on the main thread.
 */
package app.callbacks

import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.newUi.activities.ProScreen
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProScreen.monthlyDiscount() {

    val monthlyPrice = App.prefs.getLong("MONTHLY_PRICE")
    val yearlyPrice = App.prefs.getLong("ANUALY_PRICE")

    // Integer math: monthly 1000 and yearly 6000 give 6000*100/12000 = 50, so 50%. A monthly price
    // of 0 throws ArithmeticException.
    val discount =
        (100 - yearlyPrice * 100 / (monthlyPrice * 12)).toInt()

    withContext(Dispatchers.Main) {
        binding.discountPerTv.text = getString(R.string.save) + " " + discount + "%"
    }
}
