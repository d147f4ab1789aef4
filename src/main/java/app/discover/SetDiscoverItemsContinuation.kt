/*
 * Creates a one-column grid layout manager and a new QuickQuestionAdapter for the fragment's
 * activity and logs the setup. It then runs QuickAnswerRvSetup on the main thread with that layout
 * manager.
 */
package app.discover

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapters.QuickQuestionAdapter
import app.analytics.AnalyticsLogger.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscoverFragment.SetDiscoverItemsContinuation() {
        // Nothing happens when the fragment has no activity.
        activity?.let {
            val layoutManager: GridLayoutManager = GridLayoutManager(it, 1)
            logEvent(it, "setQuickAnsRvOfRecyclerview")
            quickQuestionAdapter = QuickQuestionAdapter(it, it, this)

            withContext(Dispatchers.Main) {
                QuickAnswerRvSetup(this@SetDiscoverItemsContinuation, it, layoutManager, null).invokeSuspend(Unit)
            }
        }
}
