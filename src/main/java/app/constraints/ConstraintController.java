/*
 * Handles one kind of constraint. It keeps the ids of the work specs that need that constraint and
 * stays registered with a shared tracker only while such ids exist. It reports to a callback
 * whenever the set of ids or the tracked value changes. updateWorkSpecs must run first to select
 * ids and start tracking; the tracker then drives onConstraintChanged, which stores the value and
 * runs notifyCallback. Subclasses supply isRelevant and isValueAcceptable.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import app.work.Logger;
import app.work.constraints.ConstraintListener;
import app.work.constraints.WorkConstraintsCallback;
import app.work.constraints.WorkConstraintsTracker;
import app.work.model.DiscoverCardActionListener;
import app.work.trackers.ConstraintTracker;

public abstract class ConstraintController<T> implements ConstraintListener<T> {
    /**
     * Ids of the work specs that passed isRelevant in the last updateWorkSpecs call, emptied and
     * refilled on each call.
     */
    public final ArrayList matchingIds = new ArrayList();
    public Callback callback;
    public ConstraintTracker<T> tracker;
    /**
     * Last value from the tracker, null until the first reading; notifyCallback treats null as not
     * met.
     */
    public T value;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isRelevant(DiscoverCardActionListener workSpec);

    // Returns true while the value leaves the constraint unmet.
    public abstract boolean isValueAcceptable(T value);

    @Override
    public final void onConstraintChanged(T newValue) {
        value = newValue;
        notifyCallback(callback, value);
    }

    public final void updateWorkSpecs(Collection new_workspecs) {
        matchingIds.clear();

        for (var workSpec : (Collection<DiscoverCardActionListener>) new_workspecs) {
            if (isRelevant(workSpec)) matchingIds.add(workSpec.id);
        }

        // With no matching ids the controller leaves the tracker, which stops only if this removal
        // left it with no listeners, so other controllers sharing it keep it running.
        if (matchingIds.isEmpty()) {
            ConstraintTracker<T> tracker = this.tracker;

            synchronized (tracker.lock) {
                if (tracker.listeners.remove(this) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker<T> tracker = this.tracker;

            synchronized (tracker.lock) {
                // add returns false when this controller is already registered, so repeated calls
                // with matching ids neither restart tracking nor replay the state.
                if (tracker.listeners.add(this)) {
                    // The first listener reads the initial state before tracking starts, so
                    // currentState is set before any change can arrive.
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        Logger.get()
                                .debug(ConstraintTracker.TAG,
                                        String.format("%s: initial state = %s", tracker.getClass().getSimpleName(),
                                                tracker.currentState));
                        tracker.startTracking();
                    }

                    // A newly added controller takes the current state at once; this notifies the
                    // callback, and it is notified again after the branch.
                    onConstraintChanged(tracker.currentState);
                }
            }
        }

        notifyCallback(callback, value);
    }

    /**
     * Does nothing when no ids match or no callback is set, and the callback must be a
     * WorkConstraintsTracker or the cast fails. When the value is present and isValueAcceptable is
     * false, only ids whose every constraint the tracker finds met go to onAllConstraintsMet;
     * otherwise, null included, all matching ids go to onAllConstraintsNotMet. Example: ids a and
     * b, battery not low, only a's other constraints met, gives onAllConstraintsMet with just a.
     */
    public final void notifyCallback(Callback callback, T value) {
        if (matchingIds.isEmpty() || callback == null) return;
        if (value != null && !isValueAcceptable(value)) {
            var workSpecIds = matchingIds;
            var callback1 = (WorkConstraintsTracker) callback;

            synchronized (callback1.lock) {
                var arrayList = new ArrayList();
                for (var workSpecId : (ArrayList<String>) workSpecIds) {
                    if (callback1.areAllConstraintsMet(workSpecId)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                        arrayList.add(workSpecId);
                    }
                }

                WorkConstraintsCallback delegate = callback1.callback;
                if (delegate != null) {
                    delegate.onAllConstraintsMet(arrayList);
                }
            }
        } else {
            var workSpecIds = matchingIds;
            var callback2 = (WorkConstraintsTracker) callback;

            synchronized (callback2.lock) {
                WorkConstraintsCallback delegate = callback2.callback;
                if (delegate != null) {
                    // The controller's own matchingIds list is handed over, not a copy.
                    delegate.onAllConstraintsNotMet(workSpecIds);
                }
            }
        }
    }

    /**
     * Has no methods; notifyCallback casts it to WorkConstraintsTracker.
     */
    public interface Callback {
    }
}
