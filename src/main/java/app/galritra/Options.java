/*
 * Holds option values keyed by Option and writes every key and value into a MessageDigest through
 * each option's updater. Since Option equality uses only its key, two options with the same key
 * share one entry.
 */
package app.galritra;

import java.security.MessageDigest;

import util.CachedHashArrayMap;

public final class Options implements OptionsKeyed {
  public final CachedHashArrayMap<Option<?>, Object> values = new CachedHashArrayMap<>();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.Updater updater = option.updater;
      // The key bytes are encoded once and cached on the option.
      if (option.keyBytes == null) {
        // Encoded with OptionsKeyed.CHARSET only on first use, then reused by every later digest.
        option.keyBytes = option.key.getBytes(OptionsKeyed.CHARSET);
      }

      updater.update(option.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // containsKey is checked first, so a value stored as null comes back as null, while an option
    // with no entry falls back to its default.
    return values.containsKey(option)
        ? (T) values.getOrDefault(option, null)
        : option.defaultValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
