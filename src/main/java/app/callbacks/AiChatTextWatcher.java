/*
 * Keeps the chat input's word counter in step with the text. On each change it writes the count
 * from AnalyticsLogger.countWords and shows the clear icon and counter once there is at least one
 * word. It hides both at zero and colours the counter red above 700 words or app_color otherwise.
 * Every use of chatBinding re-reads the activity's lateinit field and throws if the layout is not
 * bound yet. Only onTextChanged does work; the before and after hooks are empty.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;

import databinding.ChatBinding;
import app.analytics.AnalyticsLogger;

public final class AiChatTextWatcher implements TextWatcher {
    public final AiTextToChatActivity activity;

    public AiChatTextWatcher(AiTextToChatActivity activity) {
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
        ChatBinding binding = this.activity.chatBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
            throw null;
        }
        // The count is recomputed from the same text for each check below rather than kept in a
        // variable.
        binding.wordsCounterTv.setText(String.valueOf(AnalyticsLogger.countWords(String.valueOf(s))));
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 0) {
            ChatBinding binding2 = this.activity.chatBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            }
            // Both are hidden again below when the text has no words left.
            binding2.removeChatImg.setVisibility(View.VISIBLE);
            ChatBinding binding3 = this.activity.chatBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            }
            binding3.wordsCounterTv.setVisibility(View.VISIBLE);
        }
        if (AnalyticsLogger.countWords(String.valueOf(s)) == 0) {
            // With zero words both views are hidden again, using the binding already checked at
            // the top.
            binding.removeChatImg.setVisibility(View.GONE);
            binding.wordsCounterTv.setVisibility(View.GONE);
        }
        // Above 700 words the counter turns red
        if (AnalyticsLogger.countWords(String.valueOf(s)) > 700) {
            // The test is strict, so 700 words still takes the else branch with app_color; 701 is
            // the first count shown in red_color_code.
            AiTextToChatActivity chatActivity = this.activity;
            ChatBinding binding4 = chatActivity.chatBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            }
            binding4.wordsCounterTv.setTextColor(ContextCompat.getColor(chatActivity, R.color.red_color_code));
        } else {
            AiTextToChatActivity chatActivity = this.activity;
            ChatBinding binding4 = chatActivity.chatBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatBinding");
                throw null;
            }
            binding4.wordsCounterTv.setTextColor(ContextCompat.getColor(chatActivity, R.color.app_color));
        }
    }
}
