package com.beltetia.ui;
import androidx.annotation.StyleableRes;

/**
 * Every field in this class is a static final int with a constant initializer, so the Java
 * compiler copies the value into each class that reads it. A changed number reaches a caller only
 * after that caller is recompiled. The same property lets these names be used as annotation
 * arguments and as switch case labels.
 */
public final class R2 {
    /**
     * Names take the form Owner_attribute and are sorted by the full name, with "android_" treated
     * as ordinary text. For example, Theme_android_windowAnimationStyle (13189) falls between
     * Theme_alertDialogTheme (13188) and Theme_autoCompleteTextViewStyle (13191), not in a
     * separate block.
     */
    public static final class styleable {
        /**
         * StyleableRes lets lint flag an int of another resource kind passed where a styleable
         * index is expected. It does not change the value the field holds.
         */
        @StyleableRes
        public static final int StyledPlayerView_unplayed_color = 13010;
        @StyleableRes
        public static final int StyledPlayerView_use_artwork = 13011;
        @StyleableRes
        public static final int StyledPlayerView_use_controller = 13012;
        /**
         * SwipeRefreshLayout has a single entry here, 13013. It sits between the StyledPlayerView
         * block and the SwitchCompat block in name order.
         */
        @StyleableRes
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 13013;
        /**
         * SwitchCompat entries run from 13014 to 13027, which makes 14 values. The four android_
         * attributes lead the group by name order.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 13014;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 13015;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 13016;
        @StyleableRes
        public static final int SwitchCompat_showText = 13017;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 13018;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 13019;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 13020;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 13021;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 13022;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 13023;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 13024;
        @StyleableRes
        public static final int SwitchCompat_track = 13025;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 13026;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 13027;
        /**
         * SwitchMaterial has one entry, 13028. It follows SwitchCompat because "SwitchM" sorts
         * after "SwitchC".
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 13028;
        /**
         * TabItem has three entries, 13029 to 13031, and all three are android_ attributes.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 13029;
        @StyleableRes
        public static final int TabItem_android_layout = 13030;
        @StyleableRes
        public static final int TabItem_android_text = 13031;
        /**
         * TabLayout entries run from 13032 to 13057, which makes 26 values. All of them are custom
         * attributes, so no android_ names are mixed in.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 13032;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 13033;
        @StyleableRes
        public static final int TabLayout_tabGravity = 13034;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 13035;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 13036;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 13037;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 13038;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 13039;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 13040;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 13041;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 13042;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 13043;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 13044;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 13045;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 13046;
        @StyleableRes
        public static final int TabLayout_tabMode = 13047;
        @StyleableRes
        public static final int TabLayout_tabPadding = 13048;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 13049;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 13050;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 13051;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 13052;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 13053;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 13054;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 13055;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 13056;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 13057;
        /**
         * TextAppearance entries run from 13058 to 13073, which makes 16 values. The android_
         * attributes come first only because "android_" sorts before "fontFamily".
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 13058;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 13059;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 13060;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 13061;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 13062;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 13063;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 13064;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 13065;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 13066;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 13067;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 13068;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 13069;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 13070;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 13071;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 13072;
        @StyleableRes
        public static final int TextAppearance_textLocale = 13073;
        /**
         * TextEffects entries run from 13074 to 13087, which makes 14 values. Several attribute
         * names repeat those under TextAppearance but carry different numbers, so the owner prefix
         * must match the styleable being read.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 13074;
        @StyleableRes
        public static final int TextEffects_android_shadowColor = 13075;
        @StyleableRes
        public static final int TextEffects_android_shadowDx = 13076;
        @StyleableRes
        public static final int TextEffects_android_shadowDy = 13077;
        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 13078;
        @StyleableRes
        public static final int TextEffects_android_text = 13079;
        @StyleableRes
        public static final int TextEffects_android_textSize = 13080;
        @StyleableRes
        public static final int TextEffects_android_textStyle = 13081;
        @StyleableRes
        public static final int TextEffects_android_typeface = 13082;
        @StyleableRes
        public static final int TextEffects_borderRound = 13083;
        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 13084;
        @StyleableRes
        public static final int TextEffects_textFillColor = 13085;
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 13086;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 13087;
        /**
         * TextInputEditText has one entry, 13088. It precedes TextInputLayout because "TextInputE"
         * sorts before "TextInputL".
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 13088;
        /**
         * TextInputLayout entries run from 13089 to 13153, which makes 65 values. Related
         * attributes are adjacent only because of the name sort. For example, the four
         * boxCornerRadius entries take 13097 through 13100.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 13089;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 13090;
        @StyleableRes
        public static final int TextInputLayout_android_maxWidth = 13091;
        @StyleableRes
        public static final int TextInputLayout_android_minWidth = 13092;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 13093;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 13094;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 13095;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 13096;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 13097;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 13098;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 13099;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 13100;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 13101;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 13102;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 13103;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 13104;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 13105;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 13106;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 13107;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 13108;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 13109;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 13110;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 13111;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 13112;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 13113;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 13114;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 13115;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 13116;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 13117;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 13118;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 13119;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 13120;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 13121;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 13122;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 13123;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 13124;
        @StyleableRes
        public static final int TextInputLayout_helperText = 13125;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 13126;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 13127;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 13128;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 13129;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 13130;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 13131;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 13132;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 13133;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 13134;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 13135;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 13136;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 13137;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 13138;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 13139;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 13140;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 13141;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 13142;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 13143;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 13144;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 13145;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 13146;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 13147;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 13148;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 13149;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 13150;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 13151;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 13152;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 13153;
        /**
         * Theme is the largest group here, with 110 entries from 13154 to 13263. It also holds two
         * android_ attributes in alphabetical place, at 13189 and 13190.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 13154;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 13155;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 13156;
        @StyleableRes
        public static final int Theme_actionBarSize = 13157;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 13158;
        @StyleableRes
        public static final int Theme_actionBarStyle = 13159;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 13160;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 13161;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 13162;
        @StyleableRes
        public static final int Theme_actionBarTheme = 13163;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 13164;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 13165;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 13166;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 13167;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 13168;
        @StyleableRes
        public static final int Theme_actionModeBackground = 13169;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 13170;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 13171;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 13172;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 13173;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 13174;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 13175;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 13176;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 13177;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 13178;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 13179;
        @StyleableRes
        public static final int Theme_actionModeStyle = 13180;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 13181;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 13182;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 13183;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 13184;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 13185;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 13186;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 13187;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 13188;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 13189;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 13190;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 13191;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 13192;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 13193;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 13194;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 13195;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 13196;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 13197;
        @StyleableRes
        public static final int Theme_buttonStyle = 13198;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 13199;
        @StyleableRes
        public static final int Theme_checkboxStyle = 13200;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 13201;
        @StyleableRes
        public static final int Theme_colorAccent = 13202;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 13203;
        @StyleableRes
        public static final int Theme_colorControlActivated = 13204;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 13205;
        @StyleableRes
        public static final int Theme_colorControlNormal = 13206;
        @StyleableRes
        public static final int Theme_colorPrimary = 13207;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 13208;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 13209;
        @StyleableRes
        public static final int Theme_controlBackground = 13210;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 13211;
        @StyleableRes
        public static final int Theme_dialogTheme = 13212;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 13213;
        @StyleableRes
        public static final int Theme_dividerVertical = 13214;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 13215;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 13216;
        @StyleableRes
        public static final int Theme_editTextBackground = 13217;
        @StyleableRes
        public static final int Theme_editTextColor = 13218;
        @StyleableRes
        public static final int Theme_editTextStyle = 13219;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 13220;
        @StyleableRes
        public static final int Theme_imageButtonStyle = 13221;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 13222;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 13223;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 13224;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 13225;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 13226;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 13227;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 13228;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 13229;
        @StyleableRes
        public static final int Theme_panelBackground = 13230;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 13231;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 13232;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 13233;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 13234;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 13235;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 13236;
        @StyleableRes
        public static final int Theme_searchViewStyle = 13237;
        @StyleableRes
        public static final int Theme_seekBarStyle = 13238;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 13239;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 13240;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 13241;
        @StyleableRes
        public static final int Theme_spinnerStyle = 13242;
        @StyleableRes
        public static final int Theme_switchStyle = 13243;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 13244;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 13245;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 13246;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 13247;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 13248;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 13249;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 13250;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 13251;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 13252;
        @StyleableRes
        public static final int Theme_toolbarStyle = 13253;
        @StyleableRes
        public static final int Theme_windowActionBar = 13254;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 13255;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 13256;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 13257;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 13258;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 13259;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 13260;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 13261;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 13262;
        @StyleableRes
        public static final int Theme_windowNoTitle = 13263;
        /**
         * ThemeEnforcement has three entries, 13264 to 13266. They follow Theme because
         * "ThemeEnforcement" sorts after every "Theme_" name.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 13264;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 13265;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 13266;
        /**
         * TimeItemTextView has one entry, 13267. It lies between the ThemeEnforcement and Toolbar
         * blocks.
         */
        @StyleableRes
        public static final int TimeItemTextView_customAttr = 13267;
        /**
         * Toolbar entries run from 13268 to 13283, which makes 16 values.
         * navigationContentDescription holds the highest number in this class.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 13268;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 13269;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 13270;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 13271;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 13272;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 13273;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 13274;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 13275;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 13276;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 13277;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 13278;
        @StyleableRes
        public static final int Toolbar_logo = 13279;
        @StyleableRes
        public static final int Toolbar_logoDescription = 13280;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 13281;
        @StyleableRes
        public static final int Toolbar_menu = 13282;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 13283;
    }
}
