/*
 * Handles two buttons on the subscription screen by action code: 0 opens a fixed web address
 * through an ACTION_VIEW intent, and any other code starts a purchase for screen.planIndex.
 * Indices 1, 2 and 3 buy the weekly, monthly and yearly subscription products, and any other value
 * buys the one-time ad_free_version in-app product. Each purchase first needs BillingManager to be
 * ready and a network to be available; otherwise a no-internet toast is shown instead.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AnalyticsLogger;
import billing.BillingManager;
import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.ProScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ProScreenPurchaseListener implements View.OnClickListener {
    public final int action;
    public final ProScreen screen;

    public ProScreenPurchaseListener(ProScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                Context view1 = screen;
                int selectedIndex1 = ProScreen.START_INDEX;
                Intrinsics.checkNotNullParameter(view1, "this$0");
                // The intent names no target, so the system picks an app that handles the address;
                // startActivity throws ActivityNotFoundException if none can.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.app-publisher.example/terms"));
                view1.startActivity(intent);
            }
            default -> {
                ProScreen view1 = screen;
                int selectedIndex1 = ProScreen.START_INDEX;
                Intrinsics.checkNotNullParameter(view1, "this$0");
                // 1 weekly, 2 monthly, 3 yearly subscription; anything else buys the one-time ad-free version
                switch (view1.planIndex) {
                    case 1 -> {
                        Context appContext = BillingManager.context;
                        // A billing client that is not ready and a missing network both lead to
                        // the same internet_not_connected toast.
                        if (BillingManager.isBillingReady() && AnalyticsLogger.isNetworkAvailable(view1)) {
                            BillingManager.purchaseSubscription(view1, "weekly_plan");
                        } else {
                            String string = view1.getString(R.string.internet_not_connected);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                            AnalyticsLogger.showToast(view1, string);
                        }
                        // The weekly event is logged whether or not the purchase flow started.
                        AnalyticsLogger.logEvent(view1, "WeeklyBuyBtnProScreen");
                    }
                    case 2 -> {
                        Context appContext = BillingManager.context;
                        if (BillingManager.isBillingReady() && AnalyticsLogger.isNetworkAvailable(view1)) {
                            // The monthly plan uses the monthly_without_trial product id.
                            BillingManager.purchaseSubscription(view1, "monthly_without_trial");
                        } else {
                            String string = view1.getString(R.string.internet_not_connected);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                            AnalyticsLogger.showToast(view1, string);
                        }
                        AnalyticsLogger.logEvent(view1, "MonthlyBuyBtnProScreen");
                    }
                    case 3 -> {
                        Context appContext = BillingManager.context;
                        if (BillingManager.isBillingReady() && AnalyticsLogger.isNetworkAvailable(view1)) {
                            // planIndex 3 is the value ProScreenOptionClickListener sets when
                            // yearly is picked.
                            BillingManager.purchaseSubscription(view1, "yearly_plan");
                        } else {
                            String string = view1.getString(R.string.internet_not_connected);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                            AnalyticsLogger.showToast(view1, string);
                        }
                        // As with the other plans, the event is logged even when the purchase was
                        // not started.
                        AnalyticsLogger.logEvent(view1, "YearlyBuyBtnProScreen");
                    }
                    // Any planIndex outside 1 to 3 lands here, and this path logs no analytics
                    // event.
                    default -> {
                        Context appContext = BillingManager.context;
                        if (BillingManager.isBillingReady() && AnalyticsLogger.isNetworkAvailable(view1)) {
                            // purchaseInApp takes a product type as well, here inapp, where the
                            // subscription calls pass only the product id.
                            BillingManager.purchaseInApp(view1, "ad_free_version", "inapp");
                        } else {
                            String string = view1.getString(R.string.internet_not_connected);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                            AnalyticsLogger.showToast(view1, string);
                        }
                    }
                }
            }
        }
    }
}
