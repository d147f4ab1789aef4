/*
 * Keeps EmailAiActivity's word counter in step with the input text. The count is written to
 * wordsCounterTv. The counter and the mic button swap visibility depending on whether any word is
 * present. The counter's colour changes to red above 700 words.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

import app.analytics.AnalyticsLogger;

public final class EmailTextWatcher implements TextWatcher {
    public final EmailAiActivity activity;

    public EmailTextWatcher(EmailAiActivity emailAiActivity) {
        this.activity = emailAiActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int length) {
        // The count is taken from the whole current text on every change, so the counter still
        // matches the field after a paste or a deletion.
        this.activity.getBinding().wordsCounterTv.setText(String.valueOf(AnalyticsLogger.countWords(String.valueOf(s))));
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 0) {
            // With zero words the mic button shows and the counter
            // is hidden.
            this.activity.getBinding().btnMic.setVisibility(View.GONE);
            this.activity.getBinding().wordsCounterTv.setVisibility(View.VISIBLE);
        } else {
            this.activity.getBinding().wordsCounterTv.setVisibility(View.GONE);
            this.activity.getBinding().btnMic.setVisibility(View.VISIBLE);
        }
        // The counter turns red past 700 words
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 700) {
            this.activity.getBinding().wordsCounterTv.setTextColor(ContextCompat.getColor(this.activity, R.color.red_color_code));
        } else {
            this.activity.getBinding().wordsCounterTv.setTextColor(ContextCompat.getColor(this.activity, R.color.app_color));
        }
    }
}
