package billing;

import ab.l_2;

import android.util.Log;

import bb.j_2;

import c3.g_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import pa.h_2;

public final class PurchasesUpdateListener implements g_2 {
    public final l_2<List<? extends Purchase>, h_2> purchasesCallback;

    public PurchasesUpdateListener(l_2<? super List<? extends Purchase>, h_2> purchasesCallback) {
        super();
        this.purchasesCallback = (l_2<List<? extends Purchase>, h_2>)purchasesCallback;
    }

    @Override
    public final void a(BillingResult billingResult, List<Purchase> purchaseList) {
        j_2.e(billingResult, "p0");
        j_2.e(purchaseList, "p1");
        Log.e(BillingManager.tag, String.valueOf(billingResult.a));
        if (billingResult.a == 0) {
            this.purchasesCallback.h(purchaseList);
        } else {
            String string = "ErrorPoint27";
            Log.e(BillingManager.tag, string);
            BillingManager.handleBillingError(billingResult.a);
        }
        return;
    }
}
