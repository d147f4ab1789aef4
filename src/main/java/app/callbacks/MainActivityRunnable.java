/*
 * Deferred actions for the main screen, selected by kind. Kind 0 shows a rating dialog with a
 * rate-us callback attached. Any other kind opens the pro screen with a fade transition, but only
 * for users who are neither marked pro nor flagged by the PRO_COUNTRIES preference.
 */
package app.callbacks;

import android.content.Intent;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.utility.App;
import app.clicklistener.RatingDialog;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = this.activity;
                int i = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RatingDialog ratingDialog = new RatingDialog(activity);
                // The callback is attached before show so it is in place for anything done in the
                // dialog.
                ratingDialog.extraHelper = new RateUsCallback(activity);
                try {
                    // The dialog is shown only when it is not already showing and the host
                    // activity is not finishing. Any exception is caught and its message dropped,
                    // so a failure just leaves the dialog hidden.
                    if (!ratingDialog.isShowing() && !ratingDialog.activity.isFinishing()) {
                        ratingDialog.show();
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
                break;
            }

            default: {
                MainActivity activity = this.activity;
                int i = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Either preference being true returns without navigating or logging; only both
                // false opens the pro screen.
                if (!App.preferences.getBoolean("pro_user") && !App.preferences.getBoolean("PRO_COUNTRIES")) {
                    activity.startActivity(new Intent(activity, ProScreen.class));
                    // Has to follow startActivity so the fade animations apply to this transition.
                    activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    AnalyticsLogger.logEvent(activity, "premiumCountriesMainActivity");
                    break;
                } else {
                    return;
                }
            }
        }
    }
}
