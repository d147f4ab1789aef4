package billing;

import ab.l_2;

import bb.k_2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import pa.h_2;

public final class PurchaseListRelay extends k_2 implements l_2 {
    public final l_2<List<? extends Purchase>, h_2> callback;

    public PurchaseListRelay(DiscoverIconClickListener callback) {
        super(1);
        this.callback = (l_2<List<? extends Purchase>, h_2>)callback;
    }

    @Override
    public final Object h(Object p1) {
        List<? extends Purchase> purchaseList = (List<? extends Purchase>)p1;
        callback.h(purchaseList);
        return h_2.a;
    }
}
