package billing;

import ab.p_2;

import androidx.lifecycle.v_2;

import bb.k_2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import pa.h_2;

public final class SkuDetailsLiveDataUpdater extends k_2 implements p_2 {
    public final v_2<List<SkuDetails>> liveData;

    public SkuDetailsLiveDataUpdater(v_2<List<SkuDetails>> liveData) {
        super(2);
        this.liveData = liveData;
    }

    @Override
    public final Object o(Object errorCode, Object productDetails) {
        if (errorCode != null) return h_2.a;
        final List skuDetailsList = (List)productDetails;
        if (skuDetailsList == null) {
            return h_2.a;
        }
        liveData.i(skuDetailsList);
        return h_2.a;
    }
}
