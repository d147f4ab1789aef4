/*
 * Handles three button actions on the text-to-chat screen, picked by the constructor's int. Type 0
 * selects the turbo model tab, 1 starts voice input, and any other value closes the prompt-type
 * banner. The model choice is saved in App.preferences, and closing the banner writes the
 * activity's promptText field directly.
 */
package app.callbacks;

import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.utility.App;

import utils.AdConfig;

import ui.ViewUtils;

public final class AiTextToChatButtonListener implements View.OnClickListener {

    public final int type;
    public final AiTextToChatActivity activity;

    public AiTextToChatButtonListener(AiTextToChatActivity aiTextToChatActivity, int i) {
        this.type = i;
        this.activity = aiTextToChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AiTextToChatActivity activity = this.activity;
                TextView gptTurboTv = activity.chatBinding.gptTurboTv;
                TextView gpt4Tv = activity.chatBinding.gpt4Tv;
                ViewUtils.selectTab(gptTurboTv, activity, gpt4Tv);
                activity.chatBinding.selectGptType.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                // Storing false under GPT4_SELECTED keeps the turbo choice across restarts for any
                // code that reads that key.
                App.preferences.putBoolean(AdConfig.GPT4_SELECTED, false);
                return;
            }
            case 1: {
                AiTextToChatActivity activity = this.activity;
                try {
                    // The launcher takes no input, so Unit.INSTANCE is passed. If no app can
                    // handle speech recognition, launch throws ActivityNotFoundException and a
                    // toast reports it instead of the app crashing.
                    activity.getSpeechLauncher().launch(Unit.INSTANCE);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Speech recognition is not available on this device.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                AiTextToChatActivity activity = this.activity;
                ViewUtils.hide(activity.chatBinding.promptTypeRL);
                activity.chatBinding.promptTypeTv.setText(activity.getString(R.string.isOpen));
                // Resetting promptText keeps the stored prompt in step with the hidden banner and
                // the default label set just above.
                activity.promptText = "";
                return;
            }
        }
    }
}
