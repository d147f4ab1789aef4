/*
 * Checks the pro screen, purchase handling and the settings screen against static state in
 * BillingManager and the "pro_user" preference. A purchase is passed straight to
 * BillingCallbacks.onPurchasesUpdated, with no store connection. The weekly plan test shows what
 * buying does when no store answers. resetBilling restores the static flags after each test, so
 * later tests start as a free user.
 */
package com.chat.gpt.ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.core.callbacks.BillingCallbacks;
import billing.BillingManager;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SettingScreen;
import com.example.android_open_ai.utility.App;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 15: the pro offer, the purchase check and the settings links. */
@RunWith(RobolectricTestRunner.class)
public class ProBillingTest {

    @After
    public void resetBilling() {
        // These flags are static, so a pro result can carry into the next test run in the same
        // process.
        BillingManager.setSubscribed(false);
        BillingManager.setInAppPurchased(false);
        BillingManager.setPremium(false);
        BillingManager.acknowledgeSubscriptions = true;
    }

    @Test
    public void weeklyPlanWithNoStoreSaysSoAndLeavesTheUserFree() {
        ProScreen screen = Robolectric.buildActivity(ProScreen.class).setup().get();
        // Selecting the weekly card sets planIndex to 1 before the buy button is pressed.
        screen.binding.conWeekly.performClick();
        screen.binding.btnBuy.performClick();
        // Runs the work the buy flow posted, including its toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, screen.planIndex);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.internet_not_connected)));
        assertFalse(BillingManager.isPurchased());
        assertFalse(App.prefs.getBoolean("pro_user"));
    }

    @Test
    public void purchaseHandedInMakesTheUserProAndHidesTheBanner() throws Exception {
        // The product id and type are set to match the purchase. acknowledgeSubscriptions is
        // turned off for this test only and restored in resetBilling.
        BillingManager.productId = "weekly_plan";
        BillingManager.productType = "subs";
        BillingManager.acknowledgeSubscriptions = false;
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.chat.gpt.ai.assistant\","
                + "\"productId\":\"weekly_plan\",\"purchaseState\":0,\"purchaseToken\":\"token\"}", "signature");

        // Response code 0 is the billing library's OK code, so the list is handled as successful
        // purchases.
        BillingCallbacks.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(purchase));

        assertTrue(BillingManager.isPurchased());
        assertTrue(App.prefs.getBoolean("pro_user"));
        // Started after the purchase, the settings screen must show no banner.
        SettingScreen settings = Robolectric.buildActivity(SettingScreen.class).setup().get();
        assertEquals(0, settings.binding.adLayout.getChildCount());
    }

    @Test
    public void freeUserGetsTheBannerOnTheSettingsScreen() {
        SettingScreen settings = Robolectric.buildActivity(SettingScreen.class).setup().get();
        assertEquals(1, settings.binding.adLayout.getChildCount());
    }

    @Test
    public void termsLinkOpensItsPage() {
        SettingScreen settings = Robolectric.buildActivity(SettingScreen.class).setup().get();
        settings.binding.consTerms.performClick();

        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the action and the scheme are checked, not the address.
        assertEquals("https", opened.getData().getScheme());
    }
}
