package billing;

import ab.l_2;

import bb.k_2;

import pa.h_2;

public final class ConnectionStateForwarder extends k_2 implements l_2 {
    public final l_2<Boolean, h_2> callback;

    public ConnectionStateForwarder(ConnectionCallback connectionCallback) {
        super(1);
        this.callback = (l_2<Boolean, h_2>)connectionCallback;
    }

    @Override
    public final Object h(Object p1) {
        boolean connected = ((Boolean) p1).booleanValue();
        BillingManager.setConnected(connected);
        BillingManager.setReady(BillingManager.isSubscribed() || BillingManager.isPurchased());
        connected = ((Boolean)p1).booleanValue();
        callback.h(Boolean.valueOf(connected));
        return h_2.a;
    }
}
