/*
 * Thin view model over PromptRepository: it exposes the repository's prompt LiveData and forwards
 * insert, update and delete as suspend calls, so callers must run them in a coroutine.
 */
package app.prompt

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.PromptRepository
import app.prompts.model.PromptListItem

class PromptViewModel(private val repository: PromptRepository) : ViewModel() {

    val prompts: LiveData<List<PromptListItem>> = repository.prompts

    suspend fun insert(prompt: PromptListItem) = repository.insert(prompt)

    suspend fun update(prompt: PromptListItem) = repository.update(prompt)

    suspend fun delete(prompt: PromptListItem) = repository.delete(prompt)
}
