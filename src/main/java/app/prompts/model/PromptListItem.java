package app.prompts.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved prompt, a row of prompt_model. Ids 1 to 4 are the default prompts seeded when the
 * database is created; id 0 on insert lets the database pick the next id.
 */
@Entity(tableName = "prompt_model")
public final class PromptListItem {
    @PrimaryKey(autoGenerate = true)
    public final int id;

    @NonNull
    public final String title;

    @NonNull
    public final String descriptionPrompt;

    public PromptListItem(int id, @NonNull String title, @NonNull String descriptionPrompt) {
        this.id = id;
        this.title = title;
        this.descriptionPrompt = descriptionPrompt;
    }
}
