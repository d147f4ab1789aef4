/*
 * Handles the rate-us dialog on the main screen. The primary action opens the app's Play Store
 * page, logs an analytics event and stores CHECK_VISIT_STORE as true in the app preferences. The
 * secondary action does nothing.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.utility.App;

import interfaces.ActionCallback;
import app.analytics.AnalyticsLogger;
import utils.AppPreferences;

public final class RateUsCallback implements ActionCallback {
    public final MainActivity activity;

    public RateUsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryAction() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The market: URI opens the Play Store app; when no activity handles it, the https
            // store page for the same package name is opened instead.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
        AnalyticsLogger.logEvent(this.activity, "SecondLaunchRateUSContinueMainActivity");
        AppPreferences companion = App.appPreferences;
        // getClass() on a null App.appPreferences throws NullPointerException before the
        // preferences are read.
        companion.getClass();
        SharedPreferences sharedPreferences = companion.preferences;
        // The flag is written only after a store page was started; if the web fallback also
        // throws, the method exits before the flag is set.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("CHECK_VISIT_STORE", true).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    @Override
    public final void onSecondaryAction() {
    }
}
