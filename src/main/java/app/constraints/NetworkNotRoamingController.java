/*
 * Ties the not-roaming constraint to the shared network state tracker for work specs that require
 * a connected network that is not roaming.
 */
package app.constraints;

import android.content.Context;

import app.work.Logger;
import app.work.NetworkType;
import app.work.constraints.NetworkState;
import app.work.executor.TaskExecutor;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.NetworkStateTracker;
import app.work.trackers.Trackers;

public final class NetworkNotRoamingController extends ConstraintController {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isRelevant(DiscoverCardActionListener workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isValueAcceptable(Object value) {
        var networkState = (NetworkState) value;
        // True, meaning unmet, when disconnected or roaming; met only when connected and not
        // roaming, at every platform level.
        return !networkState.isConnected || !networkState.isNotRoaming;
    }

    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }
}
