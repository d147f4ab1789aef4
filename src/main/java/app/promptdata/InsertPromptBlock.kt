package app.promptdata

import app.prompt.PromptViewModel
import app.prompts.model.PromptListItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that saves a new prompt; launched on the view model's scope.
 */
class InsertPromptBlock(
    val viewModel: PromptViewModel,
    val prompt: PromptListItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.insert(prompt)
    }
}
