/*
 * Holds the IDs of string resources. Each ID is turned into text with Context.getString(id), or
 * with getString(id, args...) when the string has format arguments. The fields store only lookup
 * keys, so the text itself can change per locale without touching this class. Some names share
 * spelling with R$drawable entries but have different numbers, and several entries carry
 * configuration keys that service libraries read by name.
 */
package com.example.android_open_ai;

public final class R$string {
  /**
   * The names _20, _30, _40, _5 and _50 begin with an underscore because a Java identifier cannot
   * start with a digit.
   */
  public static final int _20 = 2131886080;

  public static final int _30 = 2131886081;

  public static final int _3_days = 2131886082;

  public static final int _40 = 2131886083;

  public static final int _5 = 2131886084;

  public static final int _50 = 2131886085;

  /**
   * continue is a reserved word in Java, so this field cannot be named without the leading
   * underscore.
   */
  public static final int _continue = 2131886086;

  public static final int access_all_features = 2131886114;

  public static final int access_all_features_chatbot = 2131886115;

  public static final int ad = 2131886116;

  public static final int add_new_prompt = 2131886117;

  public static final int ads_is_not_available = 2131886118;

  public static final int advertise_product = 2131886119;

  public static final int advertise_product_desc = 2131886120;

  public static final int advertise_subheadings = 2131886121;

  public static final int advertisement = 2131886122;

  public static final int advice = 2131886123;

  /**
   * advice_1 to advice_3 here are text IDs (2131886124 to 2131886126). The same names in
   * R$drawable are images with different numbers.
   */
  public static final int advice_1 = 2131886124;

  public static final int advice_2 = 2131886125;

  public static final int advice_3 = 2131886126;

  public static final int ai_audio_book = 2131886127;

  public static final int ai_chat = 2131886128;

  public static final int ai_chat_bot_assi = 2131886129;

  public static final int ai_chat_bot_upgrade = 2131886130;

  public static final int ai_email = 2131886131;

  public static final int ai_email_example = 2131886132;

  public static final int ai_email_example_job = 2131886133;

  public static final int ai_explore = 2131886134;

  public static final int ai_expolore = 2131886135;

  public static final int ai_healthy = 2131886136;

  public static final int ai_idea = 2131886137;

  public static final int ai_invitations = 2131886138;

  public static final int ai_powerd_writer = 2131886139;

  public static final int ai_social = 2131886140;

  public static final int ai_tasks = 2131886141;

  public static final int ai_tool = 2131886142;

  public static final int ai_tools = 2131886143;

  public static final int alert = 2131886144;

  public static final int all_chat_bot_features = 2131886145;

  public static final int all_premium_features = 2131886146;

  public static final int already_purchase = 2131886147;

  public static final int app_name = 2131886149;

  public static final int apply = 2131886151;

  public static final int apply_filters = 2131886152;

  public static final int are_you_sure_you_want_to_exit = 2131886153;

  public static final int ask_ai_anything = 2131886154;

  public static final int ask_any_thing = 2131886155;

  public static final int ask_question_here = 2131886156;

  public static final int audio_bok = 2131886157;

  public static final int audio_book = 2131886158;

  public static final int audio_desc = 2131886159;

  public static final int auto_renewal_string = 2131886160;

  public static final int auto_renewal_string_yearly = 2131886161;

  public static final int basic = 2131886162;

  public static final int birthday_desc = 2131886163;

  public static final int birthday_invitation_message = 2131886164;

  public static final int birthday_party = 2131886165;

  public static final int birthday_subheadings = 2131886166;

  public static final int bridal_desc = 2131886169;

  public static final int bridal_shower_invitation_message = 2131886170;

  public static final int bridal_subheadings = 2131886171;

  public static final int bridel_shower = 2131886172;

  public static final int busines_startup = 2131886173;

  public static final int busines_story = 2131886174;

  public static final int busines_story_desc = 2131886175;

  public static final int business_story = 2131886176;

  public static final int business_subheadings = 2131886177;

  public static final int bussiness_desc = 2131886178;

  public static final int buy_premium = 2131886179;

  public static final int calorie_burning_tips = 2131886187;

  public static final int caluries_burns = 2131886188;

  public static final int caluries_desc = 2131886189;

  public static final int caluries_prompt = 2131886190;

  public static final int canadian = 2131886191;

  public static final int caprion = 2131886192;

  public static final int carluries_subheadings = 2131886193;

  public static final int casual = 2131886194;

  public static final int chat = 2131886198;

  public static final int chat_bot = 2131886199;

  public static final int chat_bot1 = 2131886200;

  public static final int chat_box = 2131886201;

  public static final int chat_deleted_successfully = 2131886202;

  public static final int chat_history = 2131886203;

  public static final int chat_history1 = 2131886204;

  public static final int chat_is_cleard_successfully = 2131886205;

  public static final int chat_message = 2131886206;

  public static final int chat_message_notfound = 2131886207;

  public static final int chat_no1 = 2131886208;

  public static final int check_grammer = 2131886209;

  public static final int check_grammer_des = 2131886210;

  public static final int chiniese = 2131886211;

  public static final int choose_accent = 2131886213;

  public static final int clear_all = 2131886214;

  public static final int clear_history = 2131886215;

  public static final int coding = 2131886217;

  /**
   * coding_1 to coding_3 correspond by name pattern, not by spelling, to R$drawable.code_1 to
   * code_3.
   */
  public static final int coding_1 = 2131886218;

  public static final int coding_2 = 2131886219;

  public static final int coding_3 = 2131886220;

  public static final int coding_des = 2131886221;

  /**
   * The field holds only the ID of this configuration string, not its content. The library that
   * needs the text reads it through Resources.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886222;

  public static final int comprehensive_essay = 2131886241;

  public static final int comprehensive_paragraph = 2131886242;

  public static final int contact_us = 2131886243;

  public static final int continu_with_rating = 2131886244;

  public static final int continue_free = 2131886245;

  public static final int convert_mp3 = 2131886246;

  public static final int convert_pdf_mp = 2131886247;

  public static final int cooking_2 = 2131886248;

  public static final int cooking_3 = 2131886249;

  public static final int cooking_des = 2131886250;

  public static final int cooking_recipie = 2131886251;

  public static final int cookings = 2131886252;

  public static final int copied_to_clip = 2131886253;

  public static final int create_book = 2131886255;

  public static final int create_prompt = 2131886256;

  public static final int crop_img = 2131886258;

  /**
   * Like google_api_key, google_app_id, gcm_defaultSenderId and project_id below, this constant is
   * a resource ID. The configured text is only available through getString.
   */
  public static final int default_web_client_id = 2131886259;

  public static final int desired_designation = 2131886260;

  public static final int diet_subheadings = 2131886261;

  public static final int discover = 2131886262;

  public static final int do_want_to_clear = 2131886263;

  public static final int do_you_want_to_delete_history = 2131886264;

  public static final int do_you_want_to_delete_prompt = 2131886265;

  public static final int download_pdf = 2131886266;

  public static final int eassay = 2131886267;

  public static final int email = 2131886268;

  public static final int email_desc = 2131886269;

  /**
   * Only the key is fixed here. The text behind empty is whatever the string resource defines, and
   * code should not assume it is zero-length.
   */
  public static final int empty = 2131886270;

  public static final int engagement = 2131886271;

  public static final int engagement_desc = 2131886272;

  public static final int engagement_invitation_message = 2131886273;

  public static final int engagement_subheadings = 2131886274;

  public static final int english = 2131886275;

  public static final int enjoy_ai = 2131886276;

  public static final int enjoy_rate_us = 2131886277;

  public static final int enter_desired_language = 2131886278;

  public static final int enter_mother_language = 2131886279;

  public static final int enter_some_text = 2131886280;

  public static final int enter_your_name = 2131886281;

  public static final int error = 2131886282;

  public static final int essay_desc = 2131886284;

  public static final int essay_subheadings = 2131886285;

  public static final int example = 2131886286;

  public static final int exceeding_limit = 2131886287;

  public static final int exit = 2131886288;

  public static final int expalin_this = 2131886289;

  public static final int expalin_this_prompt = 2131886290;

  public static final int explore_diffrent = 2131886291;

  public static final int explore_task = 2131886292;

  public static final int farewell = 2131886299;

  public static final int farewell_party = 2131886300;

  public static final int farewell_party_invitation_message = 2131886301;

  public static final int farewell_subheadings = 2131886302;

  public static final int fast_api = 2131886303;

  public static final int finish = 2131886304;

  public static final int fitness = 2131886305;

  public static final int fitness_1 = 2131886306;

  public static final int fitness_2 = 2131886307;

  public static final int fitness_3 = 2131886308;

  public static final int fitness_desc = 2131886309;

  public static final int fitness_goals = 2131886310;

  public static final int fitness_prompt = 2131886311;

  public static final int fitness_subheadings = 2131886312;

  public static final int fix_spell_grammar = 2131886313;

  public static final int fix_spell_grammar_prompt = 2131886314;

  public static final int free_trial = 2131886315;

  public static final int french = 2131886316;

  public static final int fun_1 = 2131886317;

  public static final int fun_2 = 2131886318;

  public static final int fun_3 = 2131886319;

  public static final int gain_muscle = 2131886320;

  public static final int gain_muscle_desc = 2131886321;

  public static final int gain_muscle_plan = 2131886322;

  public static final int gain_muscle_prompt = 2131886323;

  public static final int gcm_defaultSenderId = 2131886324;

  public static final int gen_resume_desc = 2131886325;

  public static final int generate_paragraph = 2131886326;

  public static final int genrate = 2131886327;

  public static final int genrate_resume = 2131886328;

  public static final int genrates_resume = 2131886329;

  public static final int german = 2131886330;

  public static final int get_ad_free_ex = 2131886331;

  public static final int get_answer = 2131886332;

  public static final int get_answer_desc = 2131886333;

  public static final int get_unlimited_access = 2131886334;

  public static final int get_unlimited_access_to_all_premium_features_or = 2131886335;

  public static final int go_pro = 2131886336;

  public static final int google_api_key = 2131886337;

  public static final int google_app_id = 2131886338;

  public static final int google_crash_reporting_api_key = 2131886339;

  public static final int google_storage_bucket = 2131886340;

  public static final int gpt_4 = 2131886341;

  public static final int gpt_access = 2131886342;

  public static final int gpt_turbo = 2131886343;

  public static final int have_fun = 2131886344;

  public static final int health_1 = 2131886345;

  public static final int health_2 = 2131886346;

  public static final int health_3 = 2131886347;

  public static final int health_imp = 2131886348;

  public static final int health_model = 2131886349;

  public static final int healthy_diet = 2131886350;

  public static final int healthy_diet_plan = 2131886351;

  public static final int healthy_diet_plan_desc = 2131886352;

  public static final int healthy_diet_promt = 2131886353;

  public static final int hello_blank_fragment = 2131886354;

  public static final int high_quality = 2131886356;

  public static final int higher_word_limit = 2131886357;

  public static final int history = 2131886358;

  public static final int history_des = 2131886359;

  public static final int image = 2131886366;

  public static final int images = 2131886367;

  public static final int imp_writing = 2131886368;

  public static final int imp_writing_prompt = 2131886369;

  public static final int inter_prep = 2131886370;

  public static final int internet_not_connected = 2131886371;

  public static final int interview_preparetion = 2131886372;

  public static final int interview_preparetion_desc = 2131886373;

  public static final int intrested_list = 2131886374;

  public static final int invitations = 2131886375;

  public static final int invitations_des = 2131886376;

  public static final int irish = 2131886377;

  /**
   * isOpen is a string resource ID even though the name reads like a flag. Any boolean meaning
   * depends on how callers parse the text.
   */
  public static final int isOpen = 2131886378;

  public static final int italian = 2131886379;

  public static final int language = 2131886382;

  public static final int learn_lang = 2131886383;

  public static final int learn_lang_des = 2131886384;

  public static final int learn_language = 2131886385;

  public static final int leave_app = 2131886386;

  public static final int leave_app_des = 2131886387;

  public static final int leave_des = 2131886388;

  public static final int letter = 2131886389;

  public static final int letter_desc = 2131886390;

  public static final int letter_subheadings = 2131886391;

  public static final int life_time_offer = 2131886392;

  public static final int lifetime_policy_1 = 2131886393;

  public static final int lifetime_policy_2 = 2131886394;

  public static final int limited_time_offer = 2131886395;

  public static final int limited_version_1 = 2131886396;

  public static final int limited_version_2 = 2131886397;

  public static final int limited_version_3 = 2131886398;

  public static final int limited_version_4 = 2131886399;

  public static final int limited_version_5 = 2131886400;

  public static final int linkdin = 2131886401;

  public static final int linkdin_desc = 2131886402;

  public static final int linkdin_subheadings = 2131886403;

  public static final int linkedin_post = 2131886404;

  public static final int loading = 2131886405;

  public static final int loading_ad = 2131886406;

  public static final int longest_reply = 2131886407;

  public static final int may_be_later = 2131886443;

  public static final int monthly = 2131886444;

  public static final int more = 2131886445;

  public static final int more_apps = 2131886446;

  public static final int more_detailed = 2131886447;

  public static final int muscle_building_tips = 2131886484;

  public static final int muscles_subheadings = 2131886485;

  public static final int music = 2131886486;

  public static final int music_des = 2131886487;

  public static final int new_prompt = 2131886491;

  public static final int next = 2131886492;

  /**
   * no and noo are two IDs, 2131886493 and 2131886501, as are yes and yess further down. Which
   * text appears depends on which constant a caller passes.
   */
  public static final int no = 2131886493;

  public static final int no_ad = 2131886494;

  public static final int no_ad_desc = 2131886495;

  public static final int no_ads = 2131886496;

  public static final int no_commitment_cancel_anything = 2131886497;

  public static final int no_limits = 2131886498;

  public static final int no_limits_desc = 2131886499;

  public static final int no_trial_policy_1 = 2131886500;

  public static final int noo = 2131886501;

  public static final int not_txt_found = 2131886502;

  public static final int ocr_camera = 2131886506;

  public static final int ok = 2131886514;

  /**
   * on_board_desc_1 to on_board_desc_4 are four entries, while on_board_title_1 to
   * on_board_title_3 are three. Code walking both by index reaches only the first three pairs.
   */
  public static final int on_board_desc_1 = 2131886515;

  public static final int on_board_desc_2 = 2131886516;

  public static final int on_board_desc_3 = 2131886517;

  public static final int on_board_desc_4 = 2131886518;

  public static final int on_board_title_1 = 2131886519;

  public static final int on_board_title_2 = 2131886520;

  public static final int on_board_title_3 = 2131886521;

  public static final int paragraph = 2131886522;

  public static final int paragraph_desc = 2131886523;

  public static final int paragraph_subheadings = 2131886524;

  public static final int paste_your_email_here = 2131886526;

  public static final int pay_once = 2131886531;

  public static final int pdf_need_to_uploaded = 2131886532;

  public static final int pdf_need_to_uploaded_desc = 2131886533;

  public static final int permissions_to_proceed_further = 2131886534;

  public static final int personalized_fitness_plan = 2131886535;

  public static final int personalized_letter = 2131886536;

  /**
   * The text behind place_holder comes from the resource, not from this ID.
   */
  public static final int place_holder = 2131886540;

  public static final int please_enter_reply = 2131886541;

  public static final int please_upload_pdf_file = 2131886542;

  public static final int please_wait_while_your_text_extractng = 2131886543;

  public static final int powered_by_gpt_4 = 2131886544;

  public static final int powered_by_gpt_4_pro = 2131886545;

  /**
   * premium_version_1 to premium_version_5 and limited_version_1 to limited_version_5 each have
   * five consecutive IDs. That lets two lists of five lines be built side by side with the same
   * index.
   */
  public static final int premium_version_1 = 2131886546;

  public static final int premium_version_2 = 2131886547;

  public static final int premium_version_3 = 2131886548;

  public static final int premium_version_4 = 2131886549;

  public static final int premium_version_5 = 2131886550;

  /**
   * price, zero and zero_price are text resources. Any number they show has to be parsed from the
   * returned string; it is not the int in this field.
   */
  public static final int price = 2131886551;

  public static final int privacy_policy = 2131886552;

  public static final int pro = 2131886553;

  public static final int project_id = 2131886554;

  public static final int prompt = 2131886555;

  public static final int prompt_content = 2131886556;

  public static final int prompt_deleted_successfully = 2131886557;

  public static final int prompt_list = 2131886558;

  public static final int prompt_name = 2131886559;

  public static final int prompt_title = 2131886560;

  public static final int quick_ans = 2131886561;

  public static final int rate_us = 2131886562;

  public static final int rating_desc = 2131886563;

  public static final int remove_ads = 2131886566;

  public static final int remove_plag = 2131886567;

  public static final int remove_plag_desc = 2131886568;

  public static final int reply = 2131886569;

  public static final int reply_write_email_here = 2131886570;

  public static final int response_complete = 2131886571;

  public static final int response_error = 2131886572;

  public static final int restore = 2131886573;

  public static final int resume = 2131886574;

  public static final int rewrite = 2131886575;

  public static final int role_playing_desc = 2131886576;

  public static final int role_playing_game = 2131886577;

  public static final int romance = 2131886578;

  public static final int romance_desc = 2131886579;

  public static final int romance_subheadings = 2131886580;

  public static final int romantic_date_ideas = 2131886581;

  public static final int romantic_date_ideas_city = 2131886582;

  public static final int sale_desc = 2131886590;

  public static final int sale_subheadings = 2131886591;

  public static final int sales = 2131886592;

  public static final int sales_ideas = 2131886593;

  public static final int save = 2131886594;

  public static final int save_50 = 2131886595;

  public static final int save_at = 2131886596;

  public static final int save_seventy = 2131886597;

  public static final int saving = 2131886598;

  public static final int saving_msg = 2131886599;

  public static final int scan_img = 2131886600;

  public static final int select_language = 2131886602;

  public static final int select_option = 2131886603;

  public static final int setting = 2131886604;

  public static final int seven_days_free_trial = 2131886605;

  public static final int singaporean = 2131886606;

  public static final int skip = 2131886607;

  public static final int social = 2131886608;

  public static final int social_desc = 2131886609;

  public static final int solve_eq = 2131886610;

  public static final int solve_eq_desc = 2131886611;

  public static final int south_african = 2131886612;

  public static final int speace = 2131886613;

  public static final int speech_to_text = 2131886614;

  public static final int start_subscription = 2131886615;

  public static final int start_three_days_free_trial = 2131886616;

  public static final int startup_ideas = 2131886617;

  public static final int startup_subheadings = 2131886618;

  public static final int stop_generating = 2131886620;

  public static final int stop_response = 2131886621;

  public static final int str_are_you_sure_you_want_exit = 2131886622;

  public static final int str_buy_now = 2131886623;

  public static final int str_continue_with = 2131886624;

  public static final int str_elite_tools = 2131886625;

  public static final int str_every_month = 2131886626;

  public static final int str_every_week = 2131886627;

  public static final int str_every_year = 2131886628;

  public static final int str_life_time_offer = 2131886629;

  public static final int str_life_time_offer_pay_once_use_forever = 2131886630;

  public static final int str_managed_and_canceled = 2131886631;

  public static final int str_no_commitement_cancel_anytime = 2131886632;

  public static final int str_setting_screen_terms_of_use = 2131886633;

  public static final int str_start_subscription = 2131886634;

  public static final int str_start_trial_and_subscription = 2131886635;

  public static final int str_subscription_free_trial_auto_renew_text = 2131886636;

  public static final int str_trial = 2131886637;

  public static final int str_trial_ends_on = 2131886638;

  public static final int str_trial_starts_on = 2131886639;

  public static final int style = 2131886640;

  public static final int subscribe = 2131886641;

  public static final int subscription_auto_renews = 2131886642;

  public static final int sumerize = 2131886643;

  public static final int sumerize_pdf = 2131886644;

  public static final int sumerize_pdf_desc = 2131886645;

  public static final int sumerize_prompt = 2131886646;

  public static final int tech_1 = 2131886647;

  public static final int tech_2 = 2131886648;

  public static final int tech_3 = 2131886649;

  public static final int technology = 2131886650;

  public static final int terms_and_conditions = 2131886651;

  public static final int terms_of_use = 2131886652;

  public static final int text_length = 2131886653;

  public static final int text_to_speech = 2131886654;

  public static final int three_days_free_trial = 2131886655;

  public static final int title = 2131886656;

  public static final int tone = 2131886658;

  public static final int total_exp = 2131886659;

  public static final int tour_guide = 2131886660;

  public static final int tour_guide_desc = 2131886661;

  public static final int tour_ideas = 2131886662;

  public static final int tour_subheadings = 2131886663;

  public static final int translate_pdf = 2131886664;

  public static final int travel_planning = 2131886665;

  public static final int travel_planning_desc = 2131886666;

  /**
   * traver_1 to traver_3 and traver_tips are text. The images live in R$drawable under traverl1,
   * travel_2 and travel_3.
   */
  public static final int traver_1 = 2131886667;

  public static final int traver_2 = 2131886668;

  public static final int traver_3 = 2131886669;

  public static final int traver_tips = 2131886670;

  /**
   * trial_policy_1 to trial_policy_7 run from 2131886671 to 2131886677. A loop has to list the
   * seven fields explicitly rather than add an offset to the first.
   */
  public static final int trial_policy_1 = 2131886671;

  public static final int trial_policy_2 = 2131886672;

  public static final int trial_policy_3 = 2131886673;

  public static final int trial_policy_4 = 2131886674;

  public static final int trial_policy_5 = 2131886675;

  public static final int trial_policy_6 = 2131886676;

  public static final int trial_policy_7 = 2131886677;

  public static final int twiter = 2131886678;

  public static final int twiter_desc = 2131886679;

  public static final int twitter_post = 2131886680;

  public static final int twitter_subheadings = 2131886681;

  public static final int type_here = 2131886682;

  public static final int type_longer = 2131886683;

  public static final int typing = 2131886684;

  public static final int uk = 2131886685;

  public static final int unlimited_chat = 2131886686;

  public static final int unlimted_question = 2131886687;

  public static final int unlock_advance_tools = 2131886688;

  public static final int unlock_advance_tools_desc = 2131886689;

  public static final int unlock_unlimited = 2131886690;

  public static final int upgrade_to_pro = 2131886691;

  public static final int upload = 2131886692;

  public static final int upload_pdf = 2131886693;

  public static final int usa = 2131886694;

  public static final int vide_desc_text = 2131886695;

  public static final int video_desc = 2131886696;

  public static final int voice_1 = 2131886697;

  public static final int voice_2 = 2131886698;

  public static final int voice_3 = 2131886699;

  public static final int voice_sample = 2131886700;

  public static final int watch_ad = 2131886701;

  public static final int watch_an_ad_to_unlock = 2131886702;

  public static final int wating_for_response_complete = 2131886704;

  public static final int wedding_cermonmy = 2131886705;

  public static final int wedding_desc = 2131886706;

  public static final int wedding_invitation_message = 2131886707;

  public static final int wedding_prompt = 2131886708;

  public static final int weddings_subheadings = 2131886709;

  public static final int week = 2131886710;

  public static final int weekly = 2131886711;

  public static final int write = 2131886712;

  public static final int write_email_here = 2131886713;

  public static final int write_here = 2131886714;

  public static final int year = 2131886715;

  public static final int yearly = 2131886716;

  public static final int yes = 2131886717;

  public static final int yess = 2131886718;

  public static final int you_will_be_automatically_charged_at_the_end_of_the_free_trial = 2131886719;

  public static final int zero = 2131886720;

  public static final int zero_price = 2131886721;

  /**
   * The private constructor stops instantiation; everything here is accessed statically.
   */
  private R$string() {}
}
