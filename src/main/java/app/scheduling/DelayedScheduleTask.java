/*
 * Task whose g() only calls the scheduler's eventStore.R with clock.a() plus finalDelay and the
 * transport context, then returns null. It matches BatchPersistTask without the l0 call.
 */
package app.scheduling;

import d5.s_2;

import l5.b_2;

public final class DelayedScheduleTask implements b_2.a_2 {

    public final long finalDelay;

    public final SchedulingRuntime scheduler;

    public final s_2 transportContext;

    public DelayedScheduleTask(SchedulingRuntime scheduler, s_2 transportContext, long finalDelay) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.finalDelay = finalDelay;
    }

    @Override
    public final Object g() {
        scheduler.eventStore.R(scheduler.clock.a() + finalDelay, transportContext);
        return null;
    }
}
