package billing;

import android.util.Log;

import ab.l_2;

import bb.k_2;

import pa.h_2;

public final class CacheResultForwarder extends k_2 implements l_2 {
    public final l_2<Boolean, h_2> callback;

    public CacheResultForwarder(CacheCallback cacheCallback) {
        super(1);
        this.callback = (l_2<Boolean, h_2>)cacheCallback;
    }

    @Override
    public final Object h(Object p1) {
        boolean cached = ((Boolean)p1).booleanValue();

        BillingManager.setCached(cached);
        BillingManager.setReady(BillingManager.isSubscribed() || BillingManager.isPurchased());

        cached = ((Boolean)p1).booleanValue();
        callback.h(Boolean.valueOf(cached));

        cached = ((Boolean)p1).booleanValue();
        String str1 = "Not Cached Any Result " + cached;
        Log.e(BillingManager.tag, str1);

        return h_2.a;
    }
}
