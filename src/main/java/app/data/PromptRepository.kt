package app.data

import androidx.lifecycle.LiveData
import app.prompts.model.PromptListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prompt.PromptDao

/**
 * Saved prompts, read and written through PromptDao; writes run on the IO dispatcher.
 */
class PromptRepository(private val promptDao: PromptDao) {

    val prompts: LiveData<List<PromptListItem>> = promptDao.getAll()

    suspend fun insert(prompt: PromptListItem) = withContext(Dispatchers.IO) {
        promptDao.insert(prompt)
    }

    suspend fun update(prompt: PromptListItem) = withContext(Dispatchers.IO) {
        promptDao.update(prompt)
    }

    suspend fun delete(prompt: PromptListItem) = withContext(Dispatchers.IO) {
        promptDao.delete(prompt)
    }
}
