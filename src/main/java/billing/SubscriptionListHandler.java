/*
 * Rebuilds BillingManager's purchased and acknowledged SKU sets from a purchases list,
 * acknowledges purchased but unacknowledged items when acknowledgeSubscriptions is set, and
 * decides whether any purchased SKU is in the subscription list. The verdict lives in a shared
 * BooleanRef and is handed to a ConnectionStateForwarder, which stores it as the subscribed flag
 * and recomputes premium.
 */
package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

import kotlin.jvm.internal.Ref;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionListHandler extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;
    public final Ref.BooleanRef subscriptionState;
    public final ArrayList<String> subscribedSkus;

    public SubscriptionListHandler(ConnectionStateForwarder connectionStateForwarder, Ref.BooleanRef state, ArrayList<String> subscribedSkus) {
        super(1);
        this.callback = (Function1<Boolean, Unit>)connectionStateForwarder;
        this.subscriptionState = state;
        this.subscribedSkus = subscribedSkus;
    }

    @Override
    public final Object invoke(Object p1) {
        List<? extends Purchase> purchaseList = (List<? extends Purchase>)p1;
        // Both sets are cleared before the null check, so a null list empties them and marks
        // subscriptions loaded without adding anything.
        BillingManager.purchasedSkus.clear();
        BillingManager.acknowledgedSkus.clear();
        BillingManager.subscriptionsLoaded = true;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("SubscribedList Size");
        sb2.append(purchaseList != null ? Integer.valueOf(purchaseList.size()) : null);
        String string = sb2.toString();
        Log.e(BillingManager.tag, string);
        if (purchaseList == null) {
            // With no list, the callback still fires with whatever value the shared flag already
            // held.
            callback.invoke(Boolean.valueOf(subscriptionState.element));
            return Unit.INSTANCE;
        }

        for(Purchase purchase : purchaseList) {
            List<String> skuList = purchase.getSkus();
            // Marks the state as subscribed once a purchased sku belongs to the subscription list
            for(String sku : skuList) {
                // Once true, the flag is never reset here: for SKUs [x, y] where x is subscribed
                // and purchased, y cannot turn it back to false.
                if (!(subscriptionState).element) {
                    (subscriptionState).element = subscribedSkus.contains(sku) && purchase.getPurchaseState() == 1;
                }
            }

            // State 1 is Purchase.PurchaseState.PURCHASED, so pending purchases add no SKUs and
            // are not acknowledged here.
            if (purchase.getPurchaseState() == 1) {
                skuList = purchase.getSkus();

                for(String skuStr : skuList) {
                    BillingManager.purchasedSkus.add(skuStr);
                }

                if (!purchase.isAcknowledged() && BillingManager.acknowledgeSubscriptions) {
                    Log.e(BillingManager.tag, "acknowledge Called10");
                    BillingManager.acknowledgePurchase(purchase, "NO_CALL_BACK");
                }
            }

            // Only purchases that this list already reports as acknowledged go into
            // acknowledgedSkus.
            if (purchase.getPurchaseState() == 1 && purchase.isAcknowledged()) {
                skuList = purchase.getSkus();

                for(String skuStr3 : skuList) {
                    BillingManager.acknowledgedSkus.add(skuStr3);
                }
            }

            skuList = purchase.getSkus();
            sb2 = new StringBuilder();
            sb2.append(skuList.toString());
            sb2.append("==");
            sb2.append(purchase.getSkus());
            sb2.append(" && ");
            sb2.append(purchase.getPurchaseState());
            sb2.append("==1");
            sb2.append(" && ");
            boolean isAck = purchase.isAcknowledged();
            sb2.append(isAck);
            Log.e(BillingManager.tag, sb2.toString());
        }

        // The callback runs once per call, after every purchase is processed, and carries the
        // accumulated flag.
        callback.invoke(Boolean.valueOf(subscriptionState.element));
        return Unit.INSTANCE;
    }
}
