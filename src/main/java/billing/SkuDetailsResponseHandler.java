/*
 * Turns a SKU details query result into a two-argument callback: null plus the list on success, or
 * the response code plus the list on failure, which is also logged and sent to
 * BillingManager.handleBillingError. When filterByProduct is set, a successful list is narrowed to
 * the requested product ids.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsResponseHandler {
    public final boolean filterByProduct;
    public final Function2 callback;
    public final ArrayList productIdList;

    public SkuDetailsResponseHandler(boolean filterByProduct, ArrayList productIdList, Function2 callback) {
        super();
        this.filterByProduct = filterByProduct;
        this.productIdList = productIdList;
        this.callback = callback;
    }

    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        boolean flag = filterByProduct;
        ArrayList productIdList = this.productIdList;
        Intrinsics.checkNotNullParameter(productIdList, "$productIdList");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            if (flag) {
                // Keep only the details whose productId was requested, in request order
                ArrayList filtered = new ArrayList();
                // Because the outer loop runs over the requested ids, the output follows request
                // order: requesting [a, b] against details [b, a, c] gives [a, b]. A repeated id
                // adds its details twice, and a null list gives an empty list.
                for (String productId : (Iterable<String>) productIdList) {
                    if (list != null) {
                        for (SkuDetails details : (List<SkuDetails>) list) {
                            if (Intrinsics.areEqual(productId, details.getSku())) {
                                filtered.add(details);
                            }
                        }
                    }
                }
                list = filtered;
            }
            callback.invoke(null, list);
        } else {
            // The failure path passes the list unfiltered, and the callback runs before the error
            // is logged.
            callback.invoke(billingResult.getResponseCode(), list);
            Log.e(BillingManager.tag, "ErrorPoint20");
            BillingManager.handleBillingError(billingResult.getResponseCode());
        }
    }
}
