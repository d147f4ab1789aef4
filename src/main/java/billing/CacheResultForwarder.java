/*
 * Handles a boolean in-app purchase result: it records it with BillingManager, recomputes premium
 * from the subscribed and in-app flags, passes the same boolean to the wrapped callback, then logs
 * it.
 */
package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

public final class CacheResultForwarder extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public CacheResultForwarder(Function1<Boolean, Unit> cacheCallback) {
        super(1);
        this.callback = cacheCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean cached = ((Boolean)p1).booleanValue();

        BillingManager.setInAppPurchased(cached);
        // Premium is the OR of both flags, so a false in-app result still leaves premium true
        // while subscribed is true.
        BillingManager.setPremium(BillingManager.isSubscribed() || BillingManager.isInAppPurchased());

        cached = ((Boolean)p1).booleanValue();
        callback.invoke(Boolean.valueOf(cached));

        cached = ((Boolean)p1).booleanValue();
        String str1 = "Not Cached Any Result " + cached;
        Log.e(BillingManager.tag, str1);

        return Unit.INSTANCE;
    }
}
