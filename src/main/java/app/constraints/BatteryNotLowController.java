/*
 * Ties the battery-not-low constraint to the shared battery tracker: work specs that require a
 * battery that is not low are selected, and a Boolean true reading counts as met.
 */
package app.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.BatteryNotLowTracker;
import app.work.trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean isRelevant(DiscoverCardActionListener workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isValueAcceptable(Object value) {
        var isBatteryNotLow = (Boolean) value;
        // True, meaning unmet, while the battery is low; null never reaches here because
        // notifyCallback checks for it first.
        return !isBatteryNotLow;
    }
}
