/*
 * Deletes every stored conversation on the caller's dispatcher. It then switches to the main
 * thread to show a confirmation toast, empty the adapter's shown list and log an analytics event,
 * in that order.
 */
package app.discover

import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsLogger.logEvent
import app.analytics.AnalyticsLogger.showToast
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryFragment.DeleteHistoryContinuation(activity: FragmentActivity) {
        // The delete runs before withContext, so the list is only emptied after the table is.
        App.database.conversationDao().deleteAll()
        withContext(Dispatchers.Main) {
            showToast(activity, getString(R.string.chat_is_cleard_successfully))
            with(adapter) {
                // The shown list is cleared in place to match the emptied table; null items are
                // skipped.
                filteredItems?.clear()
                // The whole list is redrawn because the clear removed every item at once.
                notifyDataSetChanged()
            }
            logEvent(activity, "clearALlChatHistoryFragment")
        }
}
