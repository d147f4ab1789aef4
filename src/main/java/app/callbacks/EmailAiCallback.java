/*
 * Empty EmailAiView implementation whose constructor takes the email activity but keeps nothing
 * from it.
 */
package app.callbacks;

import app.chat.listeners.EmailAiView;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;

public final class EmailAiCallback implements EmailAiView {

    public EmailAiCallback(EmailAiActivity emailAiActivity) {
    }
}
