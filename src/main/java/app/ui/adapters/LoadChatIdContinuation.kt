/*
 * Reads the uid of the history entry at position into chatId, then hands it to the adapter's
 * listener on the main thread.
 */
package app.ui.adapters

import android.util.Log
import com.example.android_open_ai.utility.App
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChatId(historyAdapter: HistoryAdapter, position: Int, chatId: Ref.IntRef) {
  val selectedItem = historyAdapter.filteredItems?.get(position)
  selectedItem?.let {
    Log.d("dbChats", "${App.database.conversationDetailsDao().getByConversationId(it.uid)}")
    chatId.element = it.uid
  }

  withContext(Dispatchers.Main) {
    // If no item was found, the caller's original chatId value is passed.
    historyAdapter.listener.onChatSelected(chatId.element)
  }
}
