/*
 * Callbacks that schedule work for a transport context by attempt number.
 */
package app.scheduling;

import d5.s_2;

public interface SchedulerCallback {

    void scheduleWithAttempt(s_2 transportContext, int attempt, boolean force);

    void scheduleRetry(s_2 transportContext, int attempt);
}
