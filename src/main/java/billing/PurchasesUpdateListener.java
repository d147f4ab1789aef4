package billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

import c3.g_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesUpdateListener implements g_2 {
    public final Function1<List<? extends Purchase>, Unit> purchasesCallback;

    public PurchasesUpdateListener(Function1<? super List<? extends Purchase>, Unit> purchasesCallback) {
        super();
        this.purchasesCallback = (Function1<List<? extends Purchase>, Unit>)purchasesCallback;
    }

    @Override
    public final void a(BillingResult billingResult, List<Purchase> purchaseList) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        Intrinsics.checkNotNullParameter(purchaseList, "p1");
        Log.e(BillingManager.tag, String.valueOf(billingResult.a));
        if (billingResult.a == 0) {
            this.purchasesCallback.invoke(purchaseList);
        } else {
            String string = "ErrorPoint27";
            Log.e(BillingManager.tag, string);
            BillingManager.handleBillingError(billingResult.a);
        }
        return;
    }
}
