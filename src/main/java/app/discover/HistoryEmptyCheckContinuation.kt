/*
 * Counts the stored conversations on the caller's dispatcher, then acts on the main thread. If the
 * count is zero, it shows a toast. Otherwise it opens a delete dialog whose yes button is handled
 * by MultiActionClickListener with action 1.
 */
package app.discover

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsLogger.showToast
import com.example.android_open_ai.utility.App
import com.chat.gpt.ai.assistant.R
import app.ui.adapters.MultiActionClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryFragment.HistoryEmptyCheckContinuation(activity: FragmentActivity) {
        val conversationList = App.database.conversationDao().count()

        withContext(Dispatchers.Main) {
            if (conversationList == 0) {
                showToast(activity, getString(R.string.chat_message))
            } else {
                // getActivity() is read again on the main thread, so no dialog is built if the
                // fragment has no activity by then.
                getActivity()?.let { currentActivity ->
                    Dialog(currentActivity).apply {
                        setContentView(R.layout.layout_delete_dialog)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        // The content view is set before show(), so the findViewById lookups below
                        // find the dialog's views.
                        show()
                        val yesTv = findViewById<TextView>(R.id.yesTv)
                        val noTv = findViewById<TextView>(R.id.noTv)
                        val titleTv = findViewById<TextView>(R.id.titleTv)
                        // Back presses and outside taps no longer close the dialog; the no button
                        // dismisses it here.
                        setCancelable(false)
                        yesTv.setOnClickListener(MultiActionClickListener(this@HistoryEmptyCheckContinuation, this, currentActivity, 1))
                        noTv.setOnClickListener {
                            dismiss()
                        }
                        titleTv.text = getString(R.string.do_want_to_clear)
                    }
                }
            }
        }
}
