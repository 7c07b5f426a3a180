package com.beltetia.ui;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * compiler copies the value into every class that reads it, and that also lets these fields appear
 * in switch case labels and annotation arguments. Changing a number here does nothing for classes
 * compiled earlier until they are rebuilt. Each nested class holds one unbroken run of values: id
 * 4338–4546, integer 6517–6567 and layout 7241–7327. None of these runs overlap.
 */
public final class R2 {

    /**
     * Within this class each field is exactly one more than the field before it, in name order.
     * Adding or removing a name in the middle shifts every later value by one. Every class that
     * copied the old constants must then be recompiled, or it keeps the stale numbers.
     */
    public final static class layout {

        @LayoutRes
        public static final int postcard_tile_ranking = 7241;
        @LayoutRes
        public static final int postcard_tile_scout = 7242;
        @LayoutRes
        public static final int postcard_tile_team_form_guide = 7243;
        @LayoutRes
        public static final int postcard_tile_trophy = 7244;
        @LayoutRes
        public static final int postcard_title_list_cta = 7245;
        @LayoutRes
        public static final int postcard_top_3_players = 7246;
        @LayoutRes
        public static final int postcard_trophy = 7247;
        @LayoutRes
        public static final int postcard_unknown = 7248;
        @LayoutRes
        public static final int postcard_user_list = 7249;
        @LayoutRes
        public static final int primary_button = 7250;
        @LayoutRes
        public static final int rating_dialog_fragment = 7251;
        @LayoutRes
        public static final int recycler_nested = 7252;
        @LayoutRes
        public static final int sample_channel_and_episode_view = 7253;
        @LayoutRes
        public static final int select_dialog_item_material = 7254;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 7255;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 7256;
        @LayoutRes
        public static final int shipping_info_page = 7257;
        @LayoutRes
        public static final int shipping_method_page = 7258;
        @LayoutRes
        public static final int shipping_method_view = 7259;
        @LayoutRes
        public static final int shipping_method_widget = 7260;
        @LayoutRes
        public static final int spinner_item_select_country = 7261;
        @LayoutRes
        public static final int spinner_item_select_country_light = 7262;
        @LayoutRes
        public static final int splash_debug_text = 7263;
        @LayoutRes
        public static final int stripe_3ds2_transaction_layout = 7264;
        @LayoutRes
        public static final int stripe_activity = 7265;
        @LayoutRes
        public static final int stripe_billing_address_layout = 7266;
        @LayoutRes
        public static final int stripe_brand_zone_view = 7267;
        @LayoutRes
        public static final int stripe_card_form_view = 7268;
        @LayoutRes
        public static final int stripe_challenge_activity = 7269;
        @LayoutRes
        public static final int stripe_challenge_fragment = 7270;
        @LayoutRes
        public static final int stripe_challenge_submit_dialog = 7271;
        @LayoutRes
        public static final int stripe_challenge_zone_multi_select_view = 7272;
        @LayoutRes
        public static final int stripe_challenge_zone_single_select_view = 7273;
        @LayoutRes
        public static final int stripe_challenge_zone_text_view = 7274;
        @LayoutRes
        public static final int stripe_challenge_zone_view = 7275;
        @LayoutRes
        public static final int stripe_challenge_zone_web_view = 7276;
        @LayoutRes
        public static final int stripe_country_dropdown_item = 7277;
        @LayoutRes
        public static final int stripe_google_pay_button = 7278;
        @LayoutRes
        public static final int stripe_google_pay_divider = 7279;
        @LayoutRes
        public static final int stripe_horizontal_divider = 7280;
        @LayoutRes
        public static final int stripe_information_zone_view = 7281;
        @LayoutRes
        public static final int stripe_progress_view_layout = 7282;
        @LayoutRes
        public static final int stripe_vertical_divider = 7283;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 7284;
        @LayoutRes
        public static final int test_action_chip = 7285;
        @LayoutRes
        public static final int test_chip_zero_corner_radius = 7286;
        @LayoutRes
        public static final int test_design_checkbox = 7287;
        @LayoutRes
        public static final int test_design_radiobutton = 7288;
        @LayoutRes
        public static final int test_navigation_bar_item_layout = 7289;
        @LayoutRes
        public static final int test_reflow_chipgroup = 7290;
        @LayoutRes
        public static final int test_toolbar = 7291;
        @LayoutRes
        public static final int test_toolbar_custom_background = 7292;
        @LayoutRes
        public static final int test_toolbar_elevation = 7293;
        @LayoutRes
        public static final int test_toolbar_surface = 7294;
        @LayoutRes
        public static final int text_footnote_ns = 7295;
        @LayoutRes
        public static final int text_header = 7296;
        @LayoutRes
        public static final int text_header_subhead = 7297;
        @LayoutRes
        public static final int text_header_title3 = 7298;
        @LayoutRes
        public static final int text_headline_ns = 7299;
        @LayoutRes
        public static final int text_subheader_ns = 7300;
        @LayoutRes
        public static final int text_title1 = 7301;
        @LayoutRes
        public static final int text_title2_ns = 7302;
        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 7303;
        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 7304;
        @LayoutRes
        public static final int text_view_with_line_height_from_style = 7305;
        @LayoutRes
        public static final int text_view_with_theme_line_height = 7306;
        @LayoutRes
        public static final int text_view_without_line_height = 7307;
        @LayoutRes
        public static final int textview = 7308;
        @LayoutRes
        public static final int view_add_player = 7309;
        @LayoutRes
        public static final int view_camerax_capture = 7310;
        @LayoutRes
        public static final int view_detail_button = 7311;
        @LayoutRes
        public static final int view_empty_simple = 7312;
        @LayoutRes
        public static final int view_endorse_user_checkbox = 7313;
        @LayoutRes
        public static final int view_generic_list_default_empty = 7314;
        @LayoutRes
        public static final int view_gradient_circle_progress = 7315;
        @LayoutRes
        public static final int view_grid_page_loading = 7316;
        @LayoutRes
        public static final int view_highlighted_skill_card = 7317;
        @LayoutRes
        public static final int view_logo_view = 7318;
        @LayoutRes
        public static final int view_lottie_progress = 7319;
        @LayoutRes
        public static final int view_match_result_status = 7320;
        @LayoutRes
        public static final int view_page_loading = 7321;
        @LayoutRes
        public static final int view_select_users = 7322;
        @LayoutRes
        public static final int view_selector_checkbox = 7323;
        @LayoutRes
        public static final int view_skill_shield_view = 7324;
        @LayoutRes
        public static final int view_skill_view = 7325;
        @LayoutRes
        public static final int wallet_test_layout = 7326;
        /**
         * widget_fab_button closes the layout run at 7327, so 7241–7327 holds 87 fields. A new
         * name sorting after it would take 7328 if the one-step rule is kept.
         */
        @LayoutRes
        public static final int widget_fab_button = 7327;
    }

    /**
     * This run, 6517–6567, sits below the layout run and above the id run. Keeping the runs apart
     * means a value's number alone shows which nested class it came from.
     */
    public final static class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 6517;
        @IntegerRes
        public static final int abc_config_activityShortDur = 6518;
        @IntegerRes
        public static final int abc_max_action_buttons = 6519;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 6520;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 6521;
        @IntegerRes
        public static final int button_pressed_fade_in_duration = 6522;
        @IntegerRes
        public static final int button_pressed_fade_out_duration = 6523;
        @IntegerRes
        public static final int cancel_button_image_alpha = 6524;
        @IntegerRes
        public static final int config_tooltipAnimTime = 6525;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 6526;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 6527;
        @IntegerRes
        public static final int exo_media_button_opacity_percentage_disabled = 6528;
        @IntegerRes
        public static final int exo_media_button_opacity_percentage_enabled = 6529;
        /**
         * The same rule applies to google_play_services_version: it holds 6530, a resource key.
         * Comparing it against a version number would be wrong.
         */
        @IntegerRes
        public static final int google_play_services_version = 6530;
        @IntegerRes
        public static final int hide_password_duration = 6531;
        @IntegerRes
        public static final int intercom_card_slide_in_time = 6532;
        @IntegerRes
        public static final int intercom_composer_expanded_column_count = 6533;
        @IntegerRes
        public static final int intercom_composer_slide_up_time = 6534;
        @IntegerRes
        public static final int intercom_conversation_slide_in_delay = 6535;
        @IntegerRes
        public static final int intercom_conversation_slide_in_time = 6536;
        @IntegerRes
        public static final int intercom_header_slide_in_time = 6537;
        @IntegerRes
        public static final int intercom_max_composer_lines = 6538;
        @IntegerRes
        public static final int intercom_profile_offset_px = 6539;
        @IntegerRes
        public static final int intercom_profile_slide_in_time = 6540;
        @IntegerRes
        public static final int intercom_reaction_grow_time = 6541;
        /**
         * The three region fields are distinct keys, 6542, 6543 and 6544. Their order comes only
         * from sorting the suffixes aus, eu and us.
         */
        @IntegerRes
        public static final int intercom_server_region_aus = 6542;
        @IntegerRes
        public static final int intercom_server_region_eu = 6543;
        @IntegerRes
        public static final int intercom_server_region_us = 6544;
        @IntegerRes
        public static final int material_motion_duration_long_1 = 6545;
        @IntegerRes
        public static final int material_motion_duration_long_2 = 6546;
        @IntegerRes
        public static final int material_motion_duration_medium_1 = 6547;
        @IntegerRes
        public static final int material_motion_duration_medium_2 = 6548;
        @IntegerRes
        public static final int material_motion_duration_short_1 = 6549;
        @IntegerRes
        public static final int material_motion_duration_short_2 = 6550;
        @IntegerRes
        public static final int material_motion_path = 6551;
        @IntegerRes
        public static final int mtrl_badge_max_character_count = 6552;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 6553;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 6554;
        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 6555;
        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 6556;
        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 6557;
        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 6558;
        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 6559;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 6560;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 6561;
        @IntegerRes
        public static final int show_password_duration = 6562;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 6563;
        @IntegerRes
        public static final int stripe_card_widget_progress_fade_in_duration = 6564;
        @IntegerRes
        public static final int stripe_card_widget_progress_fade_out_duration = 6565;
        @IntegerRes
        public static final int stripe_date_digits_length = 6566;
        /**
         * stripe_light_text_alpha_hex is 6567, a key into the integer run, not an alpha value. It
         * is the last entry: 6517–6567 holds 51 fields.
         */
        @IntegerRes
        public static final int stripe_light_text_alpha_hex = 6567;
    }

    /**
     * Field names are kept exactly as spelled and mix UPPER_CASE, camelCase and snake_case. Names
     * that differ only in case or by an underscore are separate fields, not aliases.
     */
    public final static class id {
        /**
         * Uppercase names come first because uppercase letters sort before lowercase ones. ALT
         * holds 4338, the lowest value in this class, and TOP_START ends the uppercase block at
         * 4351.
         */
        @IdRes
        public static final int ALT = 4338;
        @IdRes
        public static final int BOTTOM_END = 4339;
        @IdRes
        public static final int BOTTOM_START = 4340;
        @IdRes
        public static final int CTRL = 4341;
        @IdRes
        public static final int FUNCTION = 4342;
        @IdRes
        public static final int META = 4343;
        @IdRes
        public static final int NO_DEBUG = 4344;
        @IdRes
        public static final int SHIFT = 4345;
        @IdRes
        public static final int SHOW_ALL = 4346;
        @IdRes
        public static final int SHOW_PATH = 4347;
        @IdRes
        public static final int SHOW_PROGRESS = 4348;
        @IdRes
        public static final int SYM = 4349;
        @IdRes
        public static final int TOP_END = 4350;
        @IdRes
        public static final int TOP_START = 4351;
        /**
         * about_divider (4352) is the first lowercase name. It follows directly after TOP_START
         * (4351), with no gap between the two blocks.
         */
        @IdRes
        public static final int about_divider = 4352;
        @IdRes
        public static final int accelerate = 4353;
        @IdRes
        public static final int accept_btn = 4354;
        @IdRes
        public static final int accessibility_action_clickable_span = 4355;
        /**
         * The 32 names accessibility_custom_action_0 to _31 fill 4356–4387. Their order follows
         * the characters of the suffix: 0, 1, 10, 11 … 19, 2, 20 … 29, 3, 30, 31, 4 … 9.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 4356;
        @IdRes
        public static final int accessibility_custom_action_1 = 4357;
        /**
         * Fields are ordered by character, not by number. accessibility_custom_action_10 is 4358,
         * but accessibility_custom_action_2 is 4368, so the numeric suffix of a name cannot be
         * used to work out its value.
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 4358;
        @IdRes
        public static final int accessibility_custom_action_11 = 4359;
        @IdRes
        public static final int accessibility_custom_action_12 = 4360;
        @IdRes
        public static final int accessibility_custom_action_13 = 4361;
        @IdRes
        public static final int accessibility_custom_action_14 = 4362;
        @IdRes
        public static final int accessibility_custom_action_15 = 4363;
        @IdRes
        public static final int accessibility_custom_action_16 = 4364;
        @IdRes
        public static final int accessibility_custom_action_17 = 4365;
        @IdRes
        public static final int accessibility_custom_action_18 = 4366;
        @IdRes
        public static final int accessibility_custom_action_19 = 4367;
        @IdRes
        public static final int accessibility_custom_action_2 = 4368;
        @IdRes
        public static final int accessibility_custom_action_20 = 4369;
        @IdRes
        public static final int accessibility_custom_action_21 = 4370;
        @IdRes
        public static final int accessibility_custom_action_22 = 4371;
        @IdRes
        public static final int accessibility_custom_action_23 = 4372;
        @IdRes
        public static final int accessibility_custom_action_24 = 4373;
        @IdRes
        public static final int accessibility_custom_action_25 = 4374;
        @IdRes
        public static final int accessibility_custom_action_26 = 4375;
        @IdRes
        public static final int accessibility_custom_action_27 = 4376;
        @IdRes
        public static final int accessibility_custom_action_28 = 4377;
        @IdRes
        public static final int accessibility_custom_action_29 = 4378;
        @IdRes
        public static final int accessibility_custom_action_3 = 4379;
        @IdRes
        public static final int accessibility_custom_action_30 = 4380;
        @IdRes
        public static final int accessibility_custom_action_31 = 4381;
        @IdRes
        public static final int accessibility_custom_action_4 = 4382;
        @IdRes
        public static final int accessibility_custom_action_5 = 4383;
        @IdRes
        public static final int accessibility_custom_action_6 = 4384;
        @IdRes
        public static final int accessibility_custom_action_7 = 4385;
        @IdRes
        public static final int accessibility_custom_action_8 = 4386;
        @IdRes
        public static final int accessibility_custom_action_9 = 4387;
        @IdRes
        public static final int account_number_edit_text = 4388;
        @IdRes
        public static final int account_number_text_input_layout = 4389;
        @IdRes
        public static final int action0 = 4390;
        /**
         * actionDown (4391), actionDownUp (4392) and actionUp (4393) come before action_bar (4394)
         * because uppercase letters sort before '_'.
         */
        @IdRes
        public static final int actionDown = 4391;
        @IdRes
        public static final int actionDownUp = 4392;
        @IdRes
        public static final int actionUp = 4393;
        @IdRes
        public static final int action_bar = 4394;
        @IdRes
        public static final int action_bar_activity_content = 4395;
        @IdRes
        public static final int action_bar_container = 4396;
        @IdRes
        public static final int action_bar_root = 4397;
        @IdRes
        public static final int action_bar_spinner = 4398;
        @IdRes
        public static final int action_bar_subtitle = 4399;
        @IdRes
        public static final int action_bar_title = 4400;
        @IdRes
        public static final int action_button = 4401;
        @IdRes
        public static final int action_button_divider = 4402;
        @IdRes
        public static final int action_cancel = 4403;
        @IdRes
        public static final int action_capture = 4404;
        @IdRes
        public static final int action_close = 4405;
        @IdRes
        public static final int action_container = 4406;
        @IdRes
        public static final int action_context_bar = 4407;
        @IdRes
        public static final int action_delete = 4408;
        @IdRes
        public static final int action_divider = 4409;
        @IdRes
        public static final int action_done_cropping = 4410;
        @IdRes
        public static final int action_download = 4411;
        @IdRes
        public static final int action_edit = 4412;
        @IdRes
        public static final int action_edit_match = 4413;
        @IdRes
        public static final int action_edit_result = 4414;
        @IdRes
        public static final int action_edit_skills = 4415;
        @IdRes
        public static final int action_explore = 4416;
        @IdRes
        public static final int action_feed = 4417;
        @IdRes
        public static final int action_filter = 4418;
        @IdRes
        public static final int action_home = 4419;
        @IdRes
        public static final int action_image = 4420;
        @IdRes
        public static final int action_intercom = 4421;
        @IdRes
        public static final int action_invite = 4422;
        @IdRes
        public static final int action_invite_members = 4423;
        @IdRes
        public static final int action_invite_users = 4424;
        @IdRes
        public static final int action_leave = 4425;
        @IdRes
        public static final int action_matches = 4426;
        @IdRes
        public static final int action_membership = 4427;
        @IdRes
        public static final int action_menu_divider = 4428;
        @IdRes
        public static final int action_menu_presenter = 4429;
        @IdRes
        public static final int action_mode_bar = 4430;
        @IdRes
        public static final int action_mode_bar_stub = 4431;
        @IdRes
        public static final int action_mode_close_button = 4432;
        @IdRes
        public static final int action_notifications = 4433;
        @IdRes
        public static final int action_player = 4434;
        @IdRes
        public static final int action_profile = 4435;
        @IdRes
        public static final int action_profile_settings = 4436;
        @IdRes
        public static final int action_remove = 4437;
        @IdRes
        public static final int action_report = 4438;
        @IdRes
        public static final int action_report_user = 4439;
        @IdRes
        public static final int action_save = 4440;
        @IdRes
        public static final int action_schedule = 4441;
        @IdRes
        public static final int action_search = 4442;
        @IdRes
        public static final int action_search_users = 4443;
        @IdRes
        public static final int action_season = 4444;
        @IdRes
        public static final int action_set_primary = 4445;
        @IdRes
        public static final int action_settings = 4446;
        @IdRes
        public static final int action_share = 4447;
        @IdRes
        public static final int action_skip = 4448;
        @IdRes
        public static final int action_squad = 4449;
        @IdRes
        public static final int action_stub = 4450;
        @IdRes
        public static final int action_support = 4451;
        @IdRes
        public static final int action_team = 4452;
        @IdRes
        public static final int action_text = 4453;
        @IdRes
        public static final int action_untag = 4454;
        @IdRes
        public static final int action_view = 4455;
        @IdRes
        public static final int actions = 4456;
        @IdRes
        public static final int active_step_view = 4457;
        @IdRes
        public static final int activity_chooser_view_content = 4458;
        @IdRes
        public static final int ad_media = 4459;
        @IdRes
        public static final int ad_view = 4460;
        /**
         * A name that is a prefix of others sorts ahead of them: add is 4461 and add_button is
         * 4462.
         */
        @IdRes
        public static final int add = 4461;
        @IdRes
        public static final int add_button = 4462;
        @IdRes
        public static final int add_payment_method_card = 4463;
        @IdRes
        public static final int add_payment_method_header = 4464;
        @IdRes
        public static final int add_tag_user = 4465;
        @IdRes
        public static final int address1 = 4466;
        @IdRes
        public static final int address1_divider = 4467;
        @IdRes
        public static final int address1_layout = 4468;
        @IdRes
        public static final int address2 = 4469;
        @IdRes
        public static final int address2_divider = 4470;
        @IdRes
        public static final int address2_layout = 4471;
        @IdRes
        public static final int adjacent = 4472;
        @IdRes
        public static final int adjust_height = 4473;
        @IdRes
        public static final int adjust_width = 4474;
        @IdRes
        public static final int alertTitle = 4475;
        @IdRes
        public static final int aligned = 4476;
        @IdRes
        public static final int all = 4477;
        @IdRes
        public static final int allStates = 4478;
        @IdRes
        public static final int always = 4479;
        @IdRes
        public static final int amp_eeInfo_btn_copyDeviceId = 4480;
        @IdRes
        public static final int amp_eeInfo_btn_copyUserId = 4481;
        @IdRes
        public static final int amp_eeInfo_iv_close = 4482;
        @IdRes
        public static final int amp_eeInfo_tv_deviceId = 4483;
        @IdRes
        public static final int amp_eeInfo_tv_userId = 4484;
        @IdRes
        public static final int anchor_center = 4485;
        @IdRes
        public static final int anchor_overlay_top = 4486;
        @IdRes
        public static final int android_pay = 4487;
        @IdRes
        public static final int android_pay_dark = 4488;
        @IdRes
        public static final int android_pay_light = 4489;
        @IdRes
        public static final int android_pay_light_with_border = 4490;
        @IdRes
        public static final int androidx_compose_ui_view_composition_context = 4491;
        @IdRes
        public static final int animateToEnd = 4492;
        @IdRes
        public static final int animateToStart = 4493;
        /**
         * Sorting is case-sensitive, not dictionary order. antiClockwise (4494) is ahead of
         * anticipate (4495) because 'C' sorts before 'c'.
         */
        @IdRes
        public static final int antiClockwise = 4494;
        @IdRes
        public static final int anticipate = 4495;
        @IdRes
        public static final int app_bar = 4496;
        @IdRes
        public static final int app_bar_layout = 4497;
        @IdRes
        public static final int appbar = 4498;
        @IdRes
        public static final int arc = 4499;
        @IdRes
        public static final int arrow_iv = 4500;
        @IdRes
        public static final int article_card_avatars = 4501;
        @IdRes
        public static final int article_card_avatars_layout = 4502;
        @IdRes
        public static final int article_card_suggestions = 4503;
        @IdRes
        public static final int article_container = 4504;
        @IdRes
        public static final int article_contents = 4505;
        @IdRes
        public static final int article_error_text_view = 4506;
        @IdRes
        public static final int article_error_views = 4507;
        @IdRes
        public static final int article_loading_view = 4508;
        @IdRes
        public static final int article_reactions = 4509;
        @IdRes
        public static final int article_retry_button = 4510;
        @IdRes
        public static final int article_scrollview = 4511;
        @IdRes
        public static final int article_search_button = 4512;
        @IdRes
        public static final int article_search_card_layout = 4513;
        @IdRes
        public static final int article_search_title = 4514;
        @IdRes
        public static final int article_team_help = 4515;
        @IdRes
        public static final int article_toolbar = 4516;
        @IdRes
        public static final int article_web_view = 4517;
        @IdRes
        public static final int asConfigured = 4518;
        @IdRes
        public static final int assist_item = 4519;
        @IdRes
        public static final int async = 4520;
        @IdRes
        public static final int attribute_input = 4521;
        @IdRes
        public static final int attribute_name = 4522;
        @IdRes
        public static final int attribute_submit = 4523;
        @IdRes
        public static final int attribute_verified_tick = 4524;
        @IdRes
        public static final int attribution = 4525;
        @IdRes
        public static final int author = 4526;
        @IdRes
        public static final int auto = 4527;
        @IdRes
        public static final int autoComplete = 4528;
        @IdRes
        public static final int autoCompleteToEnd = 4529;
        @IdRes
        public static final int autoCompleteToStart = 4530;
        @IdRes
        public static final int automatic = 4531;
        @IdRes
        public static final int avarage_gl = 4532;
        @IdRes
        public static final int avatar = 4533;
        @IdRes
        public static final int avatarView = 4534;
        /**
         * avatarView (4534) comes before avatar_view (4535) because uppercase letters sort before
         * '_'. The two names look alike but are distinct constants one apart.
         */
        @IdRes
        public static final int avatar_view = 4535;
        @IdRes
        public static final int away_name_tv = 4536;
        @IdRes
        public static final int background = 4537;
        @IdRes
        public static final int background_image_view = 4538;
        @IdRes
        public static final int background_view = 4539;
        @IdRes
        public static final int badge_iv = 4540;
        @IdRes
        public static final int bank_list = 4541;
        @IdRes
        public static final int barrier = 4542;
        /**
         * The character '1' sorts before '_', so barrier1 (4543) comes ahead of barrier_1 (4544).
         * They are separate fields with different values and cannot stand in for each other.
         */
        @IdRes
        public static final int barrier1 = 4543;
        @IdRes
        public static final int barrier_1 = 4544;
        @IdRes
        public static final int barrier_2 = 4545;
        /**
         * barrier_bottom (4546) is the highest id here. The id run 4338–4546 holds 209 fields.
         */
        @IdRes
        public static final int barrier_bottom = 4546;
    }
}
