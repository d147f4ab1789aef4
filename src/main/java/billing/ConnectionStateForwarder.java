/*
 * Takes a boolean subscription result, stores it as BillingManager's subscribed flag, recomputes
 * premium, then forwards the same boolean to the wrapped callback.
 */
package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConnectionStateForwarder extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public ConnectionStateForwarder(Function1<Boolean, Unit> connectionCallback) {
        super(1);
        this.callback = connectionCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean connected = ((Boolean) p1).booleanValue();
        BillingManager.setSubscribed(connected);
        // Premium must be recomputed after the subscribed flag changes; an in-app purchase alone
        // still keeps it true.
        BillingManager.setPremium(BillingManager.isSubscribed() || BillingManager.isInAppPurchased());
        connected = ((Boolean)p1).booleanValue();
        callback.invoke(Boolean.valueOf(connected));
        return Unit.INSTANCE;
    }
}
