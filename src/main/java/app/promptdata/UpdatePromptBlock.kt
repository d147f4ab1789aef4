package app.promptdata

import app.prompt.PromptViewModel
import app.prompts.model.PromptListItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores an edited prompt under its id; launched on the view model's scope.
 */
class UpdatePromptBlock(
    val viewModel: PromptViewModel,
    val prompt: PromptListItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.update(prompt)
    }
}
