/*
 * Holds the ID of a custom view attribute; R$styleable.TemplateView repeats this same number as
 * its only element.
 */
package com.example.android_open_ai;

public final class R$attr {
  public static final int gnt_template_type = 2130969084;

  private R$attr() {}
}
