/*
 * Recounts the words on every edit of the chat input and updates the counter's text and colour;
 * only onTextChanged does work, and the other two TextWatcher callbacks are empty.
 */
package app.discover;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chat.gpt.ai.assistant.R;

import app.analytics.AnalyticsLogger;

/**
 * Chat screen word counter: shows the word count of the input in wordsCounterTv, red above the
 * 700-word limit the send button enforces.
 */
public final class ChatTextWatcher implements TextWatcher {
    public final FragmentActivity activity;
    public final ChatFragment chatFragment;

    public ChatTextWatcher(FragmentActivity activity, ChatFragment chatFragment) {
        this.activity = activity;
        this.chatFragment = chatFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is recounted on each change, not just the edited range, so pasted
        // or deleted blocks show in the count at once.
        int words = AnalyticsLogger.countWords(String.valueOf(s));
        chatFragment.getChatBinding().wordsCounterTv.setText(String.valueOf(words));
        // The limit is strictly above 700: 700 words stay app_color, and 701 turn red.
        int color = words > 700 ? R.color.red_color_code : R.color.app_color;
        chatFragment.getChatBinding().wordsCounterTv.setTextColor(ContextCompat.getColor(activity, color));
    }
}
