package app.callbacks;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.text.TextWatcher;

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

    /**
     * Words are recounted on every change. The count sets the counter text, whether the hint or
     * the counter shows, and the counter colour.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int length) {
        this.activity.getBinding().wordsCounterTv.setText(String.valueOf(AnalyticsLogger.countWords(String.valueOf(s))));
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE. With zero words the hint shows and the counter
            // is hidden.
            this.activity.getBinding().btnMic.setVisibility(8);
            this.activity.getBinding().wordsCounterTv.setVisibility(0);
            this.activity.getBinding().wordsCounterTv.setVisibility(0);
        } else {
            this.activity.getBinding().wordsCounterTv.setVisibility(8);
            this.activity.getBinding().wordsCounterTv.setVisibility(8);
            this.activity.getBinding().btnMic.setVisibility(0);
        }
        // The counter turns red past 700 words
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 700) {
            this.activity.getBinding().wordsCounterTv.setTextColor(ContextCompat.getColor(this.activity, R.color.red_color_code));
        } else {
            // At exactly 700 words the counter keeps the app colour; red starts at 701.
            this.activity.getBinding().wordsCounterTv.setTextColor(ContextCompat.getColor(this.activity, R.color.app_color));
        }
    }
}
