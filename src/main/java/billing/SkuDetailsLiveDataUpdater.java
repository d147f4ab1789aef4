package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.lifecycle.v_2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsLiveDataUpdater extends Lambda implements Function2 {
    public final v_2<List<SkuDetails>> liveData;

    public SkuDetailsLiveDataUpdater(v_2<List<SkuDetails>> liveData) {
        super(2);
        this.liveData = liveData;
    }

    @Override
    public final Object o(Object errorCode, Object productDetails) {
        if (errorCode != null) return Unit.INSTANCE;
        final List skuDetailsList = (List)productDetails;
        if (skuDetailsList == null) {
            return Unit.INSTANCE;
        }
        liveData.i(skuDetailsList);
        return Unit.INSTANCE;
    }
}
