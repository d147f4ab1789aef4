/*
 * Builds a SchedulingRuntime on each get() by calling get() on every stored provider and passing
 * the results in constructor order. Seven providers come from the caller, and the two clock
 * providers are fixed in the constructor.
 */
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements f5.b_2 {
  public final oa.a_2<Context> contextProvider;
  public final oa.a_2<e5.e_2> eventStoreProvider;
  public final oa.a_2<k5.d_2> clockProvider;
  /**
   * Declared as a provider of SchedulerCallback but filled from the constructor's i5.f_2 argument.
   */
  public final oa.a_2<SchedulerCallback> schedulerConfigProvider;
  public final oa.a_2<Executor> executorProvider;
  public final oa.a_2<l5.b_2> schedulerProvider;
  public final oa.a_2<m5.a_2> wallClock;
  public final oa.a_2<m5.a_2> monotonicClock;
  public final oa.a_2<k5.c_2> statusProvider;

  public SchedulerFactory(
      oa.a_2 contextProvider,
      oa.a_2 eventStoreProvider,
      oa.a_2 clockProvider,
      i5.f_2 schedulerConfigProvider,
      oa.a_2 executorProvider,
      oa.a_2 schedulerProvider,
      oa.a_2 statusProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.clockProvider = clockProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    // Both clocks come from static fields rather than from the caller, so this constructor cannot
    // swap them.
    this.wallClock = m5.b_2.a_2.a;
    this.monotonicClock = m5.c_2.a_2.a;
    this.statusProvider = statusProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each call builds a new runtime and calls each provider's get() once.
    return new SchedulingRuntime(
            contextProvider.get(),
            eventStoreProvider.get(),
            clockProvider.get(),
            schedulerConfigProvider.get(),
            executorProvider.get(),
            schedulerProvider.get(),
            wallClock.get(),
            monotonicClock.get(),
            statusProvider.get());
  }
}
