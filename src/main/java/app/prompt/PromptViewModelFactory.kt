/*
 * Lets ViewModelProvider build PromptViewModel with a repository argument; asking for a class that
 * PromptViewModel is not assignable to throws IllegalArgumentException.
 */
package app.prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.PromptRepository

class PromptViewModelFactory(private val repository: PromptRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PromptViewModel::class.java)) {
            return PromptViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
