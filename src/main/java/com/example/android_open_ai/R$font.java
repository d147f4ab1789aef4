/*
 * Holds the IDs of two font resources, resolved with ResourcesCompat.getFont(context, id).
 */
package com.example.android_open_ai;

public final class R$font {
  public static final int poppins_bold = 2131296256;

  public static final int poppins_semibold = 2131296257;

  private R$font() {}
}
