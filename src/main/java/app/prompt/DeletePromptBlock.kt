package app.prompt

import android.widget.Toast
import app.dialogs.NewPromptDialog
import app.prompts.model.PromptListItem
import com.chat.gpt.ai.assistant.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that deletes a prompt and then tells the user on the main thread; the list
 * follows through the view model's LiveData.
 */
class DeletePromptBlock(
    val dialog: NewPromptDialog,
    val prompt: PromptListItem,
    val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.promptViewModel!!.delete(prompt)
        withContext(Dispatchers.Main) {
            Toast.makeText(
                dialog.context,
                dialog.context.getString(R.string.prompt_deleted_successfully),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
