package app.core.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import billing.BillingManager;
import h7.w_2;
import k5.q_2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Which interface method runs and what it returns depend on kind, which is fixed at construction.
 */
public final class BillingCallbacks implements h7.f_2, l.a_2, u6.c_2.a_2, OnFailureListener, q_2.a_2, a9.f_2.a_2, q7.a_2.a_3 {
    public final int kind;

    public BillingCallbacks(int i) {
        this.kind = i;
    }

    // Grants or acknowledges purchases of the configured product once the billing flow reports back.
    public static void onPurchasesUpdated(BillingResult billingResult, List list) {
        // A response code of 0 is the billing library's OK; any other code goes to onBillingError,
        // and each purchase is handled only on 0. A null list with code 0 does nothing.
        if (billingResult.getResponseCode() == 0) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    // Purchases whose b() does not contain the configured product are skipped.
                    if (purchase.b().contains(BillingManager.productId)) {
                        Log.e(BillingManager.TAG, " PurchaseUpdatedListener Called");
                        if (Intrinsics.areEqual(BillingManager.productType, "subs")) {
                            if (!BillingManager.acknowledgeSubscriptions) {
                                // Without acknowledgement, flags are set and the listener is told
                                // only when a() returns 1.
                                if (purchase.a() == 1) {
                                    BillingManager.setSubscribed(true);
                                    BillingManager.setPremium(true);
                                    BillingManager.listener.onPurchased(purchase);
                                }
                            } else {
                                Log.e(BillingManager.TAG, "acknowledge Called1");
                                // With acknowledgement on, granting is left to
                                // acknowledgePurchase. The subscription branch has no continue, so
                                // the in-app check below still runs.
                                BillingManager.acknowledgePurchase(purchase, "CALL_BACK");
                            }
                        }
                        if (Intrinsics.areEqual(BillingManager.productType, "inapp")) {
                            if (!BillingManager.acknowledgeInAppPurchases) {
                                if (purchase.a() == 1) {
                                    BillingManager.setInAppPurchased(true);
                                    BillingManager.setPremium(true);
                                    BillingManager.listener.onPurchased(purchase);
                                }
                                continue;
                            }
                            Log.e(BillingManager.TAG, "acknowledge Called2");
                            BillingManager.acknowledgePurchase(purchase, "CALL_BACK");
                        }
                    }
                }
            }
        } else {
            Log.e(BillingManager.TAG, "ErrorPoint1");
            BillingManager.onBillingError(billingResult.getResponseCode());
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 tells whether any element is Boolean.TRUE. Kind 1 always yields null. Any other
        // kind advances the cursor and reports whether a row was there.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 1:
                return null;
            default:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    // Reports the device form factor.
    @Override
    public String c(Context context) {
        String str;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in this order, so a device reporting several types gets the first match. The
        // embedded type is only checked on API 26 and up. If nothing matches, the result is an
        // empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            str = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto";
        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            str = "embedded";
        } else {
            str = "";
        }
        return str;
    }

    @Override
    public Object i(w_2 container) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return FirebasePerfRegistrar.a(container);
        }
    }

    // Consent update failures are ignored.
    @Override
    public void onConsentInfoUpdateFailure(u6.e_2 formError) {
    }

    /**
     * Failures are ignored here.
     */
    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        return q7.a_2.a(jsonReader);
    }
}
