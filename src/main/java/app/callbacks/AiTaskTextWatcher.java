/*
 * Keeps the task screen's word counter in step with the typed text and tolerates a missing
 * binding: each binding read is null-checked and skipped instead of throwing. The counter's number
 * comes from a local whitespace split. Showing or hiding the clear icon and counter, and choosing
 * red above 700 words or white otherwise, use AnalyticsLogger.countWords. Only onTextChanged does
 * work.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;

import java.util.ArrayList;

import databinding.AISpecificTaskBinding;
import app.analytics.AnalyticsLogger;

public final class AiTaskTextWatcher implements TextWatcher {
    public final AISpecificTaskActivity activity;

    public AiTaskTextWatcher(AISpecificTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AISpecificTaskBinding aISpecificTaskBinding = this.activity.binding;
        View textView = null;
        // A null binding leaves the counter text untouched; the later visibility and colour steps
        // each check the binding again.
        TextView wordCountView = aISpecificTaskBinding != null ? aISpecificTaskBinding.wordsCounterTv : null;
        if (wordCountView != null) {
            // Count the non-empty parts of the text split on whitespace
            Iterable<?> words = new kotlin.text.Regex("\\s+").split(String.valueOf(s), 0);
            // The regex split keeps empty leading and trailing pieces, so "  hello world " gives
            // "", "hello", "world" and "", and the filter leaves 2.
            ArrayList<Object> arrayList = new ArrayList<>();
            for (Object obj : words) {
                if (((String) obj).length() > 0) {
                    arrayList.add(obj);
                }
            }
            wordCountView.setText(String.valueOf(arrayList.size()));
        }
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 0) {
            ImageView clearButton;
            AISpecificTaskBinding aISpecificTaskBinding2 = this.activity.binding;
            if (aISpecificTaskBinding2 != null) {
                clearButton = aISpecificTaskBinding2.removeChatImg;
            } else {
                clearButton = null;
            }
            // Both are hidden again below when the text has no words left.
            if (clearButton != null) {
                // 0 is View.VISIBLE; the view is shown only when both the binding and its
                // removeChatImg are present.
                clearButton.setVisibility(0);
            }
            AISpecificTaskBinding aISpecificTaskBinding3 = this.activity.binding;
            if (aISpecificTaskBinding3 != null) {
                textView = aISpecificTaskBinding3.wordsCounterTv;
            }
            if (textView != null) {
                textView.setVisibility(0);
            }
        }
        // Zero words hides both views, but only when the binding read at the start was not null.
        if (AnalyticsLogger.countWords(String.valueOf(s)) == 0 && aISpecificTaskBinding != null) {
            aISpecificTaskBinding.removeChatImg.setVisibility(View.GONE);
            aISpecificTaskBinding.wordsCounterTv.setVisibility(View.GONE);
        }
        // Above 700 words the counter turns red
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 700) {
            AISpecificTaskActivity aISpecificTaskActivity = this.activity;
            AISpecificTaskBinding aISpecificTaskBinding4 = aISpecificTaskActivity.binding;
            if (aISpecificTaskBinding4 != null) {
                TextView countView = aISpecificTaskBinding4.wordsCounterTv;
                if (countView != null) {
                    countView.setTextColor(ContextCompat.getColor(aISpecificTaskActivity, R.color.red_color_code));
                }
            }
            // Returning here skips the white colour below, so red applies only while the count is
            // above 700; at exactly 700 the counter turns white.
            return;
        }
        AISpecificTaskActivity aISpecificTaskActivity2 = this.activity;
        AISpecificTaskBinding aISpecificTaskBinding5 = aISpecificTaskActivity2.binding;
        if (aISpecificTaskBinding5 != null) {
            TextView countView2 = aISpecificTaskBinding5.wordsCounterTv;
            if (countView2 != null) {
                countView2.setTextColor(ContextCompat.getColor(aISpecificTaskActivity2, R.color.white));
            }
        }
    }
}
