/*
 * Holds the ID of a raw resource, opened as a byte stream with Resources.openRawResource(id).
 */
package com.example.android_open_ai;

public final class R$raw {
  public static final int ai_tools = 2131820544;

  private R$raw() {}
}
