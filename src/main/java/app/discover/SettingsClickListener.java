/*
 * Routes two chat-screen clicks by the action fixed at construction, with the same
 * response-complete guard as ResponseClickListener on the pro-screen path.
 */
package app.discover;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.SettingScreen;

import app.analytics.AnalyticsLogger;

/**
 * Click handler on the chat screen. Action 0 opens the pro screen, and any other value opens
 * SettingScreen.
 */
public final class SettingsClickListener implements View.OnClickListener {


    public final int action;
    public final ChatFragment chatFragment;

    public SettingsClickListener(ChatFragment chatFragment2, int i) {
        this.action = i;
        this.chatFragment = chatFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ChatFragment chatFragment = this.chatFragment;
                Context activity = chatFragment.getActivity();
                // A detached fragment returns null here, and the click does nothing.
                if (activity != null) {
                    // Only once the previous response has finished
                    if (AnalyticsLogger.isResponseComplete) {
                        chatFragment.gotoProScreen();
                    } else {
                        // The pro screen is refused while a response is pending, and the user gets
                        // a waiting toast instead.
                        String string = activity.getString(R.string.wating_for_response_complete);
                        AnalyticsLogger.showToast(activity, string);
                    }
                }
                return;
            }
            default:
                // requireContext throws IllegalStateException if the fragment is not attached.
                // Unlike action 0, this path has no null check and no response guard.
                this.chatFragment.startActivity(new Intent(this.chatFragment.requireContext(), SettingScreen.class));
                return;
        }
    }

}
