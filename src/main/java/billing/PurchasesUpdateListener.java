/*
 * Receives Play Billing's answer to a purchases query: on a success code the purchase list goes to
 * the stored callback, otherwise the code is logged and passed to
 * BillingManager.handleBillingError.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesUpdateListener implements PurchasesResponseListener {
    public final Function1<List<? extends Purchase>, Unit> purchasesCallback;

    public PurchasesUpdateListener(Function1<? super List<? extends Purchase>, Unit> purchasesCallback) {
        super();
        this.purchasesCallback = (Function1<List<? extends Purchase>, Unit>)purchasesCallback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        // Kotlin's null checks throw on a null result or list, before anything is logged or
        // forwarded.
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        Intrinsics.checkNotNullParameter(purchaseList, "p1");
        Log.e(BillingManager.tag, String.valueOf(billingResult.getResponseCode()));
        // Code 0 is BillingResponseCode.OK; on any other code the callback is not called, so
        // nothing downstream learns of this query.
        if (billingResult.getResponseCode() == 0) {
            this.purchasesCallback.invoke(purchaseList);
        } else {
            String string = "ErrorPoint27";
            Log.e(BillingManager.tag, string);
            BillingManager.handleBillingError(billingResult.getResponseCode());
        }
        return;
    }
}
