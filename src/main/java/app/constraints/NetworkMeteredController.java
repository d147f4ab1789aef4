/*
 * Ties the metered-network constraint to the shared network state tracker for work specs that
 * require a metered network; whether the network is checked for being metered depends on the
 * platform level.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import app.work.Logger;
import app.work.NetworkType;
import app.work.constraints.NetworkState;
import app.work.executor.TaskExecutor;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.NetworkStateTracker;
import app.work.trackers.Trackers;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isRelevant(DiscoverCardActionListener workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isValueAcceptable(Object value) {
        var networkState = (NetworkState) value;
        var isNetworkActive = true;
        // Below API 26 a debug message is logged on every check and any connection counts as met;
        // from API 26 the network must be connected and metered. Example: connected unmetered
        // Wi-Fi on API 30 returns true, unmet.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            isNetworkActive = !networkState.isConnected;
        } else if (networkState.isConnected && networkState.isMetered) isNetworkActive = false;
        return isNetworkActive;
    }
}
