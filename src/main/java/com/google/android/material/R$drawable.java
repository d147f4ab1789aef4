/*
 * Maps drawable resource names used by this material library to fixed int identifiers, held as
 * public static final fields of a final class that cannot be instantiated. Callers pass these ints
 * to resource-loading calls; the class has no methods and no state beyond the constants. Most
 * fields are compile-time constants set inline, while six are declared blank and assigned in the
 * static initializer at the end, which changes how other classes read those six.
 */
package com.google.android.material;

/**
 * Final with only a private constructor, so the type acts purely as a namespace and every member
 * is reached through the class name, never through an instance.
 */
public final class R$drawable {

    /**
     * Private and empty so no code outside the class can create an instance; with only static
     * fields, an instance would carry nothing.
     */
    private R$drawable() {
    }

    /**
     * Values rise with the alphabetical order of the names, starting here at 0x7f08001d, but they
     * are not contiguous, so one identifier cannot be computed from another by adding an offset;
     * each must be read from its own field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001d;
    public static final int abc_action_bar_item_background_material = 0x7f08001e;
    public static final int abc_btn_borderless_material = 0x7f08001f;
    public static final int abc_btn_check_material = 0x7f080020;
    public static final int abc_btn_check_material_anim = 0x7f080021;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080022;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080023;
    public static final int abc_btn_colored_material = 0x7f080024;
    public static final int abc_btn_default_mtrl_shape = 0x7f080025;
    public static final int abc_btn_radio_material = 0x7f080026;
    public static final int abc_btn_radio_material_anim = 0x7f080027;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080028;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080029;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002b;
    public static final int abc_cab_background_internal_bg = 0x7f08002c;
    public static final int abc_cab_background_top_material = 0x7f08002d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002e;
    public static final int abc_control_background_material = 0x7f08002f;
    public static final int abc_dialog_material_background = 0x7f080030;
    public static final int abc_edit_text_material = 0x7f080031;
    public static final int abc_ic_ab_back_material = 0x7f080032;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080033;
    public static final int abc_ic_clear_material = 0x7f080034;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080035;
    public static final int abc_ic_go_search_api_material = 0x7f080036;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080037;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080038;
    public static final int abc_ic_menu_overflow_material = 0x7f080039;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003c;
    public static final int abc_ic_search_api_material = 0x7f08003d;
    public static final int abc_ic_voice_search_api_material = 0x7f08003e;
    public static final int abc_item_background_holo_dark = 0x7f08003f;
    public static final int abc_item_background_holo_light = 0x7f080040;
    public static final int abc_list_divider_material = 0x7f080041;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080042;
    public static final int abc_list_focused_holo = 0x7f080043;
    public static final int abc_list_longpressed_holo = 0x7f080044;
    public static final int abc_list_pressed_holo_dark = 0x7f080045;
    public static final int abc_list_pressed_holo_light = 0x7f080046;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080047;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080048;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080049;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08004a;
    public static final int abc_list_selector_holo_dark = 0x7f08004b;
    public static final int abc_list_selector_holo_light = 0x7f08004c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08004e;
    public static final int abc_ratingbar_indicator_material = 0x7f08004f;
    public static final int abc_ratingbar_material = 0x7f080050;
    public static final int abc_ratingbar_small_material = 0x7f080051;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080052;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080053;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080054;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080055;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080056;
    public static final int abc_seekbar_thumb_material = 0x7f080057;
    public static final int abc_seekbar_tick_mark_material = 0x7f080058;
    public static final int abc_seekbar_track_material = 0x7f080059;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08005a;
    public static final int abc_spinner_textfield_background_material = 0x7f08005b;
    /**
     * The sequence skips here: the previous field holds 0x7f08005b and this one holds 0x7f08005e,
     * so two values in between belong to no field of this class.
     */
    public static final int abc_switch_thumb_material = 0x7f08005e;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08005f;
    public static final int abc_tab_indicator_material = 0x7f080060;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080061;
    public static final int abc_text_cursor_material = 0x7f080062;
    /**
     * Another skip of this kind: abc_text_cursor_material holds 0x7f080062 and this field holds
     * 0x7f080066, a jump of four.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080066;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080067;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080068;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080069;
    public static final int abc_textfield_search_material = 0x7f08006a;
    public static final int abc_vector_test = 0x7f08006b;
    /**
     * A larger skip between name groups: abc_vector_test ends at 0x7f08006b and this field starts
     * at 0x7f08007e, a jump of 0x13, or 19.
     */
    public static final int avd_hide_password = 0x7f08007e;
    public static final int avd_show_password = 0x7f08007f;
    public static final int btn_checkbox_checked_mtrl = 0x7f080083;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080084;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080085;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080086;
    public static final int btn_radio_off_mtrl = 0x7f080087;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080088;
    public static final int btn_radio_on_mtrl = 0x7f080089;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008a;
    /**
     * The jump is larger still here: btn_radio_on_to_off_mtrl_animation holds 0x7f08008a and this
     * field holds 0x7f0800b6, a difference of 0x2c, or 44.
     */
    public static final int design_fab_background = 0x7f0800b6;
    public static final int design_ic_visibility = 0x7f0800b7;
    public static final int design_ic_visibility_off = 0x7f0800b8;
    /**
     * Declared without an initializer, so it is not a compile-time constant. Its value 0x7f0800b9
     * is set in the static block below. Other classes read it from the field at run time rather
     * than copying the value into their own code, and it cannot be used as a case label in a
     * switch statement.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f0800ba;
    public static final int ic_clock_black_24dp = 0x7f0800e3;
    public static final int ic_keyboard_black_24dp = 0x7f0800e9;
    public static final int ic_m3_chip_check = 0x7f0800ec;
    public static final int ic_m3_chip_checked_circle = 0x7f0800ed;
    public static final int ic_m3_chip_close = 0x7f0800ee;
    public static final int ic_mtrl_checked_circle = 0x7f0800f0;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800f1;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800f2;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800f3;
    public static final int m3_appbar_background = 0x7f080104;
    public static final int m3_popupmenu_background_overlay = 0x7f080105;
    public static final int m3_radiobutton_ripple = 0x7f080106;
    public static final int m3_selection_control_ripple = 0x7f080107;
    public static final int m3_tabs_background = 0x7f080108;
    public static final int m3_tabs_line_indicator = 0x7f080109;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08010a;
    public static final int m3_tabs_transparent_background = 0x7f08010b;
    public static final int material_cursor_drawable = 0x7f08010f;
    /**
     * Blank final like design_password_eye, with the same run-time read and switch restriction;
     * the static block assigns it 0x7f080110, between its inline neighbours 0x7f08010f and
     * 0x7f080111.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f080111;
    /**
     * Also blank and assigned 0x7f080112 in the static block, which keeps it in order between
     * 0x7f080111 and 0x7f080113.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080113;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080114;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080115;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080116;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080117;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080118;
    public static final int mtrl_dialog_background = 0x7f08011d;
    /**
     * Blank final assigned 0x7f08011e in the static block, filling the slot between
     * mtrl_dialog_background and mtrl_ic_arrow_drop_down.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08011f;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080120;
    /**
     * Blank final assigned 0x7f080121 in the static block, which places it between the drop-up
     * arrow at 0x7f080120 and mtrl_ic_error at 0x7f080122.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f080122;
    public static final int mtrl_navigation_bar_item_background = 0x7f080123;
    public static final int mtrl_popupmenu_background = 0x7f080124;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080125;
    public static final int mtrl_tabs_default_indicator = 0x7f080126;
    /**
     * Blank final assigned 0x7f080128 in the static block; the inline neighbours before and after
     * it hold 0x7f080126 and 0x7f08012c, so the run is not contiguous here either.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f08012c;
    public static final int notification_bg = 0x7f08012d;
    public static final int notification_bg_low = 0x7f08012e;
    public static final int notification_bg_low_normal = 0x7f08012f;
    public static final int notification_bg_low_pressed = 0x7f080130;
    public static final int notification_bg_normal = 0x7f080131;
    public static final int notification_bg_normal_pressed = 0x7f080132;
    public static final int notification_icon_background = 0x7f080133;
    public static final int notification_template_icon_bg = 0x7f080135;
    public static final int notification_template_icon_low_bg = 0x7f080136;
    public static final int notification_tile_bg = 0x7f080137;
    public static final int notify_panel_notification_icon_bg = 0x7f080138;
    public static final int test_custom_background = 0x7f08018b;
    public static final int tooltip_frame_dark = 0x7f08018d;
    /**
     * The highest identifier in the class. Measured from the first, 0x7f08018e minus 0x7f08001d is
     * 0x171, or 369, so the range covers 370 values for only 142 fields.
     */
    public static final int tooltip_frame_light = 0x7f08018e;

    static {
        // Runs once, when the class is initialized, before any of these six fields can be read
        // through normal access. Java requires that each blank final be assigned exactly once
        // here, or the class does not compile, so removing a line means restoring an inline
        // initializer on that field. The values fit the same ascending order as the inline ones.
        design_password_eye = 0x7f0800b9;
        material_ic_calendar_black_24dp = 0x7f080110;
        material_ic_edit_black_24dp = 0x7f080112;
        mtrl_dropdown_arrow = 0x7f08011e;
        mtrl_ic_cancel = 0x7f080121;
        navigation_empty_icon = 0x7f080128;
    }
}
