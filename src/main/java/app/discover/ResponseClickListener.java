/*
 * Routes two chat-screen clicks through one listener, chosen by the action given at construction.
 */
package app.discover;

import android.content.Context;
import android.view.View;

import com.chat.gpt.ai.assistant.R;

import app.analytics.AnalyticsLogger;

/**
 * Click handler on the chat screen. Action 0 opens the pro screen, and any other value clears the
 * input.
 */
public final class ResponseClickListener implements View.OnClickListener {

    public final int action;
    public final ChatFragment chatFragment;

    public ResponseClickListener(ChatFragment chatFragment2, int i) {
        this.action = i;
        this.chatFragment = chatFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ChatFragment chatFragment2 = chatFragment;
                Context activity = chatFragment2.getActivity();
                // With no activity the fragment is detached, so the click is ignored.
                if (activity != null) {
                    // Only once the previous response has finished
                    if (AnalyticsLogger.isResponseComplete) {
                        chatFragment2.gotoProScreen();
                    } else {
                        // While a response is still running, the pro screen stays closed and a
                        // waiting-for-response toast is shown instead.
                        String string = activity.getString(R.string.wating_for_response_complete);
                        AnalyticsLogger.showToast(activity, string);
                    }
                }
                return;
            }
            default: {
                ChatFragment chatFragment3 = chatFragment;
                // Any action other than 0 lands here, including negative values. resetInput runs
                // without checking whether a response is in progress.
                chatFragment3.resetInput();
                return;
            }
        }
    }
}
