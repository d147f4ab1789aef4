/*
 * Ties the storage-not-low constraint to the shared storage tracker: work specs that require
 * storage that is not low are selected, and a Boolean true reading counts as met.
 */
package app.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.StorageNotLowTracker;
import app.work.trackers.Trackers;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public final boolean isRelevant(DiscoverCardActionListener workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isValueAcceptable(Object value) {
        var isStorageNotLow = (Boolean) value;
        // True, meaning unmet, while storage is low.
        return !isStorageNotLow;
    }
}
