package com.beltetia.ui;

import androidx.annotation.IdRes;

/**
 * Holds only compile-time int constants, nested by resource kind. Every field is a constant
 * variable, so javac copies its value into each class that reads it. Editing a value here changes
 * nothing in already compiled callers until they are rebuilt, and a stale caller keeps the old
 * number without any error.
 */
public final class R2 {

  /**
   * View id constants, ordered by name. Values rise by exactly one per field, from 0x14cf to
   * 0x1633. That is 0x1633 - 0x14cf = 356 steps, so 357 fields, and no two values are equal.
   * Because each value is a constant expression, it can be used as a switch case label or an
   * annotation element, which a field assigned at run time could not. Two equal values in one
   * switch would fail to compile as duplicate case labels. Adding or removing a name in the middle
   * while keeping the one-step sequence shifts every later value, and every user must then be
   * recompiled.
   */
  public static final class id {

    @IdRes
    public static final int inputExtractAction = 0x14cf;
    @IdRes
    public static final int input_container = 0x14d0;
    @IdRes
    public static final int input_icon_image_view = 0x14d1;
    @IdRes
    public static final int input_text = 0x14d2;
    @IdRes
    public static final int input_text_description = 0x14d3;
    @IdRes
    public static final int insights_partner = 0x14d4;
    @IdRes
    public static final int insights_profile = 0x14d5;
    @IdRes
    public static final int insights_watchlist = 0x14d6;
    @IdRes
    public static final int inspection_slot_table_set = 0x14d7;
    @IdRes
    public static final int instant_message = 0x14d8;
    @IdRes
    public static final int intent_action = 0x14d9;
    @IdRes
    public static final int intent_activity = 0x14da;
    @IdRes
    public static final int intent_data = 0x14db;
    @IdRes
    public static final int intent_data_id = 0x14dc;
    @IdRes
    public static final int intent_extra_data = 0x14dd;
    @IdRes
    public static final int intercom_article_title = 0x14de;
    @IdRes
    public static final int intercom_author_avatar = 0x14df;
    @IdRes
    public static final int intercom_avatar_spacer = 0x14e0;
    @IdRes
    public static final int intercom_bio_icon = 0x14e1;
    @IdRes
    public static final int intercom_bottom_spacer = 0x14e2;
    @IdRes
    public static final int intercom_bubble = 0x14e3;
    @IdRes
    public static final int intercom_carousel_action_layout = 0x14e4;
    @IdRes
    public static final int intercom_carousel_close_container = 0x14e5;
    @IdRes
    public static final int intercom_carousel_content_container = 0x14e6;
    @IdRes
    public static final int intercom_carousel_fragment_root = 0x14e7;
    @IdRes
    public static final int intercom_carousel_gradient = 0x14e8;
    @IdRes
    public static final int intercom_carousel_root = 0x14e9;
    @IdRes
    public static final int intercom_carousel_scroll_view = 0x14ea;
    @IdRes
    public static final int intercom_close = 0x14eb;
    @IdRes
    public static final int intercom_close_background = 0x14ec;
    @IdRes
    public static final int intercom_collapsing_bio = 0x14ed;
    @IdRes
    public static final int intercom_collapsing_bio_layout = 0x14ee;
    @IdRes
    public static final int intercom_collapsing_location = 0x14ef;
    @IdRes
    public static final int intercom_collapsing_location_layout = 0x14f0;
    @IdRes
    public static final int intercom_collapsing_office_hours = 0x14f1;
    @IdRes
    public static final int intercom_collapsing_role = 0x14f2;
    @IdRes
    public static final int intercom_collapsing_role_layout = 0x14f3;
    @IdRes
    public static final int intercom_collapsing_subtitle = 0x14f4;
    @IdRes
    public static final int intercom_collapsing_team_avatar1 = 0x14f5;
    @IdRes
    public static final int intercom_collapsing_team_avatar2 = 0x14f6;
    @IdRes
    public static final int intercom_collapsing_team_avatar3 = 0x14f7;
    @IdRes
    public static final int intercom_collapsing_team_bio = 0x14f8;
    @IdRes
    public static final int intercom_collapsing_team_name_1 = 0x14f9;
    @IdRes
    public static final int intercom_collapsing_team_name_2 = 0x14fa;
    @IdRes
    public static final int intercom_collapsing_team_name_3 = 0x14fb;
    @IdRes
    public static final int intercom_collapsing_teammate_active_state = 0x14fc;
    @IdRes
    public static final int intercom_collapsing_teammate_avatar1 = 0x14fd;
    @IdRes
    public static final int intercom_collapsing_teammate_avatar2 = 0x14fe;
    @IdRes
    public static final int intercom_collapsing_teammate_avatar3 = 0x14ff;
    /**
     * The sequence crosses a hex digit boundary here, from 0x14ff to 0x1500, and that is still a
     * single step of one. Any code that checks the range must compare the full int, not just the
     * low byte.
     */
    @IdRes
    public static final int intercom_collapsing_title = 0x1500;
    @IdRes
    public static final int intercom_collapsing_title_name_only = 0x1501;
    @IdRes
    public static final int intercom_container_card_title = 0x1502;
    @IdRes
    public static final int intercom_container_fade_view = 0x1503;
    @IdRes
    public static final int intercom_fragment_container_view_survey = 0x1504;
    @IdRes
    public static final int intercom_group_avatar_holder = 0x1505;
    @IdRes
    public static final int intercom_group_conversations_banner = 0x1506;
    @IdRes
    public static final int intercom_group_conversations_banner_title = 0x1507;
    @IdRes
    public static final int intercom_help_center_webview = 0x1508;
    @IdRes
    public static final int intercom_home_close_container = 0x1509;
    @IdRes
    public static final int intercom_home_empty = 0x150a;
    @IdRes
    public static final int intercom_home_error = 0x150b;
    @IdRes
    public static final int intercom_home_link_container = 0x150c;
    @IdRes
    public static final int intercom_home_link_shadow = 0x150d;
    @IdRes
    public static final int intercom_home_loader = 0x150e;
    @IdRes
    public static final int intercom_inbox_content = 0x150f;
    @IdRes
    public static final int intercom_inbox_row_layout = 0x1510;
    @IdRes
    public static final int intercom_left_item_layout = 0x1511;
    @IdRes
    public static final int intercom_link = 0x1512;
    @IdRes
    public static final int intercom_location_icon = 0x1513;
    @IdRes
    public static final int intercom_message_summary = 0x1514;
    @IdRes
    public static final int intercom_messenger_card_webview = 0x1515;
    @IdRes
    public static final int intercom_overlay_root = 0x1516;
    @IdRes
    public static final int intercom_page_navigation_layout = 0x1517;
    @IdRes
    public static final int intercom_rating_options_layout = 0x1518;
    @IdRes
    public static final int intercom_rating_tell_us_more_button = 0x1519;
    @IdRes
    public static final int intercom_reaction_happy = 0x151a;
    @IdRes
    public static final int intercom_reaction_neutral = 0x151b;
    @IdRes
    public static final int intercom_reaction_sad = 0x151c;
    @IdRes
    public static final int intercom_reaction_title = 0x151d;
    @IdRes
    public static final int intercom_reply_options = 0x151e;
    @IdRes
    public static final int intercom_role_icon = 0x151f;
    @IdRes
    public static final int intercom_section_title = 0x1520;
    @IdRes
    public static final int intercom_sheet_webview = 0x1521;
    @IdRes
    public static final int intercom_state_container = 0x1522;
    @IdRes
    public static final int intercom_team_profile = 0x1523;
    @IdRes
    public static final int intercom_team_profiles_layout = 0x1524;
    @IdRes
    public static final int intercom_teammate_group_separator = 0x1525;
    @IdRes
    public static final int intercom_teammate_profile_container_view = 0x1526;
    @IdRes
    public static final int intercom_temporary_message = 0x1527;
    @IdRes
    public static final int intercom_temporary_message_image = 0x1528;
    @IdRes
    public static final int intercom_textview_see_previous = 0x1529;
    @IdRes
    public static final int intercom_time_stamp = 0x152a;
    @IdRes
    public static final int intercom_toolbar = 0x152b;
    @IdRes
    public static final int intercom_toolbar_avatar = 0x152c;
    @IdRes
    public static final int intercom_toolbar_avatar_active_state = 0x152d;
    @IdRes
    public static final int intercom_toolbar_close = 0x152e;
    @IdRes
    public static final int intercom_toolbar_divider = 0x152f;
    @IdRes
    public static final int intercom_toolbar_greeting = 0x1530;
    @IdRes
    public static final int intercom_toolbar_inbox = 0x1531;
    @IdRes
    public static final int intercom_toolbar_intro = 0x1532;
    @IdRes
    public static final int intercom_toolbar_logo = 0x1533;
    @IdRes
    public static final int intercom_toolbar_subtitle = 0x1534;
    @IdRes
    public static final int intercom_toolbar_title = 0x1535;
    @IdRes
    public static final int intercom_toolbar_title_container = 0x1536;
    @IdRes
    public static final int intercom_unread_dot = 0x1537;
    @IdRes
    public static final int intercom_user_name = 0x1538;
    @IdRes
    public static final int intercom_video_thumbnail = 0x1539;
    @IdRes
    public static final int intercom_video_thumbnail_play_button = 0x153a;
    @IdRes
    public static final int intercom_view_pager = 0x153b;
    @IdRes
    public static final int intercom_you_rated_image_view = 0x153c;
    @IdRes
    public static final int intercom_you_rated_layout = 0x153d;
    @IdRes
    public static final int introduction_title_tv = 0x153e;
    /**
     * This is a view id constant despite its name. Its value 0x153f has no relation to the
     * platform's View.INVISIBLE visibility flag, so the two must not be swapped in calls.
     */
    @IdRes
    public static final int invisible = 0x153f;
    @IdRes
    public static final int invite_btn = 0x1540;
    @IdRes
    public static final int invite_teammates_btn = 0x1541;
    @IdRes
    public static final int inward = 0x1542;
    @IdRes
    public static final int issuer_image = 0x1543;
    @IdRes
    public static final int italic = 0x1544;
    /**
     * item1 to item4 take the consecutive values 0x1545 to 0x1548 only because their names sort
     * next to each other. Inserting a name between them would break that adjacency.
     */
    @IdRes
    public static final int item1 = 0x1545;
    @IdRes
    public static final int item2 = 0x1546;
    @IdRes
    public static final int item3 = 0x1547;
    @IdRes
    public static final int item4 = 0x1548;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x1549;
    @IdRes
    public static final int iv_arrow_down = 0x154a;
    @IdRes
    public static final int iv_arrow_up = 0x154b;
    @IdRes
    public static final int iv_background = 0x154c;
    @IdRes
    public static final int join_btn = 0x154d;
    @IdRes
    public static final int join_team_btn = 0x154e;
    @IdRes
    public static final int journey_card = 0x154f;
    @IdRes
    public static final int jumpToEnd = 0x1550;
    @IdRes
    public static final int jumpToStart = 0x1551;
    @IdRes
    public static final int key_left = 0x1552;
    @IdRes
    public static final int label = 0x1553;
    @IdRes
    public static final int label_tv = 0x1554;
    @IdRes
    public static final int labeled = 0x1555;
    @IdRes
    public static final int large = 0x1556;
    @IdRes
    public static final int largeLabel = 0x1557;
    @IdRes
    public static final int large_icon_uri = 0x1558;
    @IdRes
    public static final int later_tv = 0x1559;
    @IdRes
    public static final int launcher_badge_count = 0x155a;
    @IdRes
    public static final int launcher_icon = 0x155b;
    @IdRes
    public static final int launcher_root = 0x155c;
    @IdRes
    public static final int layout = 0x155d;
    @IdRes
    public static final int layout_channel_info = 0x155e;
    @IdRes
    public static final int layout_match_info = 0x155f;
    @IdRes
    public static final int league_entry_goals_difference = 0x1560;
    @IdRes
    public static final int league_entry_played_matches = 0x1561;
    @IdRes
    public static final int league_entry_points = 0x1562;
    /**
     * A view id, not a gravity or direction value. Its value 0x1563 is unrelated to the platform's
     * Gravity.LEFT, even though several direction-like names in this class (left, leftToRight,
     * left_to_right) sit side by side.
     */
    @IdRes
    public static final int left = 0x1563;
    @IdRes
    public static final int leftToRight = 0x1564;
    @IdRes
    public static final int left_action_btn = 0x1565;
    @IdRes
    public static final int left_column_ll = 0x1566;
    @IdRes
    public static final int left_container = 0x1567;
    @IdRes
    public static final int left_guideline = 0x1568;
    @IdRes
    public static final int left_points_guideline = 0x1569;
    @IdRes
    public static final int left_shield_outline_guideline = 0x156a;
    @IdRes
    public static final int left_to_right = 0x156b;
    @IdRes
    public static final int level_name_tv = 0x156c;
    @IdRes
    public static final int level_polygon_iv = 0x156d;
    @IdRes
    public static final int level_tv = 0x156e;
    @IdRes
    public static final int light = 0x156f;
    @IdRes
    public static final int lightbox_button_layout = 0x1570;
    @IdRes
    public static final int lightbox_close_button = 0x1571;
    @IdRes
    public static final int lightbox_image = 0x1572;
    @IdRes
    public static final int lightbox_send_button = 0x1573;
    @IdRes
    public static final int like_view = 0x1574;
    @IdRes
    public static final int line1 = 0x1575;
    @IdRes
    public static final int line2 = 0x1576;
    @IdRes
    public static final int line3 = 0x1577;
    @IdRes
    public static final int linear = 0x1578;
    @IdRes
    public static final int linear_layout_list = 0x1579;
    @IdRes
    public static final int lineup_infield_view = 0x157a;
    @IdRes
    public static final int lineup_text_container = 0x157b;
    @IdRes
    public static final int link_text = 0x157c;
    @IdRes
    public static final int linkedin_button = 0x157d;
    @IdRes
    public static final int listMode = 0x157e;
    @IdRes
    public static final int list_item = 0x157f;
    @IdRes
    public static final int list_item_footer_progressbar = 0x1580;
    @IdRes
    public static final int list_view = 0x1581;
    @IdRes
    public static final int ll_items = 0x1582;
    @IdRes
    public static final int loading = 0x1583;
    @IdRes
    public static final int loadingView = 0x1584;
    @IdRes
    public static final int loading_checkout = 0x1585;
    @IdRes
    public static final int loading_cta = 0x1586;
    @IdRes
    public static final int loading_layout = 0x1587;
    @IdRes
    public static final int loading_lottie = 0x1588;
    @IdRes
    public static final int loading_lottie_view = 0x1589;
    @IdRes
    public static final int loading_overlay = 0x158a;
    @IdRes
    public static final int loading_spinner = 0x158b;
    @IdRes
    public static final int loading_view = 0x158c;
    @IdRes
    public static final int lock_icon = 0x158d;
    @IdRes
    public static final int locked_iv = 0x158e;
    @IdRes
    public static final int locked_tv = 0x158f;
    @IdRes
    public static final int logo = 0x1590;
    @IdRes
    public static final int logo_club = 0x1591;
    @IdRes
    public static final int logo_iv = 0x1592;
    @IdRes
    public static final int logo_left_wiv = 0x1593;
    @IdRes
    public static final int logo_only = 0x1594;
    @IdRes
    public static final int logo_right_wiv = 0x1595;
    @IdRes
    public static final int logo_riv = 0x1596;
    @IdRes
    public static final int logo_subtitle = 0x1597;
    @IdRes
    public static final int logo_team = 0x1598;
    @IdRes
    public static final int logo_team_1 = 0x1599;
    @IdRes
    public static final int logo_team_2 = 0x159a;
    @IdRes
    public static final int logo_view = 0x159b;
    @IdRes
    public static final int logo_view_away = 0x159c;
    @IdRes
    public static final int logo_view_home = 0x159d;
    @IdRes
    public static final int logo_view_team = 0x159e;
    @IdRes
    public static final int lottie_layer_name = 0x159f;
    @IdRes
    public static final int lottie_loading = 0x15a0;
    @IdRes
    public static final int lottie_spinner = 0x15a1;
    @IdRes
    public static final int lottie_view = 0x15a2;
    @IdRes
    public static final int mandate_acceptance_text_view = 0x15a3;
    @IdRes
    public static final int masked = 0x15a4;
    @IdRes
    public static final int masked_card_item = 0x15a5;
    @IdRes
    public static final int match = 0x15a6;
    @IdRes
    public static final int match_constraint = 0x15a7;
    @IdRes
    public static final int match_global_nicknames = 0x15a8;
    /**
     * A view id whose value is 0x15a9, not the platform's ViewGroup.LayoutParams.MATCH_PARENT
     * (-1). Passing this constant as a layout width or height would not mean "fill parent".
     */
    @IdRes
    public static final int match_parent = 0x15a9;
    @IdRes
    public static final int match_rating_view = 0x15aa;
    @IdRes
    public static final int match_result_ev = 0x15ab;
    @IdRes
    public static final int match_result_ll = 0x15ac;
    @IdRes
    public static final int match_tag_title = 0x15ad;
    @IdRes
    public static final int match_title_tv = 0x15ae;
    @IdRes
    public static final int match_type_tv = 0x15af;
    @IdRes
    public static final int match_view = 0x15b0;
    /**
     * material and the material_* ids that follow are separate constants. A shared name prefix
     * implies nothing about their values beyond the one-step name order.
     */
    @IdRes
    public static final int material = 0x15b1;
    @IdRes
    public static final int material_clock_display = 0x15b2;
    @IdRes
    public static final int material_clock_face = 0x15b3;
    @IdRes
    public static final int material_clock_hand = 0x15b4;
    @IdRes
    public static final int material_clock_period_am_button = 0x15b5;
    @IdRes
    public static final int material_clock_period_pm_button = 0x15b6;
    @IdRes
    public static final int material_clock_period_toggle = 0x15b7;
    @IdRes
    public static final int material_hour_text_input = 0x15b8;
    @IdRes
    public static final int material_hour_tv = 0x15b9;
    @IdRes
    public static final int material_label = 0x15ba;
    @IdRes
    public static final int material_minute_text_input = 0x15bb;
    @IdRes
    public static final int material_minute_tv = 0x15bc;
    @IdRes
    public static final int material_textinput_timepicker = 0x15bd;
    @IdRes
    public static final int material_timepicker_cancel_button = 0x15be;
    @IdRes
    public static final int material_timepicker_container = 0x15bf;
    @IdRes
    public static final int material_timepicker_edit_text = 0x15c0;
    @IdRes
    public static final int material_timepicker_mode_button = 0x15c1;
    @IdRes
    public static final int material_timepicker_ok_button = 0x15c2;
    @IdRes
    public static final int material_timepicker_view = 0x15c3;
    @IdRes
    public static final int material_value_index = 0x15c4;
    @IdRes
    public static final int mdtp_am_label = 0x15c5;
    @IdRes
    public static final int mdtp_ampm_layout = 0x15c6;
    @IdRes
    public static final int mdtp_animator = 0x15c7;
    @IdRes
    public static final int mdtp_cancel = 0x15c8;
    @IdRes
    public static final int mdtp_center_view = 0x15c9;
    @IdRes
    public static final int mdtp_date_picker_day = 0x15ca;
    @IdRes
    public static final int mdtp_date_picker_header = 0x15cb;
    @IdRes
    public static final int mdtp_date_picker_month = 0x15cc;
    @IdRes
    public static final int mdtp_date_picker_month_and_day = 0x15cd;
    @IdRes
    public static final int mdtp_date_picker_year = 0x15ce;
    @IdRes
    public static final int mdtp_day_picker_selected_date_layout = 0x15cf;
    @IdRes
    public static final int mdtp_done_background = 0x15d0;
    @IdRes
    public static final int mdtp_hour_space = 0x15d1;
    @IdRes
    public static final int mdtp_hours = 0x15d2;
    @IdRes
    public static final int mdtp_minutes = 0x15d3;
    @IdRes
    public static final int mdtp_minutes_space = 0x15d4;
    @IdRes
    public static final int mdtp_month_text_view = 0x15d5;
    @IdRes
    public static final int mdtp_next_month_arrow = 0x15d6;
    @IdRes
    public static final int mdtp_ok = 0x15d7;
    @IdRes
    public static final int mdtp_pm_label = 0x15d8;
    @IdRes
    public static final int mdtp_previous_month_arrow = 0x15d9;
    @IdRes
    public static final int mdtp_seconds = 0x15da;
    @IdRes
    public static final int mdtp_seconds_space = 0x15db;
    @IdRes
    public static final int mdtp_separator = 0x15dc;
    @IdRes
    public static final int mdtp_separator_seconds = 0x15dd;
    @IdRes
    public static final int mdtp_time_display = 0x15de;
    @IdRes
    public static final int mdtp_time_display_background = 0x15df;
    @IdRes
    public static final int mdtp_time_picker = 0x15e0;
    @IdRes
    public static final int mdtp_time_picker_dialog = 0x15e1;
    @IdRes
    public static final int mdtp_time_picker_header = 0x15e2;
    @IdRes
    public static final int media_actions = 0x15e3;
    @IdRes
    public static final int media_controller_compat_view_tag = 0x15e4;
    @IdRes
    public static final int media_item_parent_cardview = 0x15e5;
    @IdRes
    public static final int menu_search = 0x15e6;
    @IdRes
    public static final int message = 0x15e7;
    @IdRes
    public static final int messenger_card_layout = 0x15e8;
    @IdRes
    public static final int messenger_container = 0x15e9;
    @IdRes
    public static final int metadata = 0x15ea;
    @IdRes
    public static final int middle = 0x15eb;
    @IdRes
    public static final int middle_container = 0x15ec;
    @IdRes
    public static final int middle_vertical = 0x15ed;
    @IdRes
    public static final int mini = 0x15ee;
    @IdRes
    public static final int monochrome = 0x15ef;
    @IdRes
    public static final int month_grid = 0x15f0;
    @IdRes
    public static final int month_navigation_bar = 0x15f1;
    @IdRes
    public static final int month_navigation_fragment_toggle = 0x15f2;
    @IdRes
    public static final int month_navigation_next = 0x15f3;
    @IdRes
    public static final int month_navigation_previous = 0x15f4;
    @IdRes
    public static final int month_title = 0x15f5;
    @IdRes
    public static final int motionLayout = 0x15f6;
    @IdRes
    public static final int motion_base = 0x15f7;
    @IdRes
    public static final int motm_activity_container = 0x15f8;
    @IdRes
    public static final int motm_current_contenders = 0x15f9;
    @IdRes
    public static final int motm_name_tv = 0x15fa;
    @IdRes
    public static final int motm_picture_lv = 0x15fb;
    @IdRes
    public static final int motm_result_bronze_view = 0x15fc;
    @IdRes
    public static final int motm_result_current_user = 0x15fd;
    @IdRes
    public static final int motm_result_gold_view = 0x15fe;
    @IdRes
    public static final int motm_result_silver_view = 0x15ff;
    @IdRes
    public static final int motm_voting_recyclerview = 0x1600;
    @IdRes
    public static final int mpm_popup_menu_item_icon = 0x1601;
    @IdRes
    public static final int mpm_popup_menu_item_label = 0x1602;
    @IdRes
    public static final int mpm_popup_menu_item_nested_icon = 0x1603;
    @IdRes
    public static final int mpm_popup_menu_section_header_label = 0x1604;
    @IdRes
    public static final int mpm_popup_menu_section_separator = 0x1605;
    @IdRes
    public static final int mtrl_anchor_parent = 0x1606;
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 0x1607;
    @IdRes
    public static final int mtrl_calendar_days_of_week = 0x1608;
    @IdRes
    public static final int mtrl_calendar_frame = 0x1609;
    @IdRes
    public static final int mtrl_calendar_main_pane = 0x160a;
    @IdRes
    public static final int mtrl_calendar_months = 0x160b;
    @IdRes
    public static final int mtrl_calendar_selection_frame = 0x160c;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = 0x160d;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 0x160e;
    @IdRes
    public static final int mtrl_card_checked_layer_id = 0x160f;
    @IdRes
    public static final int mtrl_child_content_container = 0x1610;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 0x1611;
    @IdRes
    public static final int mtrl_motion_snapshot_view = 0x1612;
    @IdRes
    public static final int mtrl_picker_fullscreen = 0x1613;
    @IdRes
    public static final int mtrl_picker_header = 0x1614;
    @IdRes
    public static final int mtrl_picker_header_selection_text = 0x1615;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 0x1616;
    @IdRes
    public static final int mtrl_picker_header_toggle = 0x1617;
    @IdRes
    public static final int mtrl_picker_text_input_date = 0x1618;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = 0x1619;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = 0x161a;
    @IdRes
    public static final int mtrl_picker_title_text = 0x161b;
    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 0x161c;
    @IdRes
    public static final int multi_attribute_label = 0x161d;
    /**
     * multiply is a view id here. Its int value 0x161e is not a blend or tint mode constant.
     */
    @IdRes
    public static final int multiply = 0x161e;
    @IdRes
    public static final int name = 0x161f;
    @IdRes
    public static final int name_edit_text = 0x1620;
    @IdRes
    public static final int name_text_input_layout = 0x1621;
    @IdRes
    public static final int name_tv = 0x1622;
    @IdRes
    public static final int navigation_bar_item_icon_view = 0x1623;
    @IdRes
    public static final int navigation_bar_item_labels_group = 0x1624;
    @IdRes
    public static final int navigation_bar_item_large_label_view = 0x1625;
    @IdRes
    public static final int navigation_bar_item_small_label_view = 0x1626;
    @IdRes
    public static final int navigation_header_container = 0x1627;
    @IdRes
    public static final int navigation_tablayout = 0x1628;
    @IdRes
    public static final int nested_angled_view = 0x1629;
    @IdRes
    public static final int nested_scroll_view = 0x162a;
    @IdRes
    public static final int nested_scroll_view_bottom_sheet = 0x162b;
    @IdRes
    public static final int neutral_end = 0x162c;
    /**
     * never is a view id. Its value 0x162d is unrelated to any "never" option flag an API may
     * define under the same word.
     */
    @IdRes
    public static final int never = 0x162d;
    @IdRes
    public static final int neverCompleteToEnd = 0x162e;
    @IdRes
    public static final int neverCompleteToStart = 0x162f;
    @IdRes
    public static final int never_display = 0x1630;
    @IdRes
    public static final int new_conversation_button = 0x1631;
    @IdRes
    public static final int new_conversation_card_avatars = 0x1632;
    /**
     * This is the last entry and fixes the high end of the range at 0x1633. A field added after it
     * in name order would take 0x1634 to keep the sequence without gaps.
     */
    @IdRes
    public static final int new_conversation_card_bottom_barrier = 0x1633;
  }
}
