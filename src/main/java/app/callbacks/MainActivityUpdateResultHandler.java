package app.callbacks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

import com.example.android_open_ai.newUi.activities.MainActivity;

/**
 * Receives update info for MainActivity and requests a flexible (type 0) or immediate (type 1)
 * update, checking flexible first.
 */
public final class MainActivityUpdateResultHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainActivityUpdateResultHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        p6.a_2 appUpdateInfo = (p6.a_2) obj;
        Log.d("InAppUpdateTag", "Update available0");
        // Only the value 2 leads to a request; any other value just logs.
        if (appUpdateInfo.a == 2) {
            if (appUpdateInfo.a(p6.c_2.c(0)) != null) { // This is code for FLEXIBLE update
                Log.d("InAppUpdateTag", "Update available");
                p6.b_2 inAppUpdateManager = this.activity.appUpdateManager;
                if (inAppUpdateManager != null) {
                    // The install listener is registered before the flexible request, so state
                    // changes from that request reach it.
                    inAppUpdateManager.c(this.activity.installStateListener);
                }
                p6.b_2 inAppUpdateManager2 = this.activity.appUpdateManager;
                if (inAppUpdateManager2 != null) {
                    inAppUpdateManager2.d(appUpdateInfo, 0, this.activity, this.activity.updateRequestCode);
                }
            } else if (appUpdateInfo.a(p6.c_2.c(1)) != null) { // This is code for IMMEDIATE update
                p6.b_2 inAppUpdateManager3 = this.activity.appUpdateManager;
                if (inAppUpdateManager3 != null) {
                    // The immediate path registers no install listener.
                    inAppUpdateManager3.d(appUpdateInfo, 1, this.activity, this.activity.updateRequestCode);
                }
            }
        } else {
            Log.d("InAppUpdateTag", "No Update available");
        }
        return Unit.INSTANCE;
    }
}
