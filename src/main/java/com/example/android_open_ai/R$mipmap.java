/*
 * Holds the IDs of launcher mipmap resources. These numbers differ from the R$drawable entries
 * with the same names.
 */
package com.example.android_open_ai;

public final class R$mipmap {
  public static final int ic_launcher = 2131689472;

  public static final int ic_launcher_foreground = 2131689473;

  public static final int ic_launcher_round = 2131689474;

  private R$mipmap() {}
}
