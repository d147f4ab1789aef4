/*
 * A single LiveData Observer serves several screens: the kind fixed at construction decides which
 * branch of onChanged runs, what type target is cast to, and how the observed value is read. The
 * purchase branches switch a screen into its pro state. The connection branches either query
 * purchases with a follow-up observer or fall back to a free or non-pro state. The error-code
 * branches react only to code 3. The price branch fills the pro screen's price labels and stores
 * whole-unit prices in preferences. A kind and target that do not match throw ClassCastException
 * on the first change.
 */
package app.callbacks;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.discover.AiToolsFragment;
import app.discover.HistoryFragment;
import billing.BillingManager;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.newUi.activities.EmailAiActivity;
import com.example.android_open_ai.newUi.activities.GenrateResumeActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;
import com.example.android_open_ai.utility.App;
import databinding.ProScreenBinding;
import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.CoroutineLauncher;

import java.util.List;

public final class ActivityResultHandler implements Observer {

    /**
     * Selects the branch in onChanged; 0 through 6 have their own cases and any other value runs
     * the default HistoryFragment branch.
     */
    public final int kind;
    /**
     * Screen or fragment that the selected branch acts on; its runtime type must match the type
     * that branch casts to.
     */
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The value's type depends on kind: Purchase for 0 and default, Boolean for 1, 2 and 6, a List
     * of SkuDetails for 3, and Integer for 4 and 5. A null Boolean or Integer fails on unboxing.
     */
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                AISpecificTaskActivity activity = (AISpecificTaskActivity) target;
                Purchase purchase = (Purchase) t;
                int i = AISpecificTaskActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "t");
                // The Purchase is only null-checked; the pro decision comes from BillingManager's
                // own purchase state, not from this object.
                if (BillingManager.isPurchased()) {
                    activity.showProUser();
                }
                break;
            }

            case 1: {
                EmailAiActivity activity = (EmailAiActivity) target;
                boolean isConnected = (Boolean) t;
                int i = EmailAiActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected) {
                    Log.d("myBilling", "Is connected");
                    // Purchases are queried only when the billing client is connected; the result
                    // goes to a new EmailLiveDataObserver of kind 1 bound to the same activity.
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new EmailLiveDataObserver(activity, 1));
                } else {
                    // Not connected: the screen is put into its free-user state without any query.
                    activity.applyFreeUserState();
                    Log.d("myBilling", "connected is null");
                }
                break;
            }

            case 2: {
                GenrateResumeActivity activity = (GenrateResumeActivity) target;
                boolean isConnected = (Boolean) t;
                int i = GenrateResumeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isConnected) {
                    // Same flow as kind 1, with a ScreenObserver of kind 4 receiving the query
                    // result; without a connection, the non-pro ads are shown instead.
                    BillingManager.queryPurchases(AdConfig.productIds, AdConfig.subscriptionIds, activity, new ScreenObserver(activity, 4));
                } else {
                    activity.showNonProAds();
                }
                break;
            }

            case 3: {
                ProScreen activity = (ProScreen) target;
                List it = (List) t;
                int i = ProScreen.START_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "t");
                // An empty list leaves every label untouched. Indexes 0, 1 and 2 are read as
                // weekly, monthly and yearly, so a non-empty list is expected to hold at least
                // three entries in that order.
                if (!it.isEmpty()) {
                    try {
                        AnalyticsLogger.logEvent(activity, "fetchPricesProScreen");
                        ProScreenBinding proScreenBinding = activity.binding;
                        // Every binding access repeats this check, so an unset binding throws
                        // UninitializedPropertyAccessException rather than a NullPointerException.
                        if (proScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                            throw null;
                        }
                        proScreenBinding.tvWeeklyPri.setText(((SkuDetails) it.get(0)).getPrice());
                        ProScreenBinding proScreenBinding2 = activity.binding;
                        if (proScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                            throw null;
                        }
                        proScreenBinding2.tvMonthlyPri.setText(((SkuDetails) it.get(1)).getPrice());
                        ProScreenBinding proScreenBinding3 = activity.binding;
                        if (proScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                            throw null;
                        }
                        proScreenBinding3.tvYearlyPri.setText(((SkuDetails) it.get(2)).getPrice());
                        // The monthly entry's formatted price string drives the trial policy text.
                        String a2 = ((SkuDetails) it.get(1)).getPrice();
                        Intrinsics.checkNotNullExpressionValue(a2, "it[1].price");
                        activity.setTrialPolicy(a2);
                        ProScreenBinding proScreenBinding4 = activity.binding;
                        if (proScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                            throw null;
                        }
                        TextView textView = proScreenBinding4.discountPriceTv;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(((SkuDetails) it.get(0)).getPriceCurrencyCode());
                        sb2.append(" ");
                        // The struck-through figure is the monthly price in whole units, doubled.
                        // For example, 4,990,000 micros / 1,000,000 gives 4 because integer
                        // division drops the fraction, and times 2 gives 8. It is shown as "USD 8
                        // .00" with the weekly entry's currency code.
                        long optLong = ((SkuDetails) it.get(1)).getPriceAmountMicros();
                        long j2 = 1000000;
                        sb2.append((optLong / j2) * 2);
                        sb2.append(" .00");
                        textView.setText(sb2.toString());
                        ProScreenBinding proScreenBinding5 = activity.binding;
                        if (proScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                            throw null;
                        }
                        // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) strikes the text through and
                        // keeps the view's other paint flags.
                        proScreenBinding5.discountPriceTv.setPaintFlags(proScreenBinding5.discountPriceTv.getPaintFlags() | 16);
                        // A planIndex of 1 advertises the weekly price after the trial; every
                        // other value advertises the yearly price.
                        if (activity.planIndex == 1) {
                            ProScreenBinding proScreenBinding6 = activity.binding;
                            if (proScreenBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                throw null;
                            }
                            proScreenBinding6.trialPriceTv.setText("Then " + ((SkuDetails) it.get(0)).getPrice() + " Per Week");
                        } else {
                            ProScreenBinding proScreenBinding7 = activity.binding;
                            if (proScreenBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                                throw null;
                            }
                            proScreenBinding7.trialPriceTv.setText("Then " + ((SkuDetails) it.get(2)).getPrice() + " Per Year");
                        }
                        // Stored prices are truncated to whole units the same way as above, so
                        // 4,990,000 micros is saved as 4.
                        App.preferences.putLong("WEEKLY_PRICE", ((SkuDetails) it.get(0)).getPriceAmountMicros() / j2);
                        App.preferences.putLong("MONTHLY_PRICE", ((SkuDetails) it.get(1)).getPriceAmountMicros() / j2);
                        App.preferences.putLong("ANUALY_PRICE", ((SkuDetails) it.get(2)).getPriceAmountMicros() / j2);
                        CoroutineScope lifecycleScope = CoroutineLauncher.lifecycleScope(activity);
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        // Both discount calls are launched on the IO dispatcher in the activity's
                        // lifecycle scope. They start only after the three preference writes
                        // above, and neither waits for the other.
                        CoroutineLauncher.launch(lifecycleScope, ioDispatcher, (scope, continuation) -> ProScreenMonthlyDiscountKt.monthlyDiscount(activity, continuation), 2);
                        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(activity), ioDispatcher, (scope, continuation) -> ProScreenYearlyDiscountKt.yearlyDiscount(activity, continuation), 2);
                    } catch (IllegalStateException e2) {
                        e2.getMessage();
                    }
                }
                break;
            }

            case 4: {
                SettingScreen activity = (SettingScreen) target;
                int errorCode = (Integer) t;
                int i = SettingScreen.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Log.d("myBillingError", String.valueOf(errorCode));
                // Every code is logged, but only code 3 triggers the settings screen's pro UI
                // update.
                if (errorCode == 3) {
                    activity.updateProUi();
                }
                break;
            }

            case 5: {
                SumerizeTextActivity activity = (SumerizeTextActivity) target;
                int errorCode = (Integer) t;
                int i = SumerizeTextActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike kind 4, nothing is logged here, and every code other than 3 is ignored.
                if (errorCode == 3) {
                    activity.showNonProUi();
                }
                break;
            }

            case 6: {
                AiToolsFragment fragment = (AiToolsFragment) target;
                boolean isConnected = (Boolean) t;
                int i = AiToolsFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // True selects the pro layout and false the non-pro one; both paths log first.
                if (isConnected) {
                    Log.d("myBilling", "Application is buy");
                    fragment.setupProUi();
                } else {
                    Log.d("myBilling", "Application is not  buy");
                    fragment.setupNonProUi();
                }
                break;
            }

            // Also reached by any kind outside 0 to 6; ads are hidden only when BillingManager
            // reports a purchase.
            default: {
                HistoryFragment fragment = (HistoryFragment) target;
                Purchase purchase = (Purchase) t;
                int i = HistoryFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "t");
                if (BillingManager.isPurchased()) {
                    fragment.hideAds();
                }
                break;
            }
        }
    }
}
