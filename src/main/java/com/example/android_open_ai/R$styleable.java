/*
 * Holds styleable data for reading a custom view's XML attributes with
 * obtainStyledAttributes(attrs, R$styleable.TemplateView). Index 0 in the returned TypedArray
 * corresponds to element 0 of TemplateView, which is 2130969084, the value of
 * R$attr.gnt_template_type. TemplateView_gnt_template_type = 0 therefore selects that slot, and
 * the TypedArray should be recycled after reading.
 */
package com.example.android_open_ai;

public final class R$styleable {
  public static final int TemplateView_gnt_template_type = 0;

  public static final int[] TemplateView = new int[] { 2130969084 };

  private R$styleable() {}
}
