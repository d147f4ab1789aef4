/*
 * LiveData observer for the email screen, chosen by type. Type 0 watches an Integer status and
 * switches to the free-user state only when it equals 3, ignoring other values. Any other type
 * watches a Boolean purchase flag and applies the pro or free state.
 */
package app.callbacks;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.EmailAiActivity;

public final class EmailLiveDataObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final EmailAiActivity activity;

    public EmailLiveDataObserver(EmailAiActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                EmailAiActivity activity = this.activity;
                // The cast and unboxing mean a null value or a value of another type throws here
                // rather than being ignored.
                int value = (Integer) obj;
                if (value == 3) {
                    activity.applyFreeUserState();
                }
                return;
            }
            default: {
                EmailAiActivity activity = this.activity;
                boolean purchased = (Boolean) obj;
                if (purchased) {
                    Log.d("myBilling", "Application is buy");
                    activity.applyProUserState();
                } else {
                    Log.d("myBilling", "Application is not  buy");
                    activity.applyFreeUserState();
                }
                return;
            }
        }
    }
}
