/*
 * Reacts to billing LiveData values for several screens; mode picks both the owner's type and how
 * the value is read. Modes 0–2 read a Boolean connection state. On true they query purchases for
 * AdConfig.productIds and subscriptionIds with a PurchaseObserver for the same owner. On false
 * they fall back to the owner's free or ad UI. Modes 3, 5 and the default read an Integer and act
 * only on 3. Mode 4 ignores the value and asks BillingManager.isPurchased.
 */
package app.callbacks;

import android.util.Log;

import androidx.lifecycle.Observer;

import billing.BillingManager;

import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.SettingScreen;

import app.discover.ChatFragment;
import app.discover.DiscoverFragment;

import utils.AdConfig;

public final class BillingObserver implements Observer {
    public final int mode;
    /**
     * Holds an activity, or a fragment for mode 5 and the default. Its type must match the mode,
     * or the cast in onChanged throws.
     */
    public final Object activity;

    public BillingObserver(Object owner, int mode) {
        this.mode = mode;
        this.activity = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                AiTextToChatActivity activity = (AiTextToChatActivity) this.activity;
                // A null value would throw NullPointerException on unboxing, so the LiveData must
                // emit only non-null Booleans.
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    Log.d("myBilling", "Is connected");
                    // The PurchaseObserver mode here (1) is not this observer's mode (0). Modes 1
                    // and 2 pair their owners with PurchaseObserver modes 2 and 3 the same way.
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new PurchaseObserver(activity, 1));
                } else {
                    activity.showFreeUserUi();
                    Log.d("myBilling", "connected is null");
                }
                return;
            }
            case 1: {
                AudioookActivity activity = (AudioookActivity) this.activity;
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    Log.d("myBilling", "Is connected");
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new PurchaseObserver(activity, 2));
                } else {
                    activity.updateAdVisibility();
                    Log.d("myBilling", "connected is null");
                }
                return;
            }
            case 2: {
                ChatActivity activity = (ChatActivity) this.activity;
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    Log.d("myBilling", "Is connected");
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new PurchaseObserver(activity, 3));
                } else {
                    activity.applyAdVisibility();
                    Log.d("myBilling", "connected is null");
                }
                return;
            }
            case 3: {
                GenrateResumeActivity activity = (GenrateResumeActivity) this.activity;
                // Values other than 3 leave the screen unchanged.
                int intValue = (Integer) value;
                if (intValue == 3) {
                    activity.showNonProAds();
                }
                return;
            }
            case 4: {
                // A purchase was reported
                SettingScreen activity = (SettingScreen) this.activity;
                // The emitted value is not read. The state comes from BillingManager.isPurchased,
                // and nothing happens when it returns false.
                if (BillingManager.isPurchased()) {
                    activity.activateProMode();
                }
                return;
            }
            case 5: {
                ChatFragment fragment = (ChatFragment) this.activity;
                int intValue = (Integer) value;
                if (intValue == 3) {
                    fragment.showNonProUi();
                }
                return;
            }
            // Every mode above 5, and any negative mode, reaches this branch and casts the owner
            // to DiscoverFragment.
            default: {
                DiscoverFragment fragment = (DiscoverFragment) this.activity;
                int intValue = (Integer) value;
                if (intValue == 3) {
                    fragment.showNonProState();
                }
                return;
            }
        }
    }
}
