package prompt;

import androidx.lifecycle.LiveData;

import app.prompts.model.PromptListItem;

import java.util.List;

/**
 * Queries on prompt_model. PromptDao_Impl implements them; all but getAll block, so they must not
 * run on the main thread.
 */
public interface PromptDao {

    LiveData<List<PromptListItem>> getAll();

    int count();

    void insert(PromptListItem prompt);

    void update(PromptListItem prompt);

    void delete(PromptListItem prompt);
}
