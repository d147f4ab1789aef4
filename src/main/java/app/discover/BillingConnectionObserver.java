package app.discover;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import billing.BillingManager;
import app.callbacks.ActivityResultHandler;
import utils.AdConfig;

/**
 * Reacts to the billing connection state. The emitted value must be a non-null Boolean, because
 * unboxing null would throw.
 */
public final class BillingConnectionObserver implements Observer {

    public final FragmentActivity activity;
    public final AiToolsFragment owner;

    public BillingConnectionObserver(FragmentActivity activity, AiToolsFragment fragment) {
        this.activity = activity;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentActivity activity = this.activity;
        AiToolsFragment aiToolsFragment = this.owner;
        boolean booleanValue = (Boolean) obj;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(aiToolsFragment, "this$0");
        // When connected, query purchases for both product lists and hand the result to the
        // fragment's handler.
        if (booleanValue) {
            BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new ActivityResultHandler(aiToolsFragment, 6));
        } else {
            aiToolsFragment.setupNonProUi();
            Log.d("myBilling", "connected is null");
        }
    }
}
