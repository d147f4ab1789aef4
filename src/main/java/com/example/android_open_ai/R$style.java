/*
 * Holds the IDs of style and theme resources. A theme is applied with Activity.setTheme(id), and
 * that call must happen before setContentView so the inflated views pick it up.
 * Theme_Android_Open_Ai and Theme_Android_Open_Ai_Launcher are separate entries that can be
 * switched between.
 */
package com.example.android_open_ai;

public final class R$style {
  public static final int AppTheme1 = 2131951624;

  public static final int CustomOutlinedBox = 2131951889;

  public static final int RatingBar = 2131951926;

  public static final int Theme_Android_Open_Ai = 2131952125;

  public static final int Theme_Android_Open_Ai_Launcher = 2131952126;

  public static final int TransparentBottomSheetDialogTheme = 2131952330;

  private R$style() {}
}
