/*
 * Publishes SKU details into a MutableLiveData from a two-argument callback whose first argument
 * is an error code, null on success, and whose second is the details list.
 */
package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsLiveDataUpdater extends Lambda implements Function2 {
    public final MutableLiveData<List<SkuDetails>> liveData;

    public SkuDetailsLiveDataUpdater(MutableLiveData<List<SkuDetails>> liveData) {
        super(2);
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object errorCode, Object productDetails) {
        // Errors and null lists leave the LiveData's current value untouched; postValue lets this
        // run off the main thread.
        if (errorCode != null) return Unit.INSTANCE;
        final List skuDetailsList = (List)productDetails;
        if (skuDetailsList == null) {
            return Unit.INSTANCE;
        }
        liveData.postValue(skuDetailsList);
        return Unit.INSTANCE;
    }
}
