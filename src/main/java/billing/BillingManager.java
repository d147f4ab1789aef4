package billing;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.android_open_ai.utility.App;

import java.util.ArrayList;
import java.util.List;

import app.core.callbacks.BillingCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import utils.AdConfig;

/**
 * The app's one billing helper (static), on the Play Billing library. It connects the client,
 * queries the purchases (in-app and subscriptions) and keeps the pro state ("pro_user") from them,
 * queries product details and starts purchases. Screens follow three streams: the connection
 * (Boolean), billing errors (Integer response code; 3 = billing unavailable) and new purchases
 * (Purchase). Without a reachable store the connection answers BILLING_UNAVAILABLE: no purchases,
 * no products, the user stays free.
 */
public final class BillingManager {
    public static final String tag = "BillingManager";
    public static Context context;
    public static BillingClient billingClient;

    /** Skus of the purchases found by the last query, and those already acknowledged. */
    public static final ArrayList<String> purchasedSkus = new ArrayList<>();
    public static final ArrayList<String> acknowledgedSkus = new ArrayList<>();
    public static boolean subscriptionsLoaded;
    /** Whether new purchases are acknowledged (the store refunds unacknowledged ones). */
    public static boolean acknowledgeSubscriptions = true;
    public static boolean acknowledgeInAppPurchases = true;
    /** The product being bought and its type ("subs" or "inapp"). */
    public static String productId = "";
    public static String productType = "";
    public static boolean inAppInProgress;
    public static boolean subsInProgress;

    private static boolean subscribed;
    private static boolean inAppPurchased;
    private static boolean premium;

    private static final MutableLiveData<Boolean> connectionState = new MutableLiveData<>();
    private static final MutableLiveData<Integer> billingError = new MutableLiveData<>();
    private static final MutableLiveData<Purchase> newPurchase = new MutableLiveData<>();

    private static boolean connecting;
    private static final ArrayList<Runnable> waitingForConnection = new ArrayList<>();

    /** Told of every purchase that was granted. */
    public interface PurchaseListener {
        void onPurchased(Purchase purchase);
    }

    public static PurchaseListener listener = purchase -> emit(newPurchase, purchase);

    private BillingManager() {
    }

    // ---- streams -------------------------------------------------------------------------------

    /** Connects (when not yet connected); the observer gets true once connected, else false. */
    public static void startConnection(LifecycleOwner owner, Observer<? super Boolean> observer) {
        connectionState.observe(owner, observer);
        connect(contextOf(owner), null);
    }

    /** Billing error codes (BillingResponseCode; 3 = billing unavailable). */
    public static void observeProStatus(LifecycleOwner owner, Observer<? super Integer> observer) {
        billingError.observe(owner, observer);
    }

    /** Each purchase granted while the owner is alive. */
    public static void observePurchases(LifecycleOwner owner, Observer<? super Purchase> observer) {
        newPurchase.observe(owner, observer);
    }

    // ---- purchases -----------------------------------------------------------------------------

    /** Queries the app's own products (AdConfig); the observer gets whether the user has bought one. */
    public static void queryPurchases(FragmentActivity activity, Observer<? super Boolean> observer) {
        queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, observer);
    }

    /**
     * Queries the in-app purchases, then the subscriptions, stores the pro state from them and
     * gives the observer whether the user has bought any of the given products.
     */
    public static void queryPurchases(List<String> inAppIds, List<String> subscriptionIds, FragmentActivity activity, Observer<? super Boolean> observer) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        result.observe(activity, observer);
        connect(activity, () -> billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                new PurchasesUpdateListener(new PurchaseListRelay(inAppPurchasesHandler(new ArrayList<>(inAppIds),
                        new CacheResultForwarder(inApp -> {
                            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                                    new PurchasesUpdateListener(new PurchaseListDelegate(new SubscriptionListHandler(
                                            new ConnectionStateForwarder(subs -> {
                                                emit(result, isPurchased());
                                                return Unit.INSTANCE;
                                            }), new Ref.BooleanRef(), new ArrayList<>(subscriptionIds)))));
                            return Unit.INSTANCE;
                        }))))));
    }

    /** Reads an in-app purchase list: bought when one of inAppIds is in a purchased state. */
    private static Function1<List<? extends Purchase>, Unit> inAppPurchasesHandler(ArrayList<String> inAppIds, Function1<Boolean, Unit> callback) {
        return purchaseList -> {
            boolean bought = false;
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                for (String sku : purchase.getSkus()) {
                    bought = bought || inAppIds.contains(sku);
                }
                if (!purchase.isAcknowledged() && acknowledgeInAppPurchases) {
                    acknowledgePurchase(purchase, "NO_CALL_BACK");
                }
            }
            callback.invoke(bought);
            return Unit.INSTANCE;
        };
    }

    public static boolean isPurchased() {
        return premium;
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    public static boolean isInAppPurchased() {
        return inAppPurchased;
    }

    public static void setSubscribed(boolean value) {
        subscribed = value;
    }

    public static void setInAppPurchased(boolean value) {
        inAppPurchased = value;
    }

    /** The pro state; it is also stored as "pro_user", the flag the screens read. */
    public static void setPremium(boolean value) {
        premium = value;
        App.prefs.putBoolean("pro_user", value);
    }

    // ---- products and buying -------------------------------------------------------------------

    /** Queries the details of productIds of the given type ("subs"/"inapp"); callback gets (error code or null, list). */
    public static void querySkuDetails(String type, ArrayList<String> productIds, boolean filterByProduct, kotlin.jvm.functions.Function2 callback) {
        Context appContext = context != null ? context : App.context;
        connect(appContext, () -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(productIds).setType(type).build(),
                (billingResult, list) -> new SkuDetailsResponseHandler(filterByProduct, productIds, callback).onSkuDetailsResponse(billingResult, list)));
    }

    /** True once the billing client is set up and connected to the store. */
    public static boolean isBillingReady() {
        return billingClient != null && billingClient.isReady();
    }

    public static void purchaseSubscription(FragmentActivity activity, String sku) {
        subsInProgress = true;
        launchPurchase(activity, sku, BillingClient.SkuType.SUBS);
    }

    public static void purchaseInApp(FragmentActivity activity, String sku, String type) {
        inAppInProgress = true;
        launchPurchase(activity, sku, type);
    }

    private static void launchPurchase(FragmentActivity activity, String sku, String type) {
        productId = sku;
        productType = type;
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        context = activity.getApplicationContext();
        querySkuDetails(type, skus, true, (errorCode, details) -> {
            List<SkuDetails> list = (List<SkuDetails>) details;
            if (errorCode == null && list != null && !list.isEmpty()) {
                BillingResult result = billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    handleBillingError(result.getResponseCode());
                }
            } else {
                inAppInProgress = false;
                subsInProgress = false;
            }
            return Unit.INSTANCE;
        });
    }

    /** Acknowledges a purchase; with "CALL_BACK" the purchase is granted once acknowledged. */
    public static void acknowledgePurchase(Purchase purchase, String callType) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        connect(context != null ? context : App.context, () -> billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.e(tag, "Acknowledged Purchase");
                acknowledgedSkus.addAll(purchase.getSkus());
                if ("CALL_BACK".equals(callType)) {
                    if ("inapp".equals(productType)) {
                        inAppInProgress = false;
                        setInAppPurchased(true);
                    } else if ("subs".equals(productType)) {
                        subsInProgress = false;
                        setSubscribed(true);
                    } else {
                        inAppInProgress = false;
                        subsInProgress = false;
                    }
                    setPremium(true);
                    listener.onPurchased(purchase);
                }
            } else {
                Log.e(tag, "ErrorPoint18");
                handleBillingError(billingResult.getResponseCode());
            }
        }));
    }

    public static void handleBillingError(int responseCode) {
        Log.e(tag, "Billing error " + responseCode);
        emit(billingError, responseCode);
    }

    /** A short description of the billing state, for logs. */
    public static String getBillingState() {
        return "client=" + (billingClient == null ? "none" : billingClient.getConnectionState())
                + " subscribed=" + subscribed + " inApp=" + inAppPurchased + " pro=" + premium;
    }

    // ---- connection ----------------------------------------------------------------------------

    private static Context contextOf(LifecycleOwner owner) {
        if (owner instanceof Context) return (Context) owner;
        if (owner instanceof androidx.fragment.app.Fragment) return ((androidx.fragment.app.Fragment) owner).requireContext();
        return context;
    }

    /** Sets the client up once, connects it when needed, then runs onReady (if connected). */
    private static void connect(Context ctx, Runnable onReady) {
        if (context == null) context = ctx.getApplicationContext();
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(BillingCallbacks::onPurchasesUpdated)
                    .enablePendingPurchases()
                    .build();
        }
        if (billingClient.isReady()) {
            emit(connectionState, true);
            if (onReady != null) onReady.run();
            return;
        }
        if (onReady != null) waitingForConnection.add(onReady);
        if (connecting) return;
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connecting = false;
                ArrayList<Runnable> waiting = new ArrayList<>(waitingForConnection);
                waitingForConnection.clear();
                boolean connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                emit(connectionState, connected);
                if (connected) {
                    for (Runnable runnable : waiting) runnable.run();
                } else {
                    Log.e(tag, "ErrorPoint3");
                    handleBillingError(billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connecting = false;
                emit(connectionState, false);
            }
        });
    }

    private static <T> void emit(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
