/*
 * Forwards a purchase list, unchanged, to the one-argument callback it was built with, returning
 * Unit so it can stand wherever a Kotlin function of a list is expected.
 */
package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseListRelay extends Lambda implements Function1 {
    public final Function1<List<? extends Purchase>, Unit> callback;

    public PurchaseListRelay(Function1<List<? extends Purchase>, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        List<? extends Purchase> purchaseList = (List<? extends Purchase>)p1;
        callback.invoke(purchaseList);
        return Unit.INSTANCE;
    }
}
