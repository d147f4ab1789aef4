/*
 * Holds the integer IDs of the app's animation resources, which are passed to calls such as
 * AnimationUtils.loadAnimation(context, R$anim.fadein) to get an Animation.
 */
package com.example.android_open_ai;

public final class R$anim {
  public static final int fadein = 2130771996;

  public static final int fadeout = 2130771997;

  public static final int rotateanimation = 2130772002;

  public static final int scan_animation = 2130772003;

  /**
   * The private constructor and the final class mean nothing can instantiate or extend this
   * holder, so its fields are only read statically.
   */
  private R$anim() {}
}
