/*
 * A second multi-screen LiveData observer, with kind choosing the target type and the meaning of
 * the emitted value across ten branches. Kind 0 turns a billing connection flag into a purchase
 * query or the non-pro state. Kinds 1 to 3 react to a Purchase only when BillingManager reports a
 * purchase, and kinds 4, 7, 8 and the default map a purchase Boolean to pro or free UI. Kind 5 on
 * ProScreen either closes an already-purchased screen or queries subscription details and routes
 * them through a lifecycle-bound LiveData to ActivityResultHandler. Kind 6 reacts only to error
 * code 3.
 */
package app.callbacks;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.camera.BillingRefreshListener;
import app.discover.AiToolsFragment;
import app.discover.ChatFragment;
import app.discover.DiscoverFragment;
import app.discover.HistoryFragment;
import billing.BillingManager;
import billing.SkuDetailsLiveDataUpdater;
import utils.AdConfig;
import app.analytics.AnalyticsLogger;

public final class ScreenObserver implements Observer {
    // Selects which screen's callback runs in onChanged.
    public final int kind;
    /**
     * Cast in onChanged to the type kind expects; a wrong type throws ClassCastException, and a
     * null Boolean or Integer throws NullPointerException when unboxed.
     */
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                AISpecificTaskActivity aISpecificTaskActivity = (AISpecificTaskActivity) this.target;
                // A false flag shows the non-pro state at once; only true leads to a purchase
                // query.
                boolean connected = (Boolean) obj;
                int noValue = AISpecificTaskActivity.NO_VALUE;
                AnalyticsLogger.logEvent(aISpecificTaskActivity, "setConnectionStatusObserverSpecificTaskActivity");
                if (!connected) {
                    aISpecificTaskActivity.showNonProUser();
                    Log.d("myBilling", "connected is null");
                    return;
                } else {
                    Log.d("myBilling", "Is connected");
                    // Purchases for the configured ids are queried and the result is handed to
                    // BillingRefreshListener kind 1, bound to the same activity.
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, aISpecificTaskActivity, new BillingRefreshListener(aISpecificTaskActivity, 1));
                    return;
                }
            case 1:
                AiTextToChatActivity aiTextToChatActivity = (AiTextToChatActivity) this.target;
                Purchase purchase = (Purchase) obj;
                TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                // The Purchase value is not read; kinds 1 to 3 do nothing unless
                // BillingManager.isPurchased is true, so these branches have no free-UI path.
                if (BillingManager.isPurchased()) {
                    aiTextToChatActivity.showProUserUi();
                    return;
                }
                return;
            case 2:
                AudioookActivity audioookActivity = (AudioookActivity) this.target;
                Purchase audioPurchase = (Purchase) obj;
                if (BillingManager.isPurchased()) {
                    audioookActivity.hideAds();
                    return;
                }
                return;
            case 3:
                ChatActivity chatActivity = (ChatActivity) this.target;
                Purchase chatPurchase = (Purchase) obj;
                if (BillingManager.isPurchased()) {
                    chatActivity.disableAds();
                    return;
                }
                return;
            // Kinds 4, 7, 8 and the default share one pattern: true calls the screen's pro method
            // and false its non-pro or ad-showing method.
            case 4:
                GenrateResumeActivity genrateResumeActivity = (GenrateResumeActivity) this.target;
                boolean resumePurchased = (Boolean) obj;
                int resumeValue = GenrateResumeActivity.DEFAULT_VALUE;
                if (resumePurchased) {
                    genrateResumeActivity.showProUi();
                    return;
                } else {
                    genrateResumeActivity.showNonProAds();
                    return;
                }
            case 5:
                ProScreen proScreen = (ProScreen) this.target;
                boolean alreadyPurchased = (Boolean) obj;
                int startIndex = ProScreen.START_INDEX;
                if (!alreadyPurchased) {
                    Log.d("myBilling", "Billing  is not  buy");
                    // A screen that is finishing or destroyed gets no plan query and no observer.
                    if (proScreen.isDestroyed() || proScreen.isFinishing()) {
                        return;
                    }
                    ArrayList plans = new ArrayList();
                    plans.add("weekly_plan");
                    plans.add("monthly_without_trial");
                    plans.add("yearly_plan");
                    new ArrayList().add("ad_free_version");
                    ActivityResultHandler activityResultHandler = new ActivityResultHandler(proScreen, 3);
                    Context billingContext = BillingManager.context;
                    MutableLiveData skuDetailsLiveData = new MutableLiveData();
                    // proScreen is the lifecycle owner, so a value set on this LiveData reaches
                    // ActivityResultHandler kind 3 only while the screen is active;
                    // SkuDetailsLiveDataUpdater receives the same LiveData for the "subs" query of
                    // the three plan ids.
                    skuDetailsLiveData.observe(proScreen, activityResultHandler);
                    Context queryContext = BillingManager.context;
                    BillingManager.querySkuDetails("subs", plans, true, new SkuDetailsLiveDataUpdater(skuDetailsLiveData));
                    return;
                }
                // An already-purchased user is told so by toast and the screen finishes without
                // querying any plans.
                AnalyticsLogger.logEvent(proScreen, "alreadyPurchasedProScreen");
                String message = proScreen.getString(R.string.already_purchase);
                AnalyticsLogger.showToast(proScreen, message);
                proScreen.finish();
                return;
            case 6:
                AiToolsFragment aiToolsFragment = (AiToolsFragment) this.target;
                int errorCode = (Integer) obj;
                int zero = AiToolsFragment.ZERO;
                Log.d("myBillingError", String.valueOf(errorCode));
                // Only error code 3 switches the tools screen to its non-pro setup; other codes
                // are only logged.
                if (errorCode == 3) {
                    aiToolsFragment.setupNonProUi();
                    return;
                }
                return;
            case 7:
                ChatFragment chatFragment = (ChatFragment) this.target;
                boolean chatPurchased = (Boolean) obj;
                TextToSpeech tts = ChatFragment.tts;
                if (chatPurchased) {
                    Log.d("myBilling", "Application is buy");
                    chatFragment.setProUser();
                    return;
                } else {
                    Log.d("myBilling", "Application is not  buy");
                    chatFragment.showNonProUi();
                    return;
                }
            case 8:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                boolean discoverPurchased = (Boolean) obj;
                int discoverIndex = DiscoverFragment.defaultIndex;
                if (discoverPurchased) {
                    discoverFragment.showProState();
                    return;
                } else {
                    discoverFragment.showNonProState();
                    return;
                }
            default:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                boolean historyPurchased = (Boolean) obj;
                int historyZero = HistoryFragment.ZERO;
                if (historyPurchased) {
                    Log.d("myBilling", "Application is buy");
                    historyFragment.hideAds();
                    return;
                } else {
                    Log.d("myBilling", "Application is not  buy");
                    historyFragment.showAds();
                    return;
                }
        }
    }
}
