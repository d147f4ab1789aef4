/*
 * Holds the IDs of XML resources, parsed with Resources.getXml(id) or handed to APIs that accept
 * an XML resource ID.
 */
package com.example.android_open_ai;

public final class R$xml {
  public static final int file_paths = 2132082688;

  public static final int file_paths1 = 2132082689;

  public static final int remote_config_defaults = 2132082692;

  private R$xml() {}
}
