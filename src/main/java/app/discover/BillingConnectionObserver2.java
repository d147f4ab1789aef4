package app.discover;

import android.util.Log;

import app.callbacks.ScreenObserver;
import utils.AdConfig;
import billing.BillingManager;

/**
 * Reacts to billing connection changes for the history screen.
 */
public final class BillingConnectionObserver2 implements androidx.lifecycle.Observer {
    public final androidx.fragment.app.FragmentActivity activity;
    public final HistoryFragment subscriptionScreen;

    public BillingConnectionObserver2(androidx.fragment.app.FragmentActivity a, HistoryFragment b) {
        this.activity = a;
        this.subscriptionScreen = b;
    }

    @Override
    public final void onChanged(Object obj) {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        HistoryFragment subscriptionScreen = this.subscriptionScreen;
        // The value must be a non-null Boolean. A null value throws on unboxing.
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            Log.d("myBilling", "Is connected");
            // Product and subscription purchases are queried together. Kind 9 (any kind above 8)
            // is ScreenObserver's history branch.
            BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new ScreenObserver(subscriptionScreen, 9));
        } else {
            // With no connection, the fragment shows the free (ads) state instead of querying.
            subscriptionScreen.showAds();
            Log.d("myBilling", "connected is null");
        }
    }
}
