/*
 * Ties the charging constraint to the shared charging tracker: only work specs that require
 * charging are selected, and the constraint counts as met while power is connected.
 */
package app.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.ChargingTracker;
import app.work.trackers.Trackers;

public final class ChargingController extends ConstraintController {
    public ChargingController(Context context, TaskExecutor taskExecutor) {
        super((ChargingTracker) Trackers.getInstance(context, taskExecutor).chargingTracker);
    }

    @Override
    public final boolean isRelevant(DiscoverCardActionListener workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public final boolean isValueAcceptable(Object value) {
        var isPowerConnected = (Boolean) value;
        // True, meaning unmet, while no power is connected.
        return !isPowerConnected;
    }
}
