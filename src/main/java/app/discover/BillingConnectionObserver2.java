package app.discover;

import android.util.Log;

import app.callbacks.PurchaseCallback;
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
            // Product and subscription purchases are queried together. The code 9 here differs
            // from the 7 and 8 used by BillingObserver.
            BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new PurchaseCallback(subscriptionScreen, 9));
        } else {
            // With no connection, the fragment is told billing is unavailable instead of querying.
            subscriptionScreen.onBillingUnavailable();
            Log.d("myBilling", "connected is null");
        }
    }
}
