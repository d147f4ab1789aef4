/*
 * Holds the ID of a menu resource, which is inflated with MenuInflater.inflate or
 * BottomNavigationView.inflateMenu.
 */
package com.example.android_open_ai;

public final class R$menu {
  public static final int bottom_nav_menu = 2131623936;

  private R$menu() {}
}
