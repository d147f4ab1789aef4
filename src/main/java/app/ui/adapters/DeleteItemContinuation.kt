/*
 * Deletes the history entry at position from the database, then on the main thread shows a toast,
 * removes the entry from filteredItems and refreshes the list.
 */
package app.ui.adapters

import android.util.Log
import android.widget.Toast
import com.chat.gpt.ai.assistant.R
import com.example.android_open_ai.utility.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteItem(itemAdapter: HistoryAdapter, position: Int) {
  Log.d("adapterDeleteIt: ", "${itemAdapter.filteredItems?.get(position)} :POS: $position")
  val selectedItem = itemAdapter.filteredItems?.get(position)

  selectedItem?.let {
    App.database.conversationDao().deleteChat(it)
    Log.d("adapterDeleteItem", "${itemAdapter.filteredItems?.get(position)}")
  }

  // The toast, the list mutation and the adapter refresh run on the main thread.
  withContext(Dispatchers.Main) {
    Toast.makeText(
      itemAdapter.context,
      itemAdapter.context.getString(R.string.chat_deleted_successfully),
      Toast.LENGTH_LONG
    ).show()
    // The same position is removed even when no item was found to delete.
    itemAdapter.filteredItems?.removeAt(position)
    itemAdapter.notifyDataSetChanged()
  }
}
