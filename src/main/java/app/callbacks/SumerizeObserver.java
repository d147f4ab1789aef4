/*
 * Switches SumerizeTextActivity between its pro and non-pro UI in response to billing updates.
 * Mode 0 ignores the emitted value and shows the pro UI only if BillingManager.isPurchased returns
 * true; otherwise it leaves the screen unchanged. Any other mode reads the value as a Boolean and
 * shows the pro UI on true and the non-pro UI on false.
 */
package app.callbacks;

import android.util.Log;

import androidx.lifecycle.Observer;

import billing.BillingManager;

import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

public final class SumerizeObserver implements Observer {
    public final int mode;
    public final SumerizeTextActivity activity;

    public SumerizeObserver(SumerizeTextActivity sumerizeTextActivity, int mode) {
        this.mode = mode;
        this.activity = sumerizeTextActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                // A purchase was reported
                SumerizeTextActivity activity = this.activity;
                if (BillingManager.isPurchased()) {
                    activity.showProUi();
                }
                return;
            }
            default: {
                SumerizeTextActivity activity = this.activity;
                // A null value would throw NullPointerException on unboxing.
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    Log.d("myBilling", "Application is buy");
                    activity.showProUi();
                } else {
                    Log.d("myBilling", "Application is not  buy");
                    activity.showNonProUi();
                }
                return;
            }
        }
    }
}
