package com.beltetia.ui;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant. It can
 * appear in annotation arguments and switch case labels, and the compiler copies its value into
 * each class that reads it. A caller built against an older value keeps that value until it is
 * recompiled, so changing a number here without rebuilding its users lets the two drift apart.
 */
public final class R2 {

    /**
     * Values here run from 13284 through 13426, 143 consecutive ints with no gaps or repeats. Any
     * two fields used as case labels in one switch therefore never clash. The range does not
     * overlap the style range, so within these fields a number alone shows which nested class it
     * came from.
     */
    public static final class styleable {
        @StyleableRes
        public static final int Toolbar_navigationIcon = 13284;
        @StyleableRes
        public static final int Toolbar_popupTheme = 13285;
        @StyleableRes
        public static final int Toolbar_subtitle = 13286;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 13287;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 13288;
        @StyleableRes
        public static final int Toolbar_title = 13289;
        @StyleableRes
        public static final int Toolbar_titleMargin = 13290;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 13291;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 13292;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 13293;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 13294;
        @StyleableRes
        public static final int Toolbar_titleMargins = 13295;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 13296;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 13297;
        /**
         * TooltipLayout_ runs 13305 through 13315, eleven consecutive values, just above the
         * Tooltip_ block that is declared further down.
         */
        @StyleableRes
        public static final int TooltipLayout_android_gravity = 13305;
        @StyleableRes
        public static final int TooltipLayout_android_textAppearance = 13306;
        @StyleableRes
        public static final int TooltipLayout_ttlm_arrowRatio = 13307;
        @StyleableRes
        public static final int TooltipLayout_ttlm_backgroundColor = 13308;
        @StyleableRes
        public static final int TooltipLayout_ttlm_cornerRadius = 13309;
        @StyleableRes
        public static final int TooltipLayout_ttlm_elevation = 13310;
        @StyleableRes
        public static final int TooltipLayout_ttlm_font = 13311;
        @StyleableRes
        public static final int TooltipLayout_ttlm_overlayStyle = 13312;
        @StyleableRes
        public static final int TooltipLayout_ttlm_padding = 13313;
        @StyleableRes
        public static final int TooltipLayout_ttlm_strokeColor = 13314;
        @StyleableRes
        public static final int TooltipLayout_ttlm_strokeWeight = 13315;
        @StyleableRes
        public static final int TooltipOverlay_android_alpha = 13316;
        @StyleableRes
        public static final int TooltipOverlay_android_color = 13317;
        /**
         * This value (13318) is distinct from Tooltip_android_layout_margin (13298), even though
         * the attribute name matches. Keep each tied to its own group.
         */
        @StyleableRes
        public static final int TooltipOverlay_android_layout_margin = 13318;
        @StyleableRes
        public static final int TooltipOverlay_ttlm_duration = 13319;
        @StyleableRes
        public static final int TooltipOverlay_ttlm_repeatCount = 13320;
        /**
         * The Tooltip_ values 13298 to 13304 are lower than TooltipLayout_ and TooltipOverlay_,
         * though declared after them, so declaration order does not follow numeric order here.
         * Code that walks a group by adding to a base value must use the numbers, not the order of
         * fields.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 13298;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 13299;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 13300;
        @StyleableRes
        public static final int Tooltip_android_padding = 13301;
        @StyleableRes
        public static final int Tooltip_android_text = 13302;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 13303;
        /**
         * Tooltip_backgroundTint (13304) and ViewBackgroundHelper_backgroundTint (13360) are
         * separate constants with the same attribute name.
         */
        @StyleableRes
        public static final int Tooltip_backgroundTint = 13304;
        /**
         * Transform_ runs 13321 through 13332, twelve consecutive values, directly after
         * TooltipOverlay_ ends at 13320.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 13321;
        @StyleableRes
        public static final int Transform_android_rotation = 13322;
        @StyleableRes
        public static final int Transform_android_rotationX = 13323;
        @StyleableRes
        public static final int Transform_android_rotationY = 13324;
        @StyleableRes
        public static final int Transform_android_scaleX = 13325;
        @StyleableRes
        public static final int Transform_android_scaleY = 13326;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 13327;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 13328;
        @StyleableRes
        public static final int Transform_android_translationX = 13329;
        @StyleableRes
        public static final int Transform_android_translationY = 13330;
        @StyleableRes
        public static final int Transform_android_translationZ = 13331;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 13332;
        /**
         * Transition_android_id (13333), ViewStubCompat_android_id (13363) and
         * ViewTransition_android_id (13368) share an attribute name but are distinct constants.
         * Each is valid only with its own group, so one cannot stand in for another.
         */
        @StyleableRes
        public static final int Transition_android_id = 13333;
        @StyleableRes
        public static final int Transition_autoTransition = 13334;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 13335;
        @StyleableRes
        public static final int Transition_constraintSetStart = 13336;
        /**
         * Transition_duration is 13337, while ViewTransition_duration is 13370. Using the wrong
         * one reads a different attribute slot without any compile error, since both are plain
         * ints.
         */
        @StyleableRes
        public static final int Transition_duration = 13337;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 13338;
        @StyleableRes
        public static final int Transition_motionInterpolator = 13339;
        @StyleableRes
        public static final int Transition_pathMotionArc = 13340;
        @StyleableRes
        public static final int Transition_staggered = 13341;
        @StyleableRes
        public static final int Transition_transitionDisable = 13342;
        @StyleableRes
        public static final int Transition_transitionFlags = 13343;
        @StyleableRes
        public static final int TrophyProgressView_backgroundTheme = 13344;
        @StyleableRes
        public static final int TrophyProgressView_checkmarkSize = 13345;
        @StyleableRes
        public static final int UserListItemView_applyDefaultStyle = 13346;
        @StyleableRes
        public static final int UserListItemView_colorTheme = 13347;
        @StyleableRes
        public static final int UserListItemView_overrideDefaultPadding = 13348;
        @StyleableRes
        public static final int Variant_constraints = 13349;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 13350;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 13351;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 13352;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 13353;
        @StyleableRes
        public static final int View_android_focusable = 13354;
        /**
         * View_android_theme (13355) and View_theme (13358) are different constants in the same
         * group. Swapping them reads the other attribute.
         */
        @StyleableRes
        public static final int View_android_theme = 13355;
        @StyleableRes
        public static final int View_paddingEnd = 13356;
        @StyleableRes
        public static final int View_paddingStart = 13357;
        @StyleableRes
        public static final int View_theme = 13358;
        /**
         * ViewBackgroundHelper_ (13359 to 13361) sorts after every View_ entry, because the
         * underscore after "View" comes after the capital letters. View_ keeps 13354 to 13358.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 13359;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 13360;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 13361;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 13362;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 13363;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 13364;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 13365;
        /**
         * ViewTransition_ runs 13366 through 13380, fifteen values. Its capitalised SharedValue
         * entries sort before the lowercase android_ entries.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue = 13366;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 13367;
        @StyleableRes
        public static final int ViewTransition_android_id = 13368;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 13369;
        @StyleableRes
        public static final int ViewTransition_duration = 13370;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 13371;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 13372;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 13373;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 13374;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 13375;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 13376;
        @StyleableRes
        public static final int ViewTransition_setsTag = 13377;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 13378;
        @StyleableRes
        public static final int ViewTransition_upDuration = 13379;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 13380;
        @StyleableRes
        public static final int VisitsInsightsItemView_hideDivider = 13381;
        @StyleableRes
        public static final int VisitsInsightsItemView_iconPadding = 13382;
        @StyleableRes
        public static final int VisitsInsightsItemView_iconSrc = 13383;
        @StyleableRes
        public static final int VisitsInsightsItemView_titleText = 13384;
        @StyleableRes
        public static final int WalletFragmentOptions_appTheme = 13385;
        @StyleableRes
        public static final int WalletFragmentOptions_environment = 13386;
        @StyleableRes
        public static final int WalletFragmentOptions_fragmentMode = 13387;
        @StyleableRes
        public static final int WalletFragmentOptions_fragmentStyle = 13388;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonAppearance = 13389;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonHeight = 13390;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonText = 13391;
        @StyleableRes
        public static final int WalletFragmentStyle_buyButtonWidth = 13392;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 13393;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 13394;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 13395;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 13396;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 13397;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 13398;
        @StyleableRes
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 13399;
        @StyleableRes
        public static final int WebImageView_loadScaledThumbnail = 13400;
        @StyleableRes
        public static final int WebImageView_placeholderImageResource = 13401;
        @StyleableRes
        public static final int WebImageView_webImageViewStyle = 13402;
        /**
         * Names starting with a lowercase letter sort after all capitalised ones, so
         * cardStyle_cardStyle (13403) follows the WebImageView_ block (13400 to 13402).
         */
        @StyleableRes
        public static final int cardStyle_cardStyle = 13403;
        @StyleableRes
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 13404;
        @StyleableRes
        public static final int com_facebook_like_view_com_facebook_foreground_color = 13405;
        @StyleableRes
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 13406;
        @StyleableRes
        public static final int com_facebook_like_view_com_facebook_object_id = 13407;
        @StyleableRes
        public static final int com_facebook_like_view_com_facebook_object_type = 13408;
        @StyleableRes
        public static final int com_facebook_like_view_com_facebook_style = 13409;
        @StyleableRes
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 13410;
        @StyleableRes
        public static final int com_facebook_login_view_com_facebook_login_button_radius = 13411;
        @StyleableRes
        public static final int com_facebook_login_view_com_facebook_login_button_transparency = 13412;
        @StyleableRes
        public static final int com_facebook_login_view_com_facebook_login_text = 13413;
        @StyleableRes
        public static final int com_facebook_login_view_com_facebook_logout_text = 13414;
        @StyleableRes
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 13415;
        @StyleableRes
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 13416;
        @StyleableRes
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 13417;
        @StyleableRes
        public static final int include_constraintSet = 13418;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_actionButtonText = 13419;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingBottom = 13420;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingLeft = 13421;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingRight = 13422;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingTop = 13423;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_subtitleText = 13424;
        @StyleableRes
        public static final int intercom_composer_empty_view_intercom_composer_titleText = 13425;
        @StyleableRes
        public static final int intercom_composer_square_layout_intercom_composer_measure_type = 13426;
    }

    /**
     * Values here run from 9692 through 9802, 111 consecutive ints with no gaps or repeats. They
     * sort in plain character order, with capitals before the underscore and the underscore before
     * lowercase letters, which is why AlertDialogThemeDark_Destructive (9700) comes after
     * AlertDialogThemeDarkFullscreen (9699).
     */
    public static final class style {
        @StyleRes
        public static final int AchievementCardTitle = 9692;
        @StyleRes
        public static final int ActionBarSubTitleText = 9693;
        @StyleRes
        public static final int ActionBarTitleText = 9694;
        @StyleRes
        public static final int Activity_BehindStatusBar = 9695;
        @StyleRes
        public static final int AdAttributionText = 9696;
        @StyleRes
        public static final int AlertDialogStyle = 9697;
        @StyleRes
        public static final int AlertDialogThemeDark = 9698;
        @StyleRes
        public static final int AlertDialogThemeDarkFullscreen = 9699;
        @StyleRes
        public static final int AlertDialogThemeDark_Destructive = 9700;
        @StyleRes
        public static final int AlertDialogThemeLight = 9701;
        @StyleRes
        public static final int AlertDialogThemeLightFullscreen = 9702;
        @StyleRes
        public static final int AlertDialogThemeLight_Destructive = 9703;
        @StyleRes
        public static final int AlertDialogThemeLight_Destructive_Black = 9704;
        @StyleRes
        public static final int AlertDialogThemeLight_Destructive_Negative = 9705;
        @StyleRes
        public static final int AlertDialogThemeLight_Destructive_Neutral = 9706;
        @StyleRes
        public static final int AlertDialogThemeNs = 9707;
        @StyleRes
        public static final int AlertDialogThemeNsFullscreen = 9708;
        @StyleRes
        public static final int AlertDialogThemeNs_Dark = 9709;
        /**
         * AlertDialog_AppCompat (9710) comes after every AlertDialogTheme entry for the same
         * reason: the underscore sorts after the capital T.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 9710;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 9711;
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 9712;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 9713;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 9714;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 9715;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 9716;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 9717;
        @StyleRes
        public static final int AppBarLayoutNorthStar = 9718;
        @StyleRes
        public static final int AppTheme = 9719;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 9720;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 9721;
        @StyleRes
        public static final int BaseDialogFullscreen = 9722;
        @StyleRes
        public static final int BaseDialogThemeDarkFullscreen = 9723;
        @StyleRes
        public static final int BaseDialogTransparent = 9724;
        @StyleRes
        public static final int BaseStripe3DS2EditText = 9725;
        @StyleRes
        public static final int BaseStripe3DS2TextInputLayout = 9726;
        @StyleRes
        public static final int BaseStripe3DS2Theme = 9727;
        @StyleRes
        public static final int BaseStripe3ds2ProgressTheme = 9728;
        @StyleRes
        public static final int BaseTextViewStyle = 9729;
        @StyleRes
        public static final int BaseThemeButtonStyle = 9730;
        @StyleRes
        public static final int BaseToggleButtonStyle = 9731;
        /**
         * Base_ names (from 9732) follow BaseToggleButtonStyle (9731) because the underscore sorts
         * after capital letters. Inserting a new Base-prefixed name would shift the numbers of
         * everything after it in this ordering.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 9732;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 9733;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 9734;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 9735;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 9736;
        @StyleRes
        public static final int Base_CardView = 9737;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 9738;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 9739;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9740;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9741;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9742;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 9743;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 9744;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 9745;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 9746;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 9747;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 9748;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 9749;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 9750;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 9751;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 9752;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 9753;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 9754;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9755;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9756;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9757;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 9758;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9759;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 9760;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 9761;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9762;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9763;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 9764;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9765;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 9766;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9767;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 9768;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9769;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 9770;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9771;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9772;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9773;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9774;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9775;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9776;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9777;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 9778;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9779;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9780;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9781;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9782;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9783;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9784;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9785;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9786;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9787;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 9788;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 9789;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9790;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9791;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9792;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9793;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9794;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 9795;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9796;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 9797;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9798;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 9799;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9800;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 9801;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9802;
    }

}
