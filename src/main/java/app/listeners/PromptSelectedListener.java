package app.listeners;

import com.example.android_open_ai.newUi.models.PromptModel;

/** A saved prompt was chosen. */
public interface PromptSelectedListener {
    void onPromptSelected(PromptModel model);
}
