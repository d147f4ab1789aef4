package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.example.android_open_ai.newUi.activities.StartingScreen;

/**
 * Watches install-state changes; when the update reports downloaded, it calls the update manager
 * and relaunches StartingScreen as a new, cleared-top task.
 */
public final class MainActivityUpdateListener implements t6.a_2 {
    public final MainActivity activity;

    public MainActivityUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r6.b_2 installState) {
        MainActivity activity = this.activity;
        int initMarker = MainActivity.initMarker;
        // Install status 11: the update has been downloaded
        if (installState.c() == 11) {
            Log.d("InAppUpdateTag", "An update has been downloaded");
            p6.b_2 updateManager = activity.appUpdateManager;
            if (updateManager != null) {
                // Skipped without error when the update manager field is null; the relaunch still
                // happens.
                updateManager.a();
            }
            Intent intent = new Intent(activity, StartingScreen.class);
            // FLAG_ACTIVITY_CLEAR_TOP, then FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(67108864);
            intent.addFlags(268435456);
            activity.startActivity(intent);
        }
    }
}
