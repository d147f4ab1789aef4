package app.listeners;

import com.example.android_open_ai.newUi.models.QuickQuestionModel;

/** A quick question was tapped on Discover. */
public interface QuickQuestionClickListener {
    void onQuickQuestionClick(QuickQuestionModel model, String text);
}
