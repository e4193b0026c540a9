package com.belnorex.module_translate;

/**
 * Resource IDs for the layouts this module can inflate, one field per layout file name. Each field
 * is a static final int with a constant value, so javac copies the number into every class that
 * reads it. Code compiled against an older copy of this class keeps the old number until it is
 * rebuilt as well. A mismatch makes inflation pick the wrong layout or throw
 * Resources.NotFoundException.
 */
public final class R$layout {
    /**
     * Each ID packs package, type and entry as 0xPPTTEEEE. For example, 2131558400 is 0x7F0D0000:
     * package 0x7F, type 0x0D, entry 0. The next field, 2131558401, is entry 1 of the same type.
     * Every value in this class carries type byte 0x0D, and the last one, 2131558593, is
     * 0x7F0D00C1, entry 193.
     */
    public static final int _flyco_layout_tab = 2131558400;
    public static final int _flyco_layout_tab_bottom = 2131558401;
    public static final int _flyco_layout_tab_left = 2131558402;
    public static final int _flyco_layout_tab_right = 2131558403;
    public static final int _flyco_layout_tab_segment = 2131558404;
    public static final int _flyco_layout_tab_top = 2131558405;
    /**
     * Library layouts share one ID space with the module's own layouts, so every value must be
     * unique across the whole class. Fields are sorted by name with IDs ascending in the same
     * order. IDs are assigned at build time and can shift when layouts are added or removed, so
     * never store them across app versions.
     */
    public static final int abc_action_bar_title_item = 2131558406;
    public static final int abc_action_bar_up_container = 2131558407;
    public static final int abc_action_menu_item_layout = 2131558408;
    public static final int abc_action_menu_layout = 2131558409;
    public static final int abc_action_mode_bar = 2131558410;
    public static final int abc_action_mode_close_item_material = 2131558411;
    public static final int abc_activity_chooser_view = 2131558412;
    public static final int abc_activity_chooser_view_list_item = 2131558413;
    public static final int abc_alert_dialog_button_bar_material = 2131558414;
    public static final int abc_alert_dialog_material = 2131558415;
    public static final int abc_alert_dialog_title_material = 2131558416;
    public static final int abc_cascading_menu_item_layout = 2131558417;
    public static final int abc_dialog_title_material = 2131558418;
    public static final int abc_expanded_menu_layout = 2131558419;
    public static final int abc_list_menu_item_checkbox = 2131558420;
    public static final int abc_list_menu_item_icon = 2131558421;
    public static final int abc_list_menu_item_layout = 2131558422;
    public static final int abc_list_menu_item_radio = 2131558423;
    public static final int abc_popup_menu_header_item_layout = 2131558424;
    public static final int abc_popup_menu_item_layout = 2131558425;
    public static final int abc_screen_content_include = 2131558426;
    public static final int abc_screen_simple = 2131558427;
    public static final int abc_screen_simple_overlay_action_mode = 2131558428;
    public static final int abc_screen_toolbar = 2131558429;
    public static final int abc_search_dropdown_item_icons_2line = 2131558430;
    public static final int abc_search_view = 2131558431;
    public static final int abc_select_dialog_material = 2131558432;
    public static final int abc_tooltip = 2131558433;
    /**
     * Values are not always consecutive: activity_ad_launcher is 2131558434, but the next field
     * here is 2131558436. Never derive one layout ID by adding an offset to another; always
     * reference the named field.
     */
    public static final int activity_ad_launcher = 2131558434;
    public static final int activity_doc_record = 2131558436;
    public static final int activity_doc_translate = 2131558437;
    public static final int activity_input_translate = 2131558443;
    public static final int activity_permissions = 2131558448;
    public static final int activity_record_translate = 2131558452;
    public static final int activity_web_view = 2131558454;
    public static final int ad_activity_tab = 2131558456;
    public static final int ad_dialog_intercept = 2131558457;
    public static final int ad_item_protocol = 2131558458;
    public static final int ad_item_tab = 2131558459;
    public static final int ad_view_bottom_banner = 2131558460;
    public static final int brvah_quick_view_load_more = 2131558462;
    public static final int custom_dialog = 2131558463;
    public static final int custom_toast = 2131558464;
    public static final int design_bottom_navigation_item = 2131558465;
    public static final int design_bottom_sheet_dialog = 2131558466;
    public static final int design_layout_snackbar = 2131558467;
    public static final int design_layout_snackbar_include = 2131558468;
    public static final int design_layout_tab_icon = 2131558469;
    public static final int design_layout_tab_text = 2131558470;
    public static final int design_menu_item_action_area = 2131558471;
    public static final int design_navigation_item = 2131558472;
    public static final int design_navigation_item_header = 2131558473;
    public static final int design_navigation_item_separator = 2131558474;
    public static final int design_navigation_item_subheader = 2131558475;
    public static final int design_navigation_menu = 2131558476;
    public static final int design_navigation_menu_item = 2131558477;
    public static final int design_text_input_end_icon = 2131558478;
    public static final int design_text_input_start_icon = 2131558479;
    public static final int dialog_common = 2131558480;
    public static final int dialog_permission_description = 2131558482;
    public static final int dialog_permission_setting = 2131558483;
    public static final int dialog_progress = 2131558484;
    public static final int dialog_record = 2131558486;
    public static final int dialog_translate_result = 2131558487;
    public static final int doc_record_empty = 2131558488;
    public static final int exo_list_divider = 2131558489;
    public static final int exo_player_control_view = 2131558490;
    public static final int exo_player_view = 2131558491;
    public static final int exo_styled_player_control_ffwd_button = 2131558492;
    public static final int exo_styled_player_control_rewind_button = 2131558493;
    public static final int exo_styled_player_control_view = 2131558494;
    public static final int exo_styled_player_view = 2131558495;
    public static final int exo_styled_settings_list = 2131558496;
    public static final int exo_styled_settings_list_item = 2131558497;
    public static final int exo_styled_sub_settings_list_item = 2131558498;
    public static final int exo_track_selection_dialog = 2131558499;
    /**
     * Entries jump here as well, from 2131558500 to 2131558503 and then to 2131558506 at
     * m3_alert_dialog. Position in this list says nothing about the numeric distance between two
     * IDs.
     */
    public static final int item_doc_translate_record = 2131558500;
    public static final int item_permission = 2131558503;
    public static final int m3_alert_dialog = 2131558506;
    public static final int m3_alert_dialog_actions = 2131558507;
    public static final int m3_alert_dialog_title = 2131558508;
    public static final int material_chip_input_combo = 2131558509;
    public static final int material_clock_display = 2131558510;
    public static final int material_clock_display_divider = 2131558511;
    public static final int material_clock_period_toggle = 2131558512;
    public static final int material_clock_period_toggle_land = 2131558513;
    public static final int material_clockface_textview = 2131558514;
    public static final int material_clockface_view = 2131558515;
    public static final int material_radial_view_group = 2131558516;
    public static final int material_textinput_timepicker = 2131558517;
    public static final int material_time_chip = 2131558518;
    public static final int material_time_input = 2131558519;
    public static final int material_timepicker = 2131558520;
    public static final int material_timepicker_dialog = 2131558521;
    public static final int material_timepicker_textinput_display = 2131558522;
    public static final int mtrl_alert_dialog = 2131558523;
    public static final int mtrl_alert_dialog_actions = 2131558524;
    public static final int mtrl_alert_dialog_title = 2131558525;
    public static final int mtrl_alert_select_dialog_item = 2131558526;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558527;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558528;
    public static final int mtrl_calendar_day = 2131558529;
    public static final int mtrl_calendar_day_of_week = 2131558530;
    public static final int mtrl_calendar_days_of_week = 2131558531;
    public static final int mtrl_calendar_horizontal = 2131558532;
    public static final int mtrl_calendar_month = 2131558533;
    public static final int mtrl_calendar_month_labeled = 2131558534;
    public static final int mtrl_calendar_month_navigation = 2131558535;
    public static final int mtrl_calendar_months = 2131558536;
    public static final int mtrl_calendar_vertical = 2131558537;
    public static final int mtrl_calendar_year = 2131558538;
    public static final int mtrl_layout_snackbar = 2131558539;
    public static final int mtrl_layout_snackbar_include = 2131558540;
    public static final int mtrl_navigation_rail_item = 2131558541;
    public static final int mtrl_picker_actions = 2131558542;
    public static final int mtrl_picker_dialog = 2131558543;
    public static final int mtrl_picker_fullscreen = 2131558544;
    public static final int mtrl_picker_header_dialog = 2131558545;
    public static final int mtrl_picker_header_fullscreen = 2131558546;
    public static final int mtrl_picker_header_selection_text = 2131558547;
    public static final int mtrl_picker_header_title_text = 2131558548;
    public static final int mtrl_picker_header_toggle = 2131558549;
    public static final int mtrl_picker_text_input_date = 2131558550;
    public static final int mtrl_picker_text_input_date_range = 2131558551;
    public static final int notification_action = 2131558552;
    public static final int notification_action_tombstone = 2131558553;
    public static final int notification_media_action = 2131558554;
    public static final int notification_media_cancel_action = 2131558555;
    public static final int notification_template_big_media = 2131558556;
    public static final int notification_template_big_media_custom = 2131558557;
    public static final int notification_template_big_media_narrow = 2131558558;
    public static final int notification_template_big_media_narrow_custom = 2131558559;
    public static final int notification_template_custom_big = 2131558560;
    public static final int notification_template_icon_group = 2131558561;
    public static final int notification_template_lines_media = 2131558562;
    public static final int notification_template_media = 2131558563;
    public static final int notification_template_media_custom = 2131558564;
    public static final int notification_template_part_chronometer = 2131558565;
    public static final int notification_template_part_time = 2131558566;
    public static final int select_dialog_item_material = 2131558568;
    public static final int select_dialog_multichoice_material = 2131558569;
    public static final int select_dialog_singlechoice_material = 2131558570;
    public static final int support_simple_spinner_dropdown_item = 2131558571;
    public static final int test_action_chip = 2131558572;
    public static final int test_chip_zero_corner_radius = 2131558573;
    public static final int test_design_checkbox = 2131558574;
    public static final int test_design_radiobutton = 2131558575;
    public static final int test_navigation_bar_item_layout = 2131558576;
    public static final int test_reflow_chipgroup = 2131558577;
    public static final int test_toolbar = 2131558578;
    public static final int test_toolbar_custom_background = 2131558579;
    public static final int test_toolbar_elevation = 2131558580;
    public static final int test_toolbar_surface = 2131558581;
    public static final int text_view_with_line_height_from_appearance = 2131558582;
    public static final int text_view_with_line_height_from_layout = 2131558583;
    public static final int text_view_with_line_height_from_style = 2131558584;
    public static final int text_view_with_theme_line_height = 2131558585;
    public static final int text_view_without_line_height = 2131558586;
    public static final int utils_toast_view = 2131558587;
    public static final int view_common_title_bar = 2131558588;
    public static final int view_normal_refresh_footer = 2131558589;
    public static final int view_refresh_header_meituan = 2131558590;
    public static final int view_refresh_header_mooc_style = 2131558591;
    public static final int view_refresh_header_normal = 2131558592;
    public static final int view_refresh_header_stickiness = 2131558593;

    /**
     * The private constructor keeps the class from being instantiated. It exists only to hold the
     * constants above, which callers read statically.
     */
    private R$layout() {
    }
}
