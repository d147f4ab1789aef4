/*
 * Click handler for SettingScreen. Mode 0 opens ProScreen and logs bannerAdRemoveImgSettingScreen.
 * Any other mode opens the app's own store listing in whatever app handles a VIEW intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.newUi.activities.SettingScreen;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsProRateClickListener implements View.OnClickListener {
    public final SettingScreen host;
    public final int mode;

    public SettingsProRateClickListener(SettingScreen settingScreen, int i) {
        this.mode = i;
        this.host = settingScreen;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            Context context = this.host;
            int defaultIndex = SettingScreen.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(context, "this$0");
            try {
                // getPackageName builds the listing address from the installed app's own ID, so
                // the address follows the package the app runs under.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Context context2 = this.host;
        int defaultIndex = SettingScreen.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(context2, "this$0");
        context2.startActivity(new Intent(context2, ProScreen.class));
        // The event is logged after startActivity returns, which happens before ProScreen is
        // shown.
        AnalyticsLogger.logEvent(context2, "bannerAdRemoveImgSettingScreen");
    }
}
