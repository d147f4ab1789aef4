package app.galritra;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An option is identified by its key alone. Equality and hash ignore the default value and the
 * updater.
 */
public final class Option<T> {
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
  @Override
  public void update(
      byte[] keyBytes,
      Object value,
      MessageDigest messageDigest) {
        /* Do nothing */
      }
    };

  public final T defaultValue;
  public final Updater<T> updater;
  public final String key;

  // Encoded lazily from the key when a digest is first updated.
  public volatile byte[] keyBytes;

  /**
   * The option this creates has an updater that writes nothing, so its value never changes a
   * digest.
   */
  public static Option of(Object defaultValue, String key) {
    return new Option<>(key, defaultValue, EMPTY_UPDATER);
  }

  public Option(
      String key, T defaultValue, Updater<T> updater) {
    // TextUtils.isEmpty rejects both a null key and an empty key. The key is the option's whole
    // identity.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return this.key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }

  /**
   * Writes an option's serialized key and its value into a {@link MessageDigest}.
   */
  public interface Updater<T> {
    /**
     * @param keyBytes      The serialized bytes of the option's key.
     * @param value         The value to write.
     * @param messageDigest The {@link MessageDigest} to update.
     */
    void update(
        byte[] keyBytes,
        T value,
        MessageDigest messageDigest);
  }
}
