/*
 * Holds IDs of array resources. Each ID is handed to Resources, for example getStringArray or
 * obtainTypedArray, depending on the array's element type.
 */
package com.example.android_open_ai;

public final class R$array {
  public static final int length_type = 2130903040;

  public static final int spinner_items_language_type = 2130903041;

  public static final int spinner_items_language_type1 = 2130903042;

  public static final int tone_type = 2130903043;

  private R$array() {}
}
