/*
 * Abstract scheduler settings: subclasses supply a clock and a ValueConfig for each d_2 key, and
 * computeNextDelay turns these into a delay.
 */
package app.scheduling;

import java.util.Map;
import java.util.Set;

import a5.d_2;

import m5.a_2;

/**
 * SchedulerConfig holds configuration variables used in scheduling calculations
 */
public abstract class SchedulerConfig {

    public enum JobConstraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract a_2 getClock();

    public abstract Map<d_2, ValueConfig> getValues();

    // Backs off exponentially with the attempt count, at least until the given time and at most the max delay
    public final long computeNextDelay(
            d_2 priority, long totalNumEvents, int numAttempts) {
        // The second argument is treated as a time: its distance from the clock's a() value
        // becomes the lower bound.
        long requestDelay = totalNumEvents - getClock().a();
        // The priority must have an entry in getValues(), since the result is used without a null
        // check.
        ValueConfig priorityConfig = getValues().get(priority);
        long delayInMillis = priorityConfig.getBaseDelay();
        // Base delays of 0 or 1 are raised to 2 only inside the weight's logarithm; the offset
        // still uses the raw base.
        long effectiveDelayInMillis =
                delayInMillis > 1 ? delayInMillis : 2;
        // On attempt 1 the logarithm is of 0, which gives weight 1. With base 30000 on attempt 2
        // the ratio is about 0.89, so the weight is 1, while base 1 on attempt 2 gives a weight of
        // about 13.3.
        double delayWeight =
                Math.max(
                        1,
                        Math.log(10000)
                                / Math.log(effectiveDelayInMillis * (numAttempts - 1)));
        long delayOffset = (long) (Math.pow(3, numAttempts - 1) * delayInMillis * delayWeight);
        // For example, base 30000 on attempt 2 gives 90000, which is raised to requestDelay if
        // that is larger and capped at getMaxDelay().
        return Math.min(Math.max(delayOffset, requestDelay), priorityConfig.getMaxDelay());
    }

    public abstract static class ValueConfig {

        public abstract long getBaseDelay();

        public abstract long getMaxDelay();

        public abstract Set<JobConstraint> getConstraints();

        public abstract static class Builder {}
    }
}
