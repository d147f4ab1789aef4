/*
 * Ties the unmetered-network constraint to the shared network state tracker, which counts as met
 * while a connected network is not metered.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import app.work.NetworkType;
import app.work.constraints.NetworkState;
import app.work.executor.TaskExecutor;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.NetworkStateTracker;
import app.work.trackers.Trackers;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isRelevant(DiscoverCardActionListener workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED is selected only from API 30; on older levels such specs are not
        // picked up by this controller.
        return networkType == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED;
    }

    @Override
    public final boolean isValueAcceptable(Object value) {
        var networkState = (NetworkState) value;
        // True, meaning unmet, if disconnected or metered.
        return !networkState.isConnected || networkState.isMetered;
    }
}
