/*
 * One LiveData observer type serving nine screens in the billing flow, where kind selects both the
 * cast of target and the meaning of the emitted value. Kind 0 and the default receive an Integer
 * error code, kinds 4 and 7 receive a Purchase, and the rest receive a Boolean holding either
 * purchase state or billing connection. Purchase-state branches switch a screen between pro and
 * free presentation, the ProScreen branch finishes it after a successful buy, and the connection
 * branch chains into BillingManager.queryPurchases with a SumerizeObserver. Any exception,
 * including checked JSON errors from the tools reload, leaves onChanged through rethrowUnchecked.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.AiTextToChatActivity;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.newUi.models.ToolsElement;
import com.example.android_open_ai.utility.App;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import app.ui.adapters.ToolGroupAdapter;
import app.discover.AiToolsFragment;
import app.discover.HistoryFragment;
import billing.BillingManager;
import app.analytics.AnalyticsLogger;
import utils.AdConfig;
import util.ViewFinder;

public final class PurchaseObserver implements Observer {
    // Selects which screen's callback runs in onChanged.
    public final int kind;
    /**
     * Cast in onChanged to the screen type kind expects; a wrong type throws ClassCastException,
     * and a null Boolean or Integer throws NullPointerException when unboxed.
     */
    public final Object target;

    public PurchaseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (kind) {
                case 0:
                    AISpecificTaskActivity aISpecificTaskActivity = (AISpecificTaskActivity) this.target;
                    int errorCode = (Integer) obj;
                    int noValue = AISpecificTaskActivity.NO_VALUE;
                    Log.d("myBillingError", String.valueOf(errorCode));
                    // Only error code 3 switches this screen to its non-pro state; every other
                    // code is just logged.
                    if (errorCode == 3) {
                        aISpecificTaskActivity.showNonProUser();
                        return;
                    }
                    return;
                // Kinds 1, 2, 3 and 5 follow one pattern: true runs the screen's pro method, false
                // its free or ad-showing method, each after a log line.
                case 1:
                    AiTextToChatActivity aiTextToChatActivity = (AiTextToChatActivity) this.target;
                    boolean purchased = (Boolean) obj;
                    TextToSpeech textToSpeech = AiTextToChatActivity.textToSpeech;
                    if (purchased) {
                        Log.d("myBilling", "Application is buy");
                        aiTextToChatActivity.showProUserUi();
                        return;
                    } else {
                        Log.d("myBilling", "Application is not  buy");
                        aiTextToChatActivity.showFreeUserUi();
                        return;
                    }
                case 2:
                    AudioookActivity audioookActivity = (AudioookActivity) this.target;
                    boolean audioPurchased = (Boolean) obj;
                    if (audioPurchased) {
                        Log.d("myBilling", "Application is buy");
                        audioookActivity.hideAds();
                        return;
                    } else {
                        Log.d("myBilling", "Application is not  buy");
                        audioookActivity.updateAdVisibility();
                        return;
                    }
                case 3:
                    ChatActivity chatActivity = (ChatActivity) this.target;
                    boolean chatPurchased = (Boolean) obj;
                    if (chatPurchased) {
                        Log.d("myBilling", "Application is buy");
                        chatActivity.disableAds();
                        return;
                    } else {
                        Log.d("myBilling", "Application is not  buy");
                        chatActivity.applyAdVisibility();
                        return;
                    }
                case 4:
                    ProScreen proScreen = (ProScreen) this.target;
                    // The emitted Purchase is not read; BillingManager.isPurchased decides, so an
                    // update while not purchased leaves the screen open.
                    Purchase purchase = (Purchase) obj;
                    int startIndex = ProScreen.START_INDEX;
                    if (BillingManager.isPurchased()) {
                        // A planIndex of 1 is logged as a weekly purchase and any other index as
                        // yearly, before the screen is finished.
                        if (proScreen.planIndex == 1) {
                            AnalyticsLogger.logEvent(proScreen, "weeklyPurchsedSuccesfullyProScreen");
                        } else {
                            AnalyticsLogger.logEvent(proScreen, "yearlyPurchsedSuccesfullyProScreen");
                        }
                        proScreen.finish();
                        return;
                    }
                    return;
                case 5:
                    SettingScreen settingScreen = (SettingScreen) this.target;
                    boolean settingPurchased = (Boolean) obj;
                    int settingIndex = SettingScreen.DEFAULT_INDEX;
                    if (settingPurchased) {
                        Log.d("myBilling", "Billing is buy");
                        settingScreen.activateProMode();
                        return;
                    } else {
                        Log.d("myBilling", "Billing  is not  buy");
                        settingScreen.updateProUi();
                        return;
                    }
                case 6:
                    SumerizeTextActivity sumerizeTextActivity = (SumerizeTextActivity) this.target;
                    boolean connected = (Boolean) obj;
                    int initialIndex = SumerizeTextActivity.INITIAL_INDEX;
                    // When billing connects, purchases for the configured product and subscription
                    // ids are queried and the result goes to SumerizeObserver kind 1; without a
                    // connection the non-pro UI is shown at once.
                    if (connected) {
                        Log.d("myBilling", "Is connected");
                        BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, sumerizeTextActivity, new SumerizeObserver(sumerizeTextActivity, 1));
                        return;
                    } else {
                        sumerizeTextActivity.showNonProUi();
                        Log.d("myBilling", "connected is null");
                        return;
                    }
                case 7:
                    AiToolsFragment aiToolsFragment = (AiToolsFragment) this.target;
                    Purchase toolsPurchase = (Purchase) obj;
                    int zero = AiToolsFragment.ZERO;
                    // As in kind 4, the Purchase value is ignored and only
                    // BillingManager.isPurchased gates the tool list rebuild.
                    if (BillingManager.isPurchased()) {
                        aiToolsFragment.setupProUi();
                        String assetJson = aiToolsFragment.readAssetJson();
                        // allTools is cleared before parsing, so repeated purchase updates do not
                        // duplicate tools.
                        aiToolsFragment.allTools.clear();
                        JSONArray jsonArray = new JSONArray(assetJson);
                        int length = jsonArray.length();
                        // Each JSON array entry is parsed by Gson into one ToolsElement and
                        // appended through ViewFinder.asList; an asset array with three entries
                        // gives three parsed elements.
                        for (int index = 0; index < length; index++) {
                            ToolsElement toolsElement = new Gson().fromJson(jsonArray.get(index).toString(), ToolsElement.class);
                            aiToolsFragment.allTools.addAll(ViewFinder.asList(toolsElement));
                        }
                        Log.d("reFreshListData", "reFreshListData");
                        // An empty saved sorted list keeps the asset order; otherwise the saved
                        // list is parsed, ordered against allTools by sortSelectedFirst, and
                        // copied back into allTools one element at a time.
                        if (Objects.equals(App.preferences.getSortedList(), "")) {
                            Log.d("reFreshListData", "List is Empty");
                        } else {
                            Log.d("reFreshListData", "List is not Empty");
                            List sortedTools = AiToolsFragment.sortSelectedFirst(AiToolsFragment.parseToolsElements(App.preferences.getSortedList()), aiToolsFragment.allTools);
                            aiToolsFragment.allTools.clear();
                            Iterator it = sortedTools.iterator();
                            while (it.hasNext()) {
                                aiToolsFragment.allTools.add((ToolsElement) it.next());
                            }
                        }
                        ToolGroupAdapter aiAdapter = aiToolsFragment.getAiAdapterTask();
                        ArrayList<ToolsElement> tools = aiToolsFragment.allTools;
                        // The adapter's headers field is given the allTools list itself, not a
                        // copy, before notifyDataSetChanged redraws it.
                        aiAdapter.headers = tools;
                        aiAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                default:
                    HistoryFragment historyFragment = (HistoryFragment) this.target;
                    int historyErrorCode = (Integer) obj;
                    int historyZero = HistoryFragment.ZERO;
                    Log.d("myBillingError", String.valueOf(historyErrorCode));
                    // As in kind 0, only error code 3 acts, here by showing ads on the history
                    // screen.
                    if (historyErrorCode == 3) {
                        historyFragment.showAds();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Every Throwable caught here is rethrown as it is, so nothing is swallowed and the
            // failure reaches whoever dispatched the change.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
