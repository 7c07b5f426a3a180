package com.beltetia.ui;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds drawable and dimen resource identifier constants.
 */
public final class R2 {
  /**
   * Identifiers for dimen resources. They run without gaps from 2315
   * (abc_action_bar_content_inset_material) to 2594
   * (intercom_attribute_part_expanded_vertical_padding), which is 2594 - 2315 + 1 = 280 entries.
   * They are in name order, and each value is one more than the one before it. Every value is
   * distinct, so any two of them can sit in the same switch; a duplicate would fail to compile
   * wherever both appear as case labels.
   */
  public static final class dimen {
    /**
     * Each constant here is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies the number into every class that reads it. Changing a value
     * here has no effect on already compiled callers until they are rebuilt. Because these are
     * constant expressions, they can also serve as switch case labels and annotation arguments,
     * which a plain runtime lookup could not.
     */
    @DimenRes public static final int abc_action_bar_content_inset_material = 2315;

    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2316;

    @DimenRes public static final int abc_action_bar_default_height_material = 2317;

    @DimenRes public static final int abc_action_bar_default_padding_end_material = 2318;

    @DimenRes public static final int abc_action_bar_default_padding_start_material = 2319;

    @DimenRes public static final int abc_action_bar_elevation_material = 2320;

    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 2321;

    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 2322;

    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 2323;

    @DimenRes public static final int abc_action_bar_progress_bar_size = 2324;

    @DimenRes public static final int abc_action_bar_stacked_max_height = 2325;

    @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 2326;

    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 2327;

    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 2328;

    @DimenRes public static final int abc_action_button_min_height_material = 2329;

    @DimenRes public static final int abc_action_button_min_width_material = 2330;

    @DimenRes public static final int abc_action_button_min_width_overflow_material = 2331;

    @DimenRes public static final int abc_alert_dialog_button_bar_height = 2332;

    @DimenRes public static final int abc_alert_dialog_button_dimen = 2333;

    @DimenRes public static final int abc_button_inset_horizontal_material = 2334;

    @DimenRes public static final int abc_button_inset_vertical_material = 2335;

    @DimenRes public static final int abc_button_padding_horizontal_material = 2336;

    @DimenRes public static final int abc_button_padding_vertical_material = 2337;

    @DimenRes public static final int abc_cascading_menus_min_smallest_width = 2338;

    @DimenRes public static final int abc_config_prefDialogWidth = 2339;

    @DimenRes public static final int abc_control_corner_material = 2340;

    @DimenRes public static final int abc_control_inset_material = 2341;

    @DimenRes public static final int abc_control_padding_material = 2342;

    @DimenRes public static final int abc_dialog_corner_radius_material = 2343;

    @DimenRes public static final int abc_dialog_fixed_height_major = 2344;

    @DimenRes public static final int abc_dialog_fixed_height_minor = 2345;

    @DimenRes public static final int abc_dialog_fixed_width_major = 2346;

    @DimenRes public static final int abc_dialog_fixed_width_minor = 2347;

    @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 2348;

    @DimenRes public static final int abc_dialog_list_padding_top_no_title = 2349;

    @DimenRes public static final int abc_dialog_list_padding_vertical_material = 2350;

    @DimenRes public static final int abc_dialog_min_width_major = 2351;

    @DimenRes public static final int abc_dialog_min_width_minor = 2352;

    @DimenRes public static final int abc_dialog_padding_material = 2353;

    @DimenRes public static final int abc_dialog_padding_top_material = 2354;

    @DimenRes public static final int abc_dialog_title_divider_material = 2355;

    /**
     * This holds an identifier under the dimen type, not an alpha value. 2356 is only a key, and
     * reading it as a fraction or an opacity gives a meaningless result. The same holds for every
     * entry here whose name mentions alpha.
     */
    @DimenRes public static final int abc_disabled_alpha_material_dark = 2356;

    @DimenRes public static final int abc_disabled_alpha_material_light = 2357;

    @DimenRes public static final int abc_dropdownitem_icon_width = 2358;

    @DimenRes public static final int abc_dropdownitem_text_padding_left = 2359;

    @DimenRes public static final int abc_dropdownitem_text_padding_right = 2360;

    @DimenRes public static final int abc_edit_text_inset_bottom_material = 2361;

    @DimenRes public static final int abc_edit_text_inset_horizontal_material = 2362;

    @DimenRes public static final int abc_edit_text_inset_top_material = 2363;

    @DimenRes public static final int abc_floating_window_z = 2364;

    @DimenRes public static final int abc_list_item_height_large_material = 2365;

    @DimenRes public static final int abc_list_item_height_material = 2366;

    @DimenRes public static final int abc_list_item_height_small_material = 2367;

    @DimenRes public static final int abc_list_item_padding_horizontal_material = 2368;

    @DimenRes public static final int abc_panel_menu_list_width = 2369;

    @DimenRes public static final int abc_progress_bar_height_material = 2370;

    @DimenRes public static final int abc_search_view_preferred_height = 2371;

    @DimenRes public static final int abc_search_view_preferred_width = 2372;

    @DimenRes public static final int abc_search_view_text_min_width = 2373;

    @DimenRes public static final int abc_seekbar_track_background_height_material = 2374;

    @DimenRes public static final int abc_seekbar_track_progress_height_material = 2375;

    @DimenRes public static final int abc_select_dialog_padding_start_material = 2376;

    @DimenRes public static final int abc_star_big = 2377;

    @DimenRes public static final int abc_star_medium = 2378;

    @DimenRes public static final int abc_star_small = 2379;

    @DimenRes public static final int abc_switch_padding = 2380;

    /**
     * Entries named text_size hold identifiers, not sizes. 2381 is not a point or pixel count, so
     * arithmetic on it, such as scaling it, does not produce a text size.
     */
    @DimenRes public static final int abc_text_size_body_1_material = 2381;

    @DimenRes public static final int abc_text_size_body_2_material = 2382;

    @DimenRes public static final int abc_text_size_button_material = 2383;

    @DimenRes public static final int abc_text_size_caption_material = 2384;

    @DimenRes public static final int abc_text_size_display_1_material = 2385;

    @DimenRes public static final int abc_text_size_display_2_material = 2386;

    @DimenRes public static final int abc_text_size_display_3_material = 2387;

    @DimenRes public static final int abc_text_size_display_4_material = 2388;

    @DimenRes public static final int abc_text_size_headline_material = 2389;

    @DimenRes public static final int abc_text_size_large_material = 2390;

    @DimenRes public static final int abc_text_size_medium_material = 2391;

    @DimenRes public static final int abc_text_size_menu_header_material = 2392;

    @DimenRes public static final int abc_text_size_menu_material = 2393;

    @DimenRes public static final int abc_text_size_small_material = 2394;

    @DimenRes public static final int abc_text_size_subhead_material = 2395;

    @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 2396;

    @DimenRes public static final int abc_text_size_title_material = 2397;

    @DimenRes public static final int abc_text_size_title_material_toolbar = 2398;

    @DimenRes public static final int action_bar_size = 2399;

    @DimenRes public static final int activity_horizontal_margin = 2400;

    @DimenRes public static final int activity_margin = 2401;

    @DimenRes public static final int activity_vertical_margin = 2402;

    @DimenRes public static final int activity_vertical_margin_new = 2403;

    @DimenRes public static final int activity_view_ratings_height = 2404;

    @DimenRes public static final int activity_view_ratings_width = 2405;

    @DimenRes public static final int app_bar_height = 2406;

    @DimenRes public static final int appcompat_dialog_background_inset = 2407;

    @DimenRes public static final int base_list_item_min_height = 2408;

    @DimenRes public static final int bottom_navigation_core_action_elevation = 2409;

    @DimenRes public static final int bottom_navigation_elevation = 2410;

    @DimenRes public static final int bottom_navigation_height = 2411;

    @DimenRes public static final int bottom_navigation_icon = 2412;

    @DimenRes public static final int bottom_navigation_notification_height = 2413;

    @DimenRes public static final int bottom_navigation_notification_margin_left = 2414;

    @DimenRes public static final int bottom_navigation_notification_margin_top = 2415;

    @DimenRes public static final int bottom_navigation_notification_text_size = 2416;

    @DimenRes public static final int browser_actions_context_menu_max_width = 2417;

    @DimenRes public static final int browser_actions_context_menu_min_padding = 2418;

    @DimenRes public static final int button_border_width = 2419;

    @DimenRes public static final int button_height_large = 2420;

    @DimenRes public static final int button_height_small = 2421;

    @DimenRes public static final int button_size = 2422;

    @DimenRes public static final int button_text_size = 2423;

    @DimenRes public static final int card_brand_spinner_dropdown_drawable_padding = 2424;

    @DimenRes public static final int card_brand_spinner_dropdown_padding = 2425;

    @DimenRes public static final int card_brand_spinner_dropdown_width = 2426;

    @DimenRes public static final int card_brand_spinner_image_height = 2427;

    @DimenRes public static final int card_brand_spinner_image_width = 2428;

    @DimenRes public static final int card_brand_view_height = 2429;

    @DimenRes public static final int card_brand_view_width = 2430;

    @DimenRes public static final int card_corner_radius = 2431;

    @DimenRes public static final int card_element_horizontal_margin = 2432;

    @DimenRes public static final int card_element_padding = 2433;

    @DimenRes public static final int card_element_vertical_margin = 2434;

    @DimenRes public static final int card_large_height = 2435;

    @DimenRes public static final int card_large_width = 2436;

    @DimenRes public static final int card_medium_height = 2437;

    @DimenRes public static final int card_medium_width = 2438;

    @DimenRes public static final int card_tile_height = 2439;

    @DimenRes public static final int card_tile_width = 2440;

    @DimenRes public static final int cardview_compat_inset_shadow = 2441;

    @DimenRes public static final int cardview_default_elevation = 2442;

    @DimenRes public static final int cardview_default_radius = 2443;

    @DimenRes public static final int ciw_stripe_edit_text_size = 2444;

    @DimenRes public static final int clock_face_margin_start = 2445;

    @DimenRes public static final int com_facebook_auth_dialog_corner_radius = 2446;

    @DimenRes public static final int com_facebook_auth_dialog_corner_radius_oversized = 2447;

    @DimenRes public static final int com_facebook_button_corner_radius = 2448;

    @DimenRes public static final int com_facebook_button_login_corner_radius = 2449;

    @DimenRes public static final int com_facebook_likeboxcountview_border_radius = 2450;

    @DimenRes public static final int com_facebook_likeboxcountview_border_width = 2451;

    @DimenRes public static final int com_facebook_likeboxcountview_caret_height = 2452;

    @DimenRes public static final int com_facebook_likeboxcountview_caret_width = 2453;

    @DimenRes public static final int com_facebook_likeboxcountview_text_padding = 2454;

    @DimenRes public static final int com_facebook_likeboxcountview_text_size = 2455;

    @DimenRes public static final int com_facebook_likeview_edge_padding = 2456;

    @DimenRes public static final int com_facebook_likeview_internal_padding = 2457;

    @DimenRes public static final int com_facebook_likeview_text_size = 2458;

    @DimenRes public static final int com_facebook_profilepictureview_preset_size_large = 2459;

    @DimenRes public static final int com_facebook_profilepictureview_preset_size_normal = 2460;

    @DimenRes public static final int com_facebook_profilepictureview_preset_size_small = 2461;

    @DimenRes public static final int compat_button_inset_horizontal_material = 2462;

    @DimenRes public static final int compat_button_inset_vertical_material = 2463;

    @DimenRes public static final int compat_button_padding_horizontal_material = 2464;

    @DimenRes public static final int compat_button_padding_vertical_material = 2465;

    @DimenRes public static final int compat_control_corner_material = 2466;

    @DimenRes public static final int compat_notification_large_icon_max_height = 2467;

    @DimenRes public static final int compat_notification_large_icon_max_width = 2468;

    @DimenRes public static final int core_action_button_arrow_height = 2469;

    @DimenRes public static final int core_action_button_arrow_top_margin = 2470;

    @DimenRes public static final int core_action_button_arrow_width = 2471;

    @DimenRes public static final int core_action_button_default_bottom_margin = 2472;

    @DimenRes public static final int core_action_button_default_size = 2473;

    @DimenRes public static final int core_action_button_opened_bottom_margin = 2474;

    @DimenRes public static final int core_action_button_opened_size = 2475;

    @DimenRes public static final int core_action_button_padding = 2476;

    @DimenRes public static final int core_action_button_ring_width = 2477;

    @DimenRes public static final int country_icon_size = 2478;

    @DimenRes public static final int def_drawer_elevation = 2479;

    /**
     * The name says default, but this is an ordinary identifier (2480) with no fallback role in
     * the code shown here.
     */
    @DimenRes public static final int default_dimension = 2480;

    @DimenRes public static final int descriptive_call_to_action_multiple_button_min_width = 2481;

    @DimenRes public static final int design_appbar_elevation = 2482;

    @DimenRes public static final int design_bottom_navigation_active_item_max_width = 2483;

    @DimenRes public static final int design_bottom_navigation_active_item_min_width = 2484;

    @DimenRes public static final int design_bottom_navigation_active_text_size = 2485;

    @DimenRes public static final int design_bottom_navigation_elevation = 2486;

    @DimenRes public static final int design_bottom_navigation_height = 2487;

    @DimenRes public static final int design_bottom_navigation_icon_size = 2488;

    @DimenRes public static final int design_bottom_navigation_item_max_width = 2489;

    @DimenRes public static final int design_bottom_navigation_item_min_width = 2490;

    @DimenRes public static final int design_bottom_navigation_label_padding = 2491;

    @DimenRes public static final int design_bottom_navigation_margin = 2492;

    @DimenRes public static final int design_bottom_navigation_shadow_height = 2493;

    @DimenRes public static final int design_bottom_navigation_text_size = 2494;

    @DimenRes public static final int design_bottom_sheet_elevation = 2495;

    @DimenRes public static final int design_bottom_sheet_modal_elevation = 2496;

    @DimenRes public static final int design_bottom_sheet_peek_height_min = 2497;

    @DimenRes public static final int design_fab_border_width = 2498;

    @DimenRes public static final int design_fab_elevation = 2499;

    @DimenRes public static final int design_fab_image_size = 2500;

    @DimenRes public static final int design_fab_size_mini = 2501;

    @DimenRes public static final int design_fab_size_normal = 2502;

    @DimenRes public static final int design_fab_translation_z_hovered_focused = 2503;

    @DimenRes public static final int design_fab_translation_z_pressed = 2504;

    @DimenRes public static final int design_navigation_elevation = 2505;

    @DimenRes public static final int design_navigation_icon_padding = 2506;

    @DimenRes public static final int design_navigation_icon_size = 2507;

    @DimenRes public static final int design_navigation_item_horizontal_padding = 2508;

    @DimenRes public static final int design_navigation_item_icon_padding = 2509;

    @DimenRes public static final int design_navigation_max_width = 2510;

    @DimenRes public static final int design_navigation_padding_bottom = 2511;

    @DimenRes public static final int design_navigation_separator_vertical_padding = 2512;

    @DimenRes public static final int design_snackbar_action_inline_max_width = 2513;

    /**
     * As with the other alpha-named entries, 2514 is an identifier and not a colour or alpha
     * amount, even though the name suggests a text colour setting.
     */
    @DimenRes public static final int design_snackbar_action_text_color_alpha = 2514;

    @DimenRes public static final int design_snackbar_background_corner_radius = 2515;

    @DimenRes public static final int design_snackbar_elevation = 2516;

    @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 2517;

    @DimenRes public static final int design_snackbar_max_width = 2518;

    @DimenRes public static final int design_snackbar_min_width = 2519;

    @DimenRes public static final int design_snackbar_padding_horizontal = 2520;

    @DimenRes public static final int design_snackbar_padding_vertical = 2521;

    @DimenRes public static final int design_snackbar_padding_vertical_2lines = 2522;

    @DimenRes public static final int design_snackbar_text_size = 2523;

    @DimenRes public static final int design_tab_max_width = 2524;

    @DimenRes public static final int design_tab_scrollable_min_width = 2525;

    @DimenRes public static final int design_tab_text_size = 2526;

    @DimenRes public static final int design_tab_text_size_2line = 2527;

    @DimenRes public static final int design_textinput_caption_translate_y = 2528;

    @DimenRes public static final int disabled_alpha_material_dark = 2529;

    @DimenRes public static final int disabled_alpha_material_light = 2530;

    @DimenRes public static final int divider_height = 2531;

    @DimenRes public static final int exo_error_message_height = 2532;

    @DimenRes public static final int exo_error_message_margin_bottom = 2533;

    @DimenRes public static final int exo_error_message_text_padding_horizontal = 2534;

    @DimenRes public static final int exo_error_message_text_padding_vertical = 2535;

    @DimenRes public static final int exo_error_message_text_size = 2536;

    @DimenRes public static final int exo_icon_horizontal_margin = 2537;

    @DimenRes public static final int exo_icon_padding = 2538;

    @DimenRes public static final int exo_icon_padding_bottom = 2539;

    @DimenRes public static final int exo_icon_size = 2540;

    @DimenRes public static final int exo_icon_text_size = 2541;

    @DimenRes public static final int exo_media_button_height = 2542;

    @DimenRes public static final int exo_media_button_width = 2543;

    @DimenRes public static final int exo_setting_width = 2544;

    @DimenRes public static final int exo_settings_height = 2545;

    @DimenRes public static final int exo_settings_icon_size = 2546;

    @DimenRes public static final int exo_settings_main_text_size = 2547;

    @DimenRes public static final int exo_settings_offset = 2548;

    @DimenRes public static final int exo_settings_sub_text_size = 2549;

    @DimenRes public static final int exo_settings_text_height = 2550;

    @DimenRes public static final int exo_small_icon_height = 2551;

    @DimenRes public static final int exo_small_icon_horizontal_margin = 2552;

    @DimenRes public static final int exo_small_icon_padding_horizontal = 2553;

    @DimenRes public static final int exo_small_icon_padding_vertical = 2554;

    @DimenRes public static final int exo_small_icon_width = 2555;

    @DimenRes public static final int exo_styled_bottom_bar_height = 2556;

    @DimenRes public static final int exo_styled_bottom_bar_margin_top = 2557;

    @DimenRes public static final int exo_styled_bottom_bar_time_padding = 2558;

    @DimenRes public static final int exo_styled_controls_padding = 2559;

    @DimenRes public static final int exo_styled_minimal_controls_margin_bottom = 2560;

    @DimenRes public static final int exo_styled_progress_bar_height = 2561;

    @DimenRes public static final int exo_styled_progress_dragged_thumb_size = 2562;

    @DimenRes public static final int exo_styled_progress_enabled_thumb_size = 2563;

    @DimenRes public static final int exo_styled_progress_layout_height = 2564;

    @DimenRes public static final int exo_styled_progress_margin_bottom = 2565;

    @DimenRes public static final int exo_styled_progress_touch_target_height = 2566;

    @DimenRes public static final int explore_title_margin_bottom = 2567;

    @DimenRes public static final int fab_margin = 2568;

    @DimenRes public static final int fading_edge_length = 2569;

    @DimenRes public static final int fastscroll_default_thickness = 2570;

    @DimenRes public static final int fastscroll_margin = 2571;

    @DimenRes public static final int fastscroll_minimum_range = 2572;

    @DimenRes public static final int field_player_club_logo_size = 2573;

    @DimenRes public static final int field_player_image_size = 2574;

    @DimenRes public static final int head_to_head_logo_margin_top = 2575;

    @DimenRes public static final int head_to_head_logo_size = 2576;

    @DimenRes public static final int header_height = 2577;

    @DimenRes public static final int highlight_alpha_material_colored = 2578;

    @DimenRes public static final int highlight_alpha_material_dark = 2579;

    @DimenRes public static final int highlight_alpha_material_light = 2580;

    @DimenRes public static final int hint_alpha_material_dark = 2581;

    @DimenRes public static final int hint_alpha_material_light = 2582;

    @DimenRes public static final int hint_pressed_alpha_material_dark = 2583;

    @DimenRes public static final int hint_pressed_alpha_material_light = 2584;

    @DimenRes public static final int intercom_app_bar_shadow_height = 2585;

    @DimenRes public static final int intercom_article_dismiss_button_margin_bottom = 2586;

    @DimenRes public static final int intercom_article_dismiss_button_margin_top = 2587;

    @DimenRes public static final int intercom_article_margin_top = 2588;

    @DimenRes public static final int intercom_attribute_card_expanded_shadow_size = 2589;

    @DimenRes public static final int intercom_attribute_input_height = 2590;

    @DimenRes public static final int intercom_attribute_input_radius = 2591;

    @DimenRes public static final int intercom_attribute_margin = 2592;

    @DimenRes public static final int intercom_attribute_margin_top = 2593;

    /**
     * This is the last dimen entry. If a constant is added after it, keeping the gapless sequence
     * would give it the value 2595, which still stays below the drawable range starting at 4319.
     */
    @DimenRes public static final int intercom_attribute_part_expanded_vertical_padding = 2594;
  }

  /**
   * Identifiers for drawable resources. They run without gaps from 4319 (stripe_ic_trash) to 4337
   * (unlocked), which is 19 entries in name order. This range does not overlap the dimen range of
   * 2315 to 2594, so no shown drawable identifier equals a shown dimen identifier.
   */
  public static final class drawable {
    @DrawableRes public static final int stripe_ic_trash = 4319;

    @DrawableRes public static final int stripe_ic_unionpay = 4320;

    @DrawableRes public static final int stripe_ic_unionpay_template_32 = 4321;

    @DrawableRes public static final int stripe_ic_unknown = 4322;

    @DrawableRes public static final int stripe_ic_visa = 4323;

    @DrawableRes public static final int stripe_ic_visa_template_32 = 4324;

    @DrawableRes public static final int stripe_paymentsheet_primary_button_confirmed_background = 4325;

    @DrawableRes public static final int stripe_paymentsheet_primary_button_default_background = 4326;

    @DrawableRes public static final int stripe_paymentsheet_testmode_background = 4327;

    @DrawableRes public static final int stripe_paymentsheet_toolbar_back = 4328;

    @DrawableRes public static final int stripe_paymentsheet_toolbar_close = 4329;

    @DrawableRes public static final int stripe_simple_button_background = 4330;

    @DrawableRes public static final int team_small_white_circle_bordered = 4331;

    @DrawableRes public static final int test_custom_background = 4332;

    @DrawableRes public static final int test_level_drawable = 4333;

    @DrawableRes public static final int tile_background = 4334;

    @DrawableRes public static final int tooltip_frame_dark = 4335;

    @DrawableRes public static final int tooltip_frame_light = 4336;

    /**
     * This is the last drawable entry. If a constant is added after it, keeping the gapless
     * sequence would give it the value 4338.
     */
    @DrawableRes public static final int unlocked = 4337;
  }
}
