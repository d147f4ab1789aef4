/*
 * Immutable SchedulerConfig holding a clock and a map of ValueConfig per d_2 key. Its equals,
 * hashCode and toString are all based on those two fields.
 */
package app.scheduling;

import java.util.Map;

import a5.d_2;

import m5.a_2;

public final class AutoValueSchedulerConfig extends SchedulerConfig {
  public AutoValueSchedulerConfig(a_2 clock, Map<d_2, ValueConfig> values) {
    // Nulls are rejected here, which lets equals and hashCode call methods on both fields without
    // null checks.
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    this.clock = clock;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  public final a_2 clock;

  @Override
  public final a_2 getClock() {
    return clock;
  }

  public final Map<d_2, ValueConfig> values;

  @Override
  public final Map<d_2, ValueConfig> getValues() {
    return values;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SchedulerConfig whose getters return an equal clock and equal values compares equal, not
    // only this class.
    if (o instanceof SchedulerConfig) {
      SchedulerConfig that = (SchedulerConfig) o;
      return this.clock.equals(that.getClock())
          && this.values.equals(that.getValues());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is mixed in by multiplying by 1000003 and then XOR-ing, so the result
    // depends on field order.
    int h = 1;
    h *= 1000003;
    h ^= this.clock.hashCode();
    h *= 1000003;
    h ^= this.values.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "SchedulerConfig{"
        + "clock=" + clock + ", "
        + "values=" + values
        + "}";
  }
}
