/*
 * Task whose g() first hands eventsData to the scheduler's eventStore.l0, then calls eventStore.R
 * with clock.a() plus finalDelay and the transport context, and returns null.
 */
package app.scheduling;

import d5.s_2;

import l5.b_2;

public final class BatchPersistTask implements b_2.a_2 {

    public final Iterable eventsData;

    public final long finalDelay;

    public final SchedulingRuntime scheduler;

    public final s_2 transportContext;

    public BatchPersistTask(SchedulingRuntime scheduler, Iterable eventsData, s_2 transportContext, long finalDelay) {
        this.scheduler = scheduler;
        this.eventsData = eventsData;
        this.transportContext = transportContext;
        this.finalDelay = finalDelay;
    }

    @Override
    public final Object g() {
        scheduler.eventStore.l0(eventsData);
        // For example, a() of 1000 with finalDelay 500 passes 1500.
        scheduler.eventStore.R(scheduler.clock.a() + finalDelay, transportContext);
        return null;
    }
}
