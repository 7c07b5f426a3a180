package com.beltetia.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds resource identifiers as compile-time constants: every field is static final int with a
 * literal initializer. Unlike non-final fields, they can be used as switch case labels and as
 * annotation arguments. The Java compiler copies each value into every class that reads it, so a
 * changed value only takes effect in callers that are recompiled.
 */
public final class R2 {

  /**
   * Drawable resource identifiers, numbered one apart in listing order from 3182 to 3423. That is
   * 3423 - 3182 + 1 = 242 entries. The block shares no value with the id block below, whose values
   * start at 6463.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 3182;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 3183;
    @DrawableRes
    public static final int abc_btn_borderless_material = 3184;
    @DrawableRes
    public static final int abc_btn_check_material = 3185;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 3186;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 3187;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 3188;
    @DrawableRes
    public static final int abc_btn_colored_material = 3189;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 3190;
    @DrawableRes
    public static final int abc_btn_radio_material = 3191;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 3192;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 3193;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 3194;
    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 3195;
    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 3196;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 3197;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 3198;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 3199;
    @DrawableRes
    public static final int abc_cab_background_top_material = 3200;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 3201;
    @DrawableRes
    public static final int abc_control_background_material = 3202;
    @DrawableRes
    public static final int abc_dialog_material_background = 3203;
    @DrawableRes
    public static final int abc_dialog_material_background_dark = 3204;
    @DrawableRes
    public static final int abc_dialog_material_background_light = 3205;
    @DrawableRes
    public static final int abc_edit_text_material = 3206;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 3207;
    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 3208;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 3209;
    @DrawableRes
    public static final int abc_ic_clear_material = 3210;
    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 3211;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 3212;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 3213;
    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 3214;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 3215;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 3216;
    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3217;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 3218;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 3219;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 3220;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 3221;
    @DrawableRes
    public static final int abc_ic_search_api_material = 3222;
    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 3223;
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 3224;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 3225;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 3226;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 3227;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 3228;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 3229;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 3230;
    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 3231;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 3232;
    @DrawableRes
    public static final int abc_item_background_holo_light = 3233;
    @DrawableRes
    public static final int abc_list_divider_material = 3234;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 3235;
    @DrawableRes
    public static final int abc_list_focused_holo = 3236;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 3237;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 3238;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 3239;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 3240;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 3241;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 3242;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 3243;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 3244;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 3245;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 3246;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 3247;
    @DrawableRes
    public static final int abc_ratingbar_full_material = 3248;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 3249;
    @DrawableRes
    public static final int abc_ratingbar_material = 3250;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 3251;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 3252;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3253;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3254;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 3255;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 3256;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 3257;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 3258;
    @DrawableRes
    public static final int abc_seekbar_track_material = 3259;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 3260;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 3261;
    @DrawableRes
    public static final int abc_star_black_48dp = 3262;
    @DrawableRes
    public static final int abc_star_half_black_48dp = 3263;
    @DrawableRes
    public static final int abc_switch_thumb_material = 3264;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 3265;
    @DrawableRes
    public static final int abc_tab_indicator_material = 3266;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 3267;
    @DrawableRes
    public static final int abc_text_cursor_material = 3268;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 3269;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 3270;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 3271;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 3272;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 3273;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 3274;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 3275;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 3276;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 3277;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 3278;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 3279;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 3280;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 3281;
    @DrawableRes
    public static final int abc_textfield_search_material = 3282;
    @DrawableRes
    public static final int abc_vector_test = 3283;
    @DrawableRes
    public static final int admob_close_button_black_circle_white_cross = 3284;
    @DrawableRes
    public static final int admob_close_button_white_circle_black_cross = 3285;
    @DrawableRes
    public static final int amp_banner = 3286;
    @DrawableRes
    public static final int amp_button_bg = 3287;
    @DrawableRes
    public static final int amp_cancel = 3288;
    @DrawableRes
    public static final int amp_logo = 3289;
    @DrawableRes
    public static final int avd_hide_password = 3290;
    @DrawableRes
    public static final int avd_hide_password_1 = 3291;
    @DrawableRes
    public static final int avd_hide_password_2 = 3292;
    @DrawableRes
    public static final int avd_hide_password_3 = 3293;
    @DrawableRes
    public static final int avd_show_password = 3294;
    @DrawableRes
    public static final int avd_show_password_1 = 3295;
    @DrawableRes
    public static final int avd_show_password_2 = 3296;
    @DrawableRes
    public static final int avd_show_password_3 = 3297;
    @DrawableRes
    public static final int bg_achivement_tots = 3298;
    @DrawableRes
    public static final int bg_achivement_totw = 3299;
    @DrawableRes
    public static final int bg_activity_view = 3300;
    @DrawableRes
    public static final int bg_activity_view_gradient = 3301;
    @DrawableRes
    public static final int bg_card_leaderboard = 3302;
    @DrawableRes
    public static final int bg_card_placeholder = 3303;
    @DrawableRes
    public static final int bg_circle_gradient_top_bottom_black = 3304;
    @DrawableRes
    public static final int bg_collapsible_header_curve = 3305;
    @DrawableRes
    public static final int bg_create_match_cta = 3306;
    @DrawableRes
    public static final int bg_crowdsourced_match_result = 3307;
    @DrawableRes
    public static final int bg_crowdsourced_match_result_element = 3308;
    @DrawableRes
    public static final int bg_cta_membership = 3309;
    @DrawableRes
    public static final int bg_cta_profile_views = 3310;
    @DrawableRes
    public static final int bg_curved_overlay = 3311;
    @DrawableRes
    public static final int bg_descriptive_call_gradient = 3312;
    @DrawableRes
    public static final int bg_element_not_found = 3313;
    @DrawableRes
    public static final int bg_empty_ad = 3314;
    @DrawableRes
    public static final int bg_event_application_intro = 3315;
    @DrawableRes
    public static final int bg_field = 3316;
    @DrawableRes
    public static final int bg_field_horizontal = 3317;
    @DrawableRes
    public static final int bg_gallery_element_item = 3318;
    @DrawableRes
    public static final int bg_gold_wind = 3319;
    @DrawableRes
    public static final int bg_gradient_lineup = 3320;
    @DrawableRes
    public static final int bg_gradient_squad = 3321;
    @DrawableRes
    public static final int bg_guy_with_t_shirt_popping_knuckles = 3322;
    @DrawableRes
    public static final int bg_intro = 3323;
    @DrawableRes
    public static final int bg_invite_teammate_1 = 3324;
    @DrawableRes
    public static final int bg_invite_teammate_2 = 3325;
    @DrawableRes
    public static final int bg_invite_teammate_3 = 3326;
    @DrawableRes
    public static final int bg_journey_task = 3327;
    @DrawableRes
    public static final int bg_journey_zone_amateur = 3328;
    @DrawableRes
    public static final int bg_journey_zone_dreamer = 3329;
    @DrawableRes
    public static final int bg_journey_zone_empty = 3330;
    @DrawableRes
    public static final int bg_journey_zone_rookie = 3331;
    @DrawableRes
    public static final int bg_journey_zone_scout = 3332;
    @DrawableRes
    public static final int bg_league_highlight_mvp_team_pitch = 3333;
    @DrawableRes
    public static final int bg_locked = 3334;
    @DrawableRes
    public static final int bg_locked_player_item_1 = 3335;
    @DrawableRes
    public static final int bg_locked_player_item_2 = 3336;
    @DrawableRes
    public static final int bg_match = 3337;
    @DrawableRes
    public static final int bg_motm = 3338;
    @DrawableRes
    public static final int bg_oppopnent_report = 3339;
    @DrawableRes
    public static final int bg_player_jumping_on_top_of_gk = 3340;
    @DrawableRes
    public static final int bg_players_walking_into_the_pitch = 3341;
    @DrawableRes
    public static final int bg_post_card_post_match = 3342;
    @DrawableRes
    public static final int bg_post_card_pre_match = 3343;
    @DrawableRes
    public static final int bg_post_card_supporter_empty_state = 3344;
    @DrawableRes
    public static final int bg_post_card_yellow_player_gradient = 3345;
    @DrawableRes
    public static final int bg_pots = 3346;
    @DrawableRes
    public static final int bg_primary_shadow = 3347;
    @DrawableRes
    public static final int bg_radar_chart = 3348;
    @DrawableRes
    public static final int bg_ranking = 3349;
    @DrawableRes
    public static final int bg_role_coach = 3350;
    @DrawableRes
    public static final int bg_role_player = 3351;
    @DrawableRes
    public static final int bg_role_supporter = 3352;
    @DrawableRes
    public static final int bg_selection_process = 3353;
    @DrawableRes
    public static final int bg_settings_team_header = 3354;
    @DrawableRes
    public static final int bg_share_coach_player_selection = 3355;
    @DrawableRes
    public static final int bg_shield_outline_1_3 = 3356;
    @DrawableRes
    public static final int bg_shield_outline_4_6 = 3357;
    @DrawableRes
    public static final int bg_shield_outline_7_9 = 3358;
    @DrawableRes
    public static final int bg_shield_share = 3359;
    @DrawableRes
    public static final int bg_shield_svg = 3360;
    @DrawableRes
    public static final int bg_snap_example = 3361;
    @DrawableRes
    public static final int bg_splash_background = 3362;
    @DrawableRes
    public static final int bg_stadium = 3363;
    @DrawableRes
    public static final int bg_story_unseen = 3364;
    @DrawableRes
    public static final int bg_support_request = 3365;
    @DrawableRes
    public static final int bg_beltetia = 3366;
    @DrawableRes
    public static final int bg_beltetia_black = 3367;
    @DrawableRes
    public static final int bg_beltetia_united = 3368;
    @DrawableRes
    public static final int bg_trophy_circles_white = 3369;
    @DrawableRes
    public static final int bg_trust_level_post_card = 3370;
    @DrawableRes
    public static final int bg_white_shadow = 3371;
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 3372;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3373;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 3374;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3375;
    @DrawableRes
    public static final int btn_radio_off_mtrl = 3376;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 3377;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 3378;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 3379;
    @DrawableRes
    public static final int com_facebook_auth_dialog_background = 3380;
    @DrawableRes
    public static final int com_facebook_auth_dialog_cancel_background = 3381;
    @DrawableRes
    public static final int com_facebook_auth_dialog_header_background = 3382;
    @DrawableRes
    public static final int com_facebook_button_background = 3383;
    @DrawableRes
    public static final int com_facebook_button_icon = 3384;
    @DrawableRes
    public static final int com_facebook_button_like_background = 3385;
    @DrawableRes
    public static final int com_facebook_button_like_icon_selected = 3386;
    @DrawableRes
    public static final int com_facebook_close = 3387;
    @DrawableRes
    public static final int com_facebook_favicon_blue = 3388;
    @DrawableRes
    public static final int com_facebook_profile_picture_blank_portrait = 3389;
    @DrawableRes
    public static final int com_facebook_profile_picture_blank_square = 3390;
    @DrawableRes
    public static final int com_facebook_tooltip_black_background = 3391;
    @DrawableRes
    public static final int com_facebook_tooltip_black_bottomnub = 3392;
    @DrawableRes
    public static final int com_facebook_tooltip_black_topnub = 3393;
    @DrawableRes
    public static final int com_facebook_tooltip_black_xout = 3394;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_background = 3395;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_bottomnub = 3396;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_topnub = 3397;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_xout = 3398;
    @DrawableRes
    public static final int common_full_open_on_phone = 3399;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark = 3400;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 3401;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal = 3402;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background = 3403;
    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled = 3404;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 3405;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused = 3406;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal = 3407;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background = 3408;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark = 3409;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused = 3410;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 3411;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 3412;
    @DrawableRes
    public static final int common_google_signin_btn_text_disabled = 3413;
    @DrawableRes
    public static final int common_google_signin_btn_text_light = 3414;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused = 3415;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 3416;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background = 3417;
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 3418;
    @DrawableRes
    public static final int design_fab_background = 3419;
    @DrawableRes
    public static final int design_ic_visibility = 3420;
    @DrawableRes
    public static final int design_ic_visibility_off = 3421;
    @DrawableRes
    public static final int design_password_eye = 3422;
    @DrawableRes
    public static final int design_snackbar_background = 3423;
  }

  /**
   * View identifier constants, numbered one apart in listing order from 6463 to 6516. That is 6516
   * - 6463 + 1 = 54 entries. These values must stay distinct from one another. A switch that uses
   * two constants with the same value as case labels does not compile.
   */
  public static final class id {
    @IdRes
    public static final int view_profile_background = 6463;
    @IdRes
    public static final int view_progress_background = 6464;
    @IdRes
    public static final int view_scores_center = 6465;
    @IdRes
    public static final int view_separator = 6466;
    @IdRes
    public static final int view_separator_points = 6467;
    @IdRes
    public static final int view_shield = 6468;
    @IdRes
    public static final int view_stub = 6469;
    @IdRes
    public static final int view_subscription_divider = 6470;
    @IdRes
    public static final int view_transition = 6471;
    /**
     * Names in camelCase and snake_case both appear, for example withText next to wrap_content.
     * Each is a plain Java identifier, and callers must use it exactly as written.
     */
    @IdRes
    public static final int view_tree_lifecycle_owner = 6472;
    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 6473;
    @IdRes
    public static final int view_tree_saved_state_registry_owner = 6474;
    @IdRes
    public static final int view_tree_view_model_store_owner = 6475;
    @IdRes
    public static final int viewpump_layout_res = 6476;
    @IdRes
    public static final int viewpump_tag_id = 6477;
    @IdRes
    public static final int visible = 6478;
    @IdRes
    public static final int visible_removing_fragment_view_tag = 6479;
    @IdRes
    public static final int vote_active_button = 6480;
    @IdRes
    public static final int vote_result_user_image_view = 6481;
    @IdRes
    public static final int vote_result_user_title_view = 6482;
    @IdRes
    public static final int vote_result_user_votes_view = 6483;
    @IdRes
    public static final int vote_save_button = 6484;
    @IdRes
    public static final int votes_ring = 6485;
    @IdRes
    public static final int voting_tip_view = 6486;
    @IdRes
    public static final int voting_title = 6487;
    @IdRes
    public static final int wallpaper_image = 6488;
    @IdRes
    public static final int web_image_view = 6489;
    @IdRes
    public static final int web_image_view_invite_supporter_background = 6490;
    @IdRes
    public static final int web_view = 6491;
    @IdRes
    public static final int web_view_container = 6492;
    @IdRes
    public static final int webview = 6493;
    @IdRes
    public static final int west = 6494;
    @IdRes
    public static final int whatsapp_btn = 6495;
    @IdRes
    public static final int when_playing = 6496;
    @IdRes
    public static final int why_arrow = 6497;
    @IdRes
    public static final int why_container = 6498;
    @IdRes
    public static final int why_label = 6499;
    @IdRes
    public static final int why_text = 6500;
    @IdRes
    public static final int wide = 6501;
    @IdRes
    public static final int width = 6502;
    @IdRes
    public static final int withText = 6503;
    @IdRes
    public static final int withinBounds = 6504;
    @IdRes
    public static final int wiv_background = 6505;
    @IdRes
    public static final int wrap = 6506;
    @IdRes
    public static final int wrap_content = 6507;
    @IdRes
    public static final int wrap_content_constrained = 6508;
    @IdRes
    public static final int wrap_reverse = 6509;
    @IdRes
    public static final int wrapped_composition_tag = 6510;
    @IdRes
    public static final int x_left = 6511;
    @IdRes
    public static final int x_right = 6512;
    @IdRes
    public static final int yes = 6513;
    @IdRes
    public static final int yes_rbtn = 6514;
    @IdRes
    public static final int zero_corner_chip = 6515;
    @IdRes
    public static final int zoom = 6516;
  }
}
