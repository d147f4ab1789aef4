/*
 * Holds the resource IDs of the app's drawables, which are resolved with calls such as
 * ContextCompat.getDrawable(context, id) or ImageView.setImageResource(id). Several names also
 * appear in R$string or R$mipmap, but a shared name does not mean a shared ID; each class's
 * constants only work with lookups of that class's resource type. Numbered families get
 * consecutive numbers here, but code should name each field rather than rely on that arithmetic.
 */
package com.example.android_open_ai;

public final class R$drawable {
  /**
   * A compile-time constant: its number is copied into any code compiled against it, so callers
   * need recompiling if it changes. It is also usable as a switch case label.
   */
  public static final int add_icon = 2131230828;

  public static final int add_prompt = 2131230829;

  public static final int advertise_pro = 2131230832;

  /**
   * advice_1 to advice_3 share their names with strings in R$string, but there the numbers start
   * at 2131886124 rather than 2131230833. To show an image and its caption, take one constant from
   * each class.
   */
  public static final int advice_1 = 2131230833;

  public static final int advice_2 = 2131230834;

  public static final int advice_3 = 2131230835;

  public static final int africa = 2131230836;

  public static final int ai_all_tools = 2131230837;

  public static final int ai_bots = 2131230838;

  public static final int ai_email = 2131230839;

  public static final int ai_tool = 2131230840;

  public static final int all_tools = 2131230841;

  public static final int app_icon = 2131230842;

  public static final int ask_any_chat_bot = 2131230843;

  public static final int ask_any_thing = 2131230844;

  public static final int audio_book = 2131230845;

  public static final int bg_mask = 2131230848;

  public static final int bin = 2131230849;

  public static final int bot_bg = 2131230850;

  public static final int bullet_svg = 2131230859;

  public static final int bullet_svg_rej = 2131230860;

  public static final int business_story = 2131230861;

  public static final int camera_click_icon = 2131230862;

  public static final int camera_icon = 2131230863;

  public static final int canada = 2131230864;

  public static final int chat_api = 2131230865;

  public static final int chat_me = 2131230866;

  public static final int check_grammer = 2131230867;

  public static final int chinese_2 = 2131230868;

  public static final int circle = 2131230869;

  /**
   * code_1 to code_3 number from 2131230870 to 2131230872, while the matching text in R$string is
   * named coding_1 to coding_3. Code that pairs them must spell each name separately.
   */
  public static final int code_1 = 2131230870;

  public static final int code_2 = 2131230871;

  public static final int code_3 = 2131230872;

  public static final int coding_icon = 2131230873;

  public static final int contact_us = 2131230893;

  public static final int cooking2 = 2131230894;

  public static final int cooking3 = 2131230895;

  public static final int cooking_icon = 2131230896;

  public static final int cooking_meal = 2131230897;

  /**
   * copy_select, copy_state and copy_unselect are three distinct drawables with consecutive
   * numbers. Choosing among them is up to the caller, since nothing here links them.
   */
  public static final int copy_select = 2131230898;

  public static final int copy_state = 2131230899;

  public static final int copy_unselect = 2131230900;

  public static final int delete = 2131230901;

  public static final int desired_design = 2131230907;

  public static final int diamond = 2131230908;

  public static final int disc_per_b = 2131230909;

  public static final int discover = 2131230910;

  public static final int drop_down = 2131230911;

  public static final int expain_this = 2131230912;

  public static final int fast_api = 2131230913;

  public static final int file_icon = 2131230914;

  public static final int fitness_1 = 2131230915;

  public static final int fitness_2 = 2131230916;

  public static final int fitness_3 = 2131230917;

  public static final int fren = 2131230918;

  public static final int fun_1 = 2131230919;

  public static final int fun_2 = 2131230920;

  public static final int fun_3 = 2131230921;

  public static final int genrate_resume = 2131230922;

  public static final int germ = 2131230923;

  public static final int gnt_rounded_corners_shape = 2131230924;

  public static final int gpt_turbo = 2131230927;

  public static final int gradiant_line = 2131230928;

  public static final int health_1 = 2131230929;

  public static final int health_2 = 2131230930;

  public static final int health_3 = 2131230931;

  public static final int history = 2131230932;

  public static final int history_main = 2131230933;

  public static final int history_menu = 2131230934;

  public static final int home_bg = 2131230935;

  public static final int home_icon = 2131230936;

  public static final int ic_back = 2131230938;

  public static final int ic_bin = 2131230939;

  public static final int ic_chat = 2131230946;

  public static final int ic_cross = 2131230948;

  public static final int ic_cross_btn = 2131230949;

  public static final int ic_crown = 2131230950;

  public static final int ic_edit = 2131230951;

  /**
   * A drawable of the same name as R$color.ic_launcher_background but a different ID (2131230954
   * versus 2131099801).
   */
  public static final int ic_launcher_background = 2131230954;

  /**
   * R$mipmap also has ic_launcher_foreground, numbered 2131689473 against 2131230955 here. Mipmap
   * and drawable lookups each need their own constant.
   */
  public static final int ic_launcher_foreground = 2131230955;

  public static final int ic_mic_icon = 2131230959;

  public static final int ic_ocr_icon = 2131230964;

  public static final int ic_pause_icon = 2131230965;

  public static final int ic_recording_icon = 2131230966;

  public static final int icon_capture_done = 2131230969;

  public static final int icon_loading = 2131230970;

  public static final int icon_reset = 2131230971;

  public static final int imp_writting = 2131230972;

  public static final int interview_preparetion = 2131230973;

  public static final int invitation = 2131230974;

  public static final int irish_icon = 2131230975;

  public static final int ital = 2131230976;

  public static final int learn_lang = 2131230977;

  public static final int leave_app_icon = 2131230978;

  public static final int linkedin = 2131230979;

  public static final int main_bg = 2131230988;

  public static final int main_chat = 2131230989;

  public static final int main_gradient = 2131230990;

  public static final int menu = 2131231001;

  public static final int mic_email_icon = 2131231002;

  public static final int more_apps = 2131231003;

  public static final int more_options = 2131231004;

  public static final int music = 2131231015;

  public static final int new_prompt = 2131231017;

  public static final int no_ads = 2131231018;

  public static final int no_history_found = 2131231019;

  /**
   * on_board_1 to on_board_6 run from 2131231033 to 2131231038. R$string has four on_board_desc
   * and three on_board_title entries, so any index-based pairing across the three sets reaches
   * only as far as the shortest one.
   */
  public static final int on_board_1 = 2131231033;

  public static final int on_board_2 = 2131231034;

  public static final int on_board_3 = 2131231035;

  public static final int on_board_4 = 2131231036;

  public static final int on_board_5 = 2131231037;

  public static final int on_board_6 = 2131231038;

  public static final int onboarding_main_bg = 2131231039;

  public static final int pdf_icon = 2131231040;

  public static final int pdf_on_boarding = 2131231041;

  public static final int pdf_upload_chat = 2131231042;

  public static final int plagirism_icon = 2131231043;

  public static final int play_icon = 2131231044;

  public static final int privacy_policy = 2131231045;

  public static final int pro_bg = 2131231046;

  public static final int pro_bot = 2131231047;

  public static final int pro_btn_img = 2131231048;

  public static final int pro_check = 2131231049;

  public static final int pro_icons = 2131231050;

  public static final int pro_life_time_bg = 2131231051;

  public static final int pro_main_bg = 2131231052;

  public static final int pro_screen_icon = 2131231053;

  public static final int prompt_bg = 2131231054;

  public static final int question_icon = 2131231055;

  public static final int rate_us = 2131231056;

  public static final int rate_us_icon = 2131231057;

  public static final int remove_chat = 2131231058;

  public static final int rewerite = 2131231059;

  public static final int role_playing_game = 2131231060;

  public static final int scan_img = 2131231061;

  public static final int select_icon = 2131231062;

  public static final int selected_radio = 2131231063;

  public static final int selection_fill_corner = 2131231064;

  public static final int send_message = 2131231065;

  public static final int setting_icon = 2131231066;

  public static final int shape_ad_border_bg = 2131231067;

  public static final int shape_ai_chatbot_bg = 2131231068;

  public static final int shape_ai_email_type_border = 2131231069;

  public static final int shape_border_bg = 2131231070;

  public static final int shape_button_bg = 2131231071;

  public static final int shape_chat_bg = 2131231072;

  public static final int shape_chat_text_bg = 2131231073;

  public static final int shape_choose_item = 2131231074;

  public static final int shape_choose_item_selected = 2131231075;

  public static final int shape_circle_custom_chat_bg = 2131231076;

  public static final int shape_dashes_border = 2131231077;

  public static final int shape_dialog_bg = 2131231078;

  public static final int shape_email_sheet_bg = 2131231079;

  public static final int shape_et_border = 2131231080;

  public static final int shape_explore_ai = 2131231081;

  public static final int shape_gpt_select_bg = 2131231082;

  public static final int shape_input_text = 2131231083;

  public static final int shape_old_explore_ai = 2131231084;

  public static final int shape_pay_once_bg = 2131231085;

  public static final int shape_pro_bg = 2131231086;

  public static final int shape_pro_btn_bg = 2131231087;

  public static final int shape_pro_icons_bg = 2131231088;

  public static final int shape_pro_main_bg = 2131231089;

  public static final int shape_purchase_bg = 2131231090;

  public static final int shape_query_bg = 2131231091;

  public static final int shape_rating_bg = 2131231092;

  public static final int shape_selected_background = 2131231093;

  public static final int shape_selected_type_purchase = 2131231094;

  public static final int shape_sheet_bg = 2131231095;

  public static final int shape_sum_bg = 2131231096;

  public static final int shape_trial_border = 2131231097;

  public static final int singapor = 2131231098;

  public static final int social = 2131231099;

  public static final int solve_eq = 2131231100;

  public static final int speech_select = 2131231101;

  public static final int speech_state = 2131231102;

  public static final int speech_unselect = 2131231103;

  public static final int speel_grammer = 2131231104;

  public static final int stop_icon = 2131231105;

  public static final int sum_icon = 2131231106;

  public static final int sumerize = 2131231107;

  public static final int sumerize_pdf = 2131231108;

  public static final int sumerize_pdf_svg = 2131231109;

  public static final int svg_test = 2131231110;

  public static final int tech_1 = 2131231111;

  public static final int tech_2 = 2131231112;

  public static final int tech_3 = 2131231113;

  public static final int terms_cond = 2131231114;

  public static final int total_ex_bg = 2131231119;

  public static final int translate = 2131231120;

  /**
   * Travel images are named traverl1, travel_2 and travel_3, while the matching strings are
   * traver_1 to traver_3. The names are not uniform, so each must be referenced exactly as
   * spelled.
   */
  public static final int travel_2 = 2131231121;

  public static final int travel_3 = 2131231122;

  public static final int travel_icon = 2131231123;

  public static final int traverl1 = 2131231124;

  public static final int uk = 2131231125;

  public static final int un_select_icon = 2131231126;

  public static final int un_selected_desig = 2131231127;

  public static final int unselection_corner = 2131231128;

  public static final int unselection_fill_corner = 2131231129;

  public static final int update_to_pro = 2131231130;

  public static final int upload_image = 2131231131;

  public static final int upload_pdf = 2131231132;

  public static final int usa = 2131231133;

  public static final int user_prompt = 2131231134;

  public static final int video_desc = 2131231135;

  public static final int white_shape = 2131231136;

  public static final int white_shape_new = 2131231137;

  public static final int write_email_demo = 2131231138;

  public static final int write_email_prompt = 2131231139;

  /**
   * The private constructor prevents instantiation; the constants are read statically.
   */
  private R$drawable() {}
}
