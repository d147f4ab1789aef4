/*
 * Turns a billing-connection LiveData value into the next step for one of two screens, picked by
 * type. When connected, it queries product and subscription purchases together and hands the
 * result to a ScreenObserver. Otherwise it switches the screen straight to its non-pro state. Type
 * 0 targets a ChatFragment with ScreenObserver kind 7, and any other type targets a
 * DiscoverFragment with kind 8.
 */
package app.discover;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.callbacks.ScreenObserver;
import utils.AdConfig;
import billing.BillingManager;

public final class BillingObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final androidx.fragment.app.FragmentActivity activity;
    public final Fragment fragment;


    public BillingObserver(androidx.fragment.app.FragmentActivity activity, Fragment fragment, int type) {
        this.type = type;
        this.activity = activity;

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The fragment is cast according to type, so a type that does not match the fragment
        // passed in fails with ClassCastException.
        switch (type) {
            case 0: {
                androidx.fragment.app.FragmentActivity acti = activity;
                ChatFragment chatFragment = (ChatFragment) fragment;
                // Unboxing means a null value throws rather than counting as disconnected. Only
                // the type 0 branch writes log lines.
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    Log.d("myBilling", "Is connected");
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, acti, new ScreenObserver(chatFragment, 7));
                } else {
                    chatFragment.showNonProUi();
                    Log.d("myBilling", "connected is null");
                }
                return;
            }
            default: {
                androidx.fragment.app.FragmentActivity act = activity;
                DiscoverFragment discoverFragment = (DiscoverFragment) fragment;
                boolean booleanValue = (Boolean) value;
                if (booleanValue) {
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, act, new ScreenObserver(discoverFragment, 8));
                } else {
                    discoverFragment.showNonProState();
                }
                return;
            }
        }
    }
}
