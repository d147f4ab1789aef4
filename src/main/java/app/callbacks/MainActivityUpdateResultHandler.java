/*
 * Kotlin callback that receives the Play in-app update check result for the main screen and starts
 * an update flow when one is available. A flexible update is preferred: the activity's
 * installStateListener is registered first, then the flow starts. If only an immediate update is
 * allowed, that flow starts with no listener. Both flows report back under the activity's
 * updateRequestCode, and a failure to launch is logged, not rethrown.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.IntentSender;
import android.util.Log;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class MainActivityUpdateResultHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainActivityUpdateResultHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to AppUpdateInfo, so this handler must be attached where the result
        // has that type.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Log.d("InAppUpdateTag", "Update available0");
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                Log.d("InAppUpdateTag", "Update available");
                AppUpdateManager inAppUpdateManager = this.activity.appUpdateManager;
                if (inAppUpdateManager != null) {
                    // The listener is registered before startUpdateFlowForResult, so install-state
                    // changes from the new flow have a receiver from the start.
                    inAppUpdateManager.registerListener(this.activity.installStateListener);
                }
                AppUpdateManager inAppUpdateManager2 = this.activity.appUpdateManager;
                if (inAppUpdateManager2 != null) {
                    try {
                        inAppUpdateManager2.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this.activity, this.activity.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        Log.d("InAppUpdateTag", "Update flow not started: " + e.getMessage());
                    }
                }
            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                AppUpdateManager inAppUpdateManager3 = this.activity.appUpdateManager;
                if (inAppUpdateManager3 != null) {
                    try {
                        inAppUpdateManager3.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this.activity, this.activity.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        Log.d("InAppUpdateTag", "Update flow not started: " + e.getMessage());
                    }
                }
            }
        } else {
            Log.d("InAppUpdateTag", "No Update available");
        }
        // Returning Unit.INSTANCE gives Function1 its Object result for Kotlin callers.
        return Unit.INSTANCE;
    }
}
