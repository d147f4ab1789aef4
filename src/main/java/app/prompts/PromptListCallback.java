package app.prompts;

import app.prompts.model.PromptListItem;

/**
 * Row actions of PromptListAdapter: the edit and delete icons of a saved prompt.
 */
public interface PromptListCallback {

    void onEdit(PromptListItem prompt);

    void onDelete(int position, PromptListItem prompt);
}
