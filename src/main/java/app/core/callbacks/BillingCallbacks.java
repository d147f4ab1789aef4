package app.core.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnFailureListener;

import billing.BillingManager;

import java.util.List;

/**
 * The billing client's purchases-updated listener (onPurchasesUpdated), and a failure listener that
 * ignores failures.
 */
public final class BillingCallbacks implements OnFailureListener {
    public final int kind;

    public BillingCallbacks(int i) {
        this.kind = i;
    }

    // Grants or acknowledges purchases of the configured product once the billing flow reports back.
    public static void onPurchasesUpdated(BillingResult billingResult, List list) {
        // A response code of 0 is the billing library's OK; any other code goes to handleBillingError,
        // and each purchase is handled only on 0. A null list with code 0 does nothing.
        if (billingResult.getResponseCode() == 0) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    // Purchases whose skus do not contain the configured product are skipped.
                    if (purchase.getSkus().contains(BillingManager.productId)) {
                        Log.e(BillingManager.tag, " PurchaseUpdatedListener Called");
                        if (Intrinsics.areEqual(BillingManager.productType, "subs")) {
                            if (!BillingManager.acknowledgeSubscriptions) {
                                // Without acknowledgement, flags are set and the listener is told
                                // only when the purchase state is PURCHASED (1).
                                if (purchase.getPurchaseState() == 1) {
                                    BillingManager.setSubscribed(true);
                                    BillingManager.setPremium(true);
                                    BillingManager.listener.onPurchased(purchase);
                                }
                            } else {
                                Log.e(BillingManager.tag, "acknowledge Called1");
                                // With acknowledgement on, granting is left to
                                // acknowledgePurchase. The subscription branch has no continue, so
                                // the in-app check below still runs.
                                BillingManager.acknowledgePurchase(purchase, "CALL_BACK");
                            }
                        }
                        if (Intrinsics.areEqual(BillingManager.productType, "inapp")) {
                            if (!BillingManager.acknowledgeInAppPurchases) {
                                if (purchase.getPurchaseState() == 1) {
                                    BillingManager.setInAppPurchased(true);
                                    BillingManager.setPremium(true);
                                    BillingManager.listener.onPurchased(purchase);
                                }
                                continue;
                            }
                            Log.e(BillingManager.tag, "acknowledge Called2");
                            BillingManager.acknowledgePurchase(purchase, "CALL_BACK");
                        }
                    }
                }
            }
        } else {
            Log.e(BillingManager.tag, "ErrorPoint1");
            BillingManager.handleBillingError(billingResult.getResponseCode());
        }
    }

    /**
     * Failures are ignored here.
     */
    @Override
    public void onFailure(Exception exc) {
    }
}
