/*
 * Watches an in-app update's install state for the main screen and acts only once the download has
 * finished. It then asks the Play update manager to complete the install and starts StartingScreen
 * as a new task with the activities above it cleared. Other install statuses are ignored.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.StartingScreen;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class MainActivityUpdateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainActivityUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity activity = this.activity;
        int initMarker = MainActivity.initMarker;
        // Install status 11: the update has been downloaded
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InAppUpdateTag", "An update has been downloaded");
            AppUpdateManager updateManager = activity.appUpdateManager;
            // A null appUpdateManager skips completeUpdate, but StartingScreen is still launched.
            if (updateManager != null) {
                updateManager.completeUpdate();
            }
            Intent intent = new Intent(activity, StartingScreen.class);
            // FLAG_ACTIVITY_CLEAR_TOP, then FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(67108864);
            // setFlags replaces any earlier flags and addFlags then ORs the second one in, so the
            // intent carries both.
            intent.addFlags(268435456);
            activity.startActivity(intent);
        }
    }
}
