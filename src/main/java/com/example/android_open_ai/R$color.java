/*
 * Holds the resource IDs of the app's colors. Each field is a lookup key, not a color value.
 * ContextCompat.getColor(context, R$color.white) turns the key into a packed ARGB int. Passing the
 * ID straight to setBackgroundColor or setTextColor paints whatever color those bits happen to
 * encode.
 */
package com.example.android_open_ai;

public final class R$color {
  /**
   * Every field here is a static final int with a literal initializer, which makes it a
   * compile-time constant. Java copies the number into each caller at compile time, so callers
   * must be recompiled if a value changes.
   */
  public static final int app_color = 2131099677;

  public static final int black = 2131099682;

  public static final int black_1500 = 2131099683;

  public static final int black_200 = 2131099684;

  public static final int black_2100 = 2131099685;

  public static final int black_2300 = 2131099686;

  public static final int black_300 = 2131099687;

  public static final int black_400 = 2131099688;

  public static final int black_500 = 2131099689;

  public static final int black_600 = 2131099690;

  public static final int black_700 = 2131099691;

  public static final int black_800 = 2131099692;

  public static final int black_900 = 2131099693;

  public static final int brown_100 = 2131099700;

  public static final int brown_2400 = 2131099701;

  public static final int brown_300 = 2131099702;

  public static final int brown_400 = 2131099703;

  public static final int colorAccent = 2131099717;

  public static final int colorAccent_100 = 2131099718;

  public static final int colorPrimary = 2131099719;

  public static final int colorPrimaryDark = 2131099720;

  public static final int colorPrimary_100 = 2131099721;

  public static final int dark_400 = 2131099733;

  public static final int diamond_400 = 2131099772;

  public static final int grayColor = 2131099781;

  public static final int gray_100 = 2131099782;

  public static final int gray_2000 = 2131099783;

  public static final int gray_2100 = 2131099784;

  public static final int gray_2200 = 2131099785;

  public static final int gray_2300 = 2131099786;

  public static final int gray_2400 = 2131099787;

  public static final int gray_600 = 2131099788;

  public static final int green_100 = 2131099789;

  public static final int green_1500 = 2131099790;

  public static final int green_1600 = 2131099791;

  public static final int green_200 = 2131099792;

  public static final int green_2100 = 2131099793;

  public static final int green_2400 = 2131099794;

  public static final int green_2500 = 2131099795;

  public static final int green_300 = 2131099796;

  public static final int green_500 = 2131099797;

  public static final int green_600 = 2131099798;

  /**
   * The same name exists in R$drawable with a different number (2131230954 there, 2131099801
   * here). The two constants point at different resources and cannot be swapped.
   */
  public static final int ic_launcher_background = 2131099801;

  public static final int lightGray = 2131099802;

  public static final int lightGray_100 = 2131099803;

  public static final int lightPick = 2131099804;

  public static final int light_100 = 2131099805;

  public static final int light_200 = 2131099806;

  public static final int light_300 = 2131099807;

  public static final int light_400 = 2131099808;

  public static final int light_blue_100 = 2131099809;

  public static final int light_blue_1000 = 2131099810;

  public static final int light_blue_1100 = 2131099811;

  public static final int light_blue_1200 = 2131099812;

  public static final int light_blue_1300 = 2131099813;

  public static final int light_blue_200 = 2131099814;

  public static final int light_blue_400 = 2131099815;

  public static final int light_blue_500 = 2131099816;

  public static final int light_blue_600 = 2131099817;

  public static final int light_blue_700 = 2131099818;

  public static final int light_blue_800 = 2131099819;

  public static final int light_blue_900 = 2131099820;

  public static final int light_color_100 = 2131099821;

  public static final int light_color_200 = 2131099822;

  public static final int light_color_300 = 2131099823;

  public static final int orange_100 = 2131100299;

  public static final int policy_blue_color = 2131100300;

  public static final int purple_100 = 2131100309;

  public static final int purple_200 = 2131100310;

  public static final int purple_300 = 2131100311;

  public static final int purple_500 = 2131100312;

  public static final int purple_700 = 2131100313;

  public static final int purple_sub_color = 2131100314;

  public static final int red_100 = 2131100316;

  public static final int red_200 = 2131100317;

  public static final int red_color_code = 2131100318;

  public static final int searchColor = 2131100322;

  public static final int teal_200 = 2131100333;

  public static final int teal_700 = 2131100334;

  /**
   * Like every entry here, this is only a key. The actual color comes from resolving it against
   * the current Resources, so it can differ between configurations that supply their own color
   * values.
   */
  public static final int transparent = 2131100340;

  public static final int white = 2131100341;

  public static final int white_1100 = 2131100342;

  public static final int white_500 = 2131100343;

  public static final int yello_1200 = 2131100344;

  public static final int yellowColor = 2131100345;

  public static final int yellow_300 = 2131100346;

  public static final int yellow_600 = 2131100347;

  /**
   * The private constructor blocks instantiation, so the class serves only as a namespace for the
   * constants above.
   */
  private R$color() {}
}
