/*
 * Task whose g() asks the scheduler's callback to schedule a retry for the transport context with
 * the next attempt number, then returns null.
 */
package app.scheduling;

import d5.s_2;

import l5.b_2;

public final class RetryScheduleTask implements b_2.a_2 {

    public final int attempt;

    public final SchedulingRuntime scheduler;

    public final s_2 transportContext;

    public RetryScheduleTask(SchedulingRuntime scheduler, s_2 transportContext, int attempt) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object g() {
        // For example, a task built with attempt 2 passes 3.
        scheduler.schedulerCallback.scheduleRetry(transportContext, attempt + 1);
        return null;
    }
}
