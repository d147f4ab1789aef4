/*
 * Holds the IDs of layout resources. Each ID is passed to Activity.setContentView(id) or
 * LayoutInflater.inflate(id, parent, attachToRoot) to build a view tree. Whatever R$id constants
 * code uses afterwards must belong to the layout it actually inflated.
 */
package com.example.android_open_ai;

public final class R$layout {
  public static final int activity_ai_text_to_chat = 2131558428;

  public static final int activity_aispecific_task = 2131558429;

  public static final int activity_audioook = 2131558430;

  public static final int activity_camera_x = 2131558431;

  public static final int activity_chat = 2131558432;

  public static final int activity_email_ai = 2131558433;

  public static final int activity_genrate_resume = 2131558434;

  /**
   * A layout ID passed to setContentView. Any setTheme call with an R$style ID has to come before
   * this, or the theme is not applied to the inflated views.
   */
  public static final int activity_main = 2131558435;

  public static final int activity_on_boarding = 2131558436;

  public static final int activity_pro_screen = 2131558437;

  public static final int activity_setting_screen = 2131558438;

  public static final int activity_starting_screen = 2131558439;

  public static final int activity_sumerize_text = 2131558440;

  public static final int camerax_layout = 2131558444;

  public static final int chat_item = 2131558445;

  public static final int fragment_a_i_tools = 2131558465;

  public static final int fragment_chat = 2131558466;

  public static final int fragment_discover = 2131558467;

  public static final int fragment_history = 2131558468;

  /**
   * gnt_medium_template_view and gnt_small_template_view are separate layouts; the code that
   * inflates them chooses one by ID.
   */
  public static final int gnt_medium_template_view = 2131558469;

  public static final int gnt_small_template_view = 2131558470;

  public static final int history_title_item = 2131558471;

  public static final int layout_accent_views = 2131558474;

  public static final int layout_aditem_view = 2131558475;

  public static final int layout_ai_tast_testing = 2131558476;

  public static final int layout_bottom_sheet = 2131558477;

  public static final int layout_child_testing = 2131558478;

  public static final int layout_choose_items = 2131558479;

  public static final int layout_delete_dialog = 2131558480;

  public static final int layout_discover_1 = 2131558481;

  public static final int layout_discover_2 = 2131558482;

  public static final int layout_discover_views3 = 2131558483;

  public static final int layout_email_select_type = 2131558484;

  public static final int layout_empty_reply = 2131558485;

  public static final int layout_exit_dialog = 2131558486;

  public static final int layout_google_ratingbar = 2131558487;

  public static final int layout_header_layout = 2131558488;

  public static final int layout_item_view = 2131558489;

  public static final int layout_item_walkthrough_screen = 2131558490;

  public static final int layout_loading_dialog = 2131558491;

  public static final int layout_prompt_items = 2131558492;

  public static final int layout_prompt_list = 2131558493;

  public static final int layout_prompt_list_items = 2131558494;

  public static final int layout_prompt_sheet = 2131558495;

  public static final int layout_quick_ans_headings = 2131558496;

  public static final int layout_quick_question = 2131558497;

  public static final int layout_reply_email = 2131558498;

  public static final int layout_write_email = 2131558499;

  public static final int pro_dialog = 2131558554;

  public static final int spinner_dropdown_item = 2131558560;

  public static final int test_views = 2131558574;

  /**
   * The private constructor prevents instantiation.
   */
  private R$layout() {}
}
