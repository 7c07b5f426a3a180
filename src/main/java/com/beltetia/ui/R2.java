package com.beltetia.ui;

import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as compile-time constants. Unlike non-final fields, they can be used
 * in annotation arguments and in switch case labels. Because javac inlines such constants into
 * every class that reads them, changing a value only takes effect in callers that are recompiled.
 */
public final class R2 {
  /**
   * Each name is a styleable group, an underscore, then an attribute name. Within the shown set
   * the values run from 10952 to 11204 with no gaps and no repeats, which gives 253 entries. Keep
   * them unique: two equal values used as case labels in one switch will not compile.
   */
  public static final class styleable {

	/**
	 * This lint annotation marks the field as a styleable reference, so passing it where another
	 * resource type is expected is flagged at build time. Every field below carries it, and a new
	 * field should too.
	 */
	@StyleableRes
	public static final int ActionBarLayout_android_layout_gravity = 10981;
	/**
	 * The ActionBar group runs from 10952 to 10980, which is 29 consecutive values, one per
	 * attribute.
	 */
	@StyleableRes
	public static final int ActionBar_background = 10952;
	@StyleableRes
	public static final int ActionBar_backgroundSplit = 10953;
	@StyleableRes
	public static final int ActionBar_backgroundStacked = 10954;
	@StyleableRes
	public static final int ActionBar_contentInsetEnd = 10955;
	@StyleableRes
	public static final int ActionBar_contentInsetEndWithActions = 10956;
	@StyleableRes
	public static final int ActionBar_contentInsetLeft = 10957;
	@StyleableRes
	public static final int ActionBar_contentInsetRight = 10958;
	@StyleableRes
	public static final int ActionBar_contentInsetStart = 10959;
	@StyleableRes
	public static final int ActionBar_contentInsetStartWithNavigation = 10960;
	@StyleableRes
	public static final int ActionBar_customNavigationLayout = 10961;
	@StyleableRes
	public static final int ActionBar_displayOptions = 10962;
	@StyleableRes
	public static final int ActionBar_divider = 10963;
	@StyleableRes
	public static final int ActionBar_elevation = 10964;
	@StyleableRes
	public static final int ActionBar_height = 10965;
	@StyleableRes
	public static final int ActionBar_hideOnContentScroll = 10966;
	@StyleableRes
	public static final int ActionBar_homeAsUpIndicator = 10967;
	@StyleableRes
	public static final int ActionBar_homeLayout = 10968;
	@StyleableRes
	public static final int ActionBar_icon = 10969;
	@StyleableRes
	public static final int ActionBar_indeterminateProgressStyle = 10970;
	@StyleableRes
	public static final int ActionBar_itemPadding = 10971;
	@StyleableRes
	public static final int ActionBar_logo = 10972;
	@StyleableRes
	public static final int ActionBar_navigationMode = 10973;
	@StyleableRes
	public static final int ActionBar_popupTheme = 10974;
	@StyleableRes
	public static final int ActionBar_progressBarPadding = 10975;
	@StyleableRes
	public static final int ActionBar_progressBarStyle = 10976;
	@StyleableRes
	public static final int ActionBar_subtitle = 10977;
	@StyleableRes
	public static final int ActionBar_subtitleTextStyle = 10978;
	@StyleableRes
	public static final int ActionBar_title = 10979;
	@StyleableRes
	public static final int ActionBar_titleTextStyle = 10980;
	/**
	 * A group can hold a single attribute. This one takes 10982, between ActionBarLayout at 10981
	 * and ActionMode starting at 10983.
	 */
	@StyleableRes
	public static final int ActionMenuItemView_android_minWidth = 10982;
	@StyleableRes
	public static final int ActionMode_background = 10983;
	@StyleableRes
	public static final int ActionMode_backgroundSplit = 10984;
	@StyleableRes
	public static final int ActionMode_closeItemLayout = 10985;
	@StyleableRes
	public static final int ActionMode_height = 10986;
	@StyleableRes
	public static final int ActionMode_subtitleTextStyle = 10987;
	@StyleableRes
	public static final int ActionMode_titleTextStyle = 10988;
	@StyleableRes
	public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10989;
	@StyleableRes
	public static final int ActivityChooserView_initialActivityCount = 10990;
	/**
	 * The AdsAttrs group spans 10991 to 10993. Its values sit in the same sequence as the
	 * AppCompat groups, so the numbers do not separate one library's attributes from another's.
	 */
	@StyleableRes
	public static final int AdsAttrs_adSize = 10991;
	@StyleableRes
	public static final int AdsAttrs_adSizes = 10992;
	@StyleableRes
	public static final int AdsAttrs_adUnitId = 10993;
	/**
	 * In names such as AlertDialog_android_layout, the "android_" part marks an attribute from the
	 * platform namespace rather than one the app or a library declares.
	 */
	@StyleableRes
	public static final int AlertDialog_android_layout = 10994;
	@StyleableRes
	public static final int AlertDialog_buttonIconDimen = 10995;
	@StyleableRes
	public static final int AlertDialog_buttonPanelSideLayout = 10996;
	@StyleableRes
	public static final int AlertDialog_listItemLayout = 10997;
	@StyleableRes
	public static final int AlertDialog_listLayout = 10998;
	@StyleableRes
	public static final int AlertDialog_multiChoiceItemLayout = 10999;
	@StyleableRes
	public static final int AlertDialog_showTitle = 11000;
	@StyleableRes
	public static final int AlertDialog_singleChoiceItemLayout = 11001;
	/**
	 * The three AnimatedStateListDrawable groups are distinct styleables that share a prefix. They
	 * take 11002 to 11007, 11008 to 11009 and 11010 to 11013, each range contiguous.
	 */
	@StyleableRes
	public static final int AnimatedStateListDrawableCompat_android_constantSize = 11002;
	@StyleableRes
	public static final int AnimatedStateListDrawableCompat_android_dither = 11003;
	@StyleableRes
	public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 11004;
	@StyleableRes
	public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 11005;
	@StyleableRes
	public static final int AnimatedStateListDrawableCompat_android_variablePadding = 11006;
	@StyleableRes
	public static final int AnimatedStateListDrawableCompat_android_visible = 11007;
	@StyleableRes
	public static final int AnimatedStateListDrawableItem_android_drawable = 11008;
	@StyleableRes
	public static final int AnimatedStateListDrawableItem_android_id = 11009;
	@StyleableRes
	public static final int AnimatedStateListDrawableTransition_android_drawable = 11010;
	@StyleableRes
	public static final int AnimatedStateListDrawableTransition_android_fromId = 11011;
	@StyleableRes
	public static final int AnimatedStateListDrawableTransition_android_reversible = 11012;
	@StyleableRes
	public static final int AnimatedStateListDrawableTransition_android_toId = 11013;
	/**
	 * AppBarLayoutStates, at 11022 to 11025, is declared before the AppBarLayout base group but
	 * numbered after it. The base group holds 11014 to 11021.
	 */
	@StyleableRes
	public static final int AppBarLayoutStates_state_collapsed = 11022;
	@StyleableRes
	public static final int AppBarLayoutStates_state_collapsible = 11023;
	@StyleableRes
	public static final int AppBarLayoutStates_state_liftable = 11024;
	@StyleableRes
	public static final int AppBarLayoutStates_state_lifted = 11025;
	/**
	 * Here the group name itself contains an underscore, "AppBarLayout_Layout", and the attribute
	 * part is "layout_scrollFlags". Splitting a field name at its first underscore therefore does
	 * not reliably give the group.
	 */
	@StyleableRes
	public static final int AppBarLayout_Layout_layout_scrollFlags = 11026;
	@StyleableRes
	public static final int AppBarLayout_Layout_layout_scrollInterpolator = 11027;
	/**
	 * This starts the AppBarLayout base group at 11014. It is the lowest value in the AppBarLayout
	 * family, even though it appears after the States and Layout entries.
	 */
	@StyleableRes
	public static final int AppBarLayout_android_background = 11014;
	@StyleableRes
	public static final int AppBarLayout_android_keyboardNavigationCluster = 11015;
	@StyleableRes
	public static final int AppBarLayout_android_touchscreenBlocksFocus = 11016;
	@StyleableRes
	public static final int AppBarLayout_elevation = 11017;
	@StyleableRes
	public static final int AppBarLayout_expanded = 11018;
	@StyleableRes
	public static final int AppBarLayout_liftOnScroll = 11019;
	@StyleableRes
	public static final int AppBarLayout_liftOnScrollTargetViewId = 11020;
	@StyleableRes
	public static final int AppBarLayout_statusBarForeground = 11021;
	@StyleableRes
	public static final int AppCompatImageView_android_src = 11028;
	@StyleableRes
	public static final int AppCompatImageView_srcCompat = 11029;
	@StyleableRes
	public static final int AppCompatImageView_tint = 11030;
	@StyleableRes
	public static final int AppCompatImageView_tintMode = 11031;
	@StyleableRes
	public static final int AppCompatSeekBar_android_thumb = 11032;
	@StyleableRes
	public static final int AppCompatSeekBar_tickMark = 11033;
	@StyleableRes
	public static final int AppCompatSeekBar_tickMarkTint = 11034;
	@StyleableRes
	public static final int AppCompatSeekBar_tickMarkTintMode = 11035;
	@StyleableRes
	public static final int AppCompatTextHelper_android_drawableBottom = 11036;
	@StyleableRes
	public static final int AppCompatTextHelper_android_drawableEnd = 11037;
	@StyleableRes
	public static final int AppCompatTextHelper_android_drawableLeft = 11038;
	@StyleableRes
	public static final int AppCompatTextHelper_android_drawableRight = 11039;
	@StyleableRes
	public static final int AppCompatTextHelper_android_drawableStart = 11040;
	@StyleableRes
	public static final int AppCompatTextHelper_android_drawableTop = 11041;
	@StyleableRes
	public static final int AppCompatTextHelper_android_textAppearance = 11042;
	/**
	 * AppCompatTextView_android_textAppearance, at 11043, is separate from
	 * AppCompatTextHelper_android_textAppearance, at 11042. The same attribute gets a different
	 * value in each group that declares it.
	 */
	@StyleableRes
	public static final int AppCompatTextView_android_textAppearance = 11043;
	@StyleableRes
	public static final int AppCompatTextView_autoSizeMaxTextSize = 11044;
	@StyleableRes
	public static final int AppCompatTextView_autoSizeMinTextSize = 11045;
	@StyleableRes
	public static final int AppCompatTextView_autoSizePresetSizes = 11046;
	@StyleableRes
	public static final int AppCompatTextView_autoSizeStepGranularity = 11047;
	@StyleableRes
	public static final int AppCompatTextView_autoSizeTextType = 11048;
	@StyleableRes
	public static final int AppCompatTextView_drawableBottomCompat = 11049;
	@StyleableRes
	public static final int AppCompatTextView_drawableEndCompat = 11050;
	@StyleableRes
	public static final int AppCompatTextView_drawableLeftCompat = 11051;
	@StyleableRes
	public static final int AppCompatTextView_drawableRightCompat = 11052;
	@StyleableRes
	public static final int AppCompatTextView_drawableStartCompat = 11053;
	@StyleableRes
	public static final int AppCompatTextView_drawableTint = 11054;
	@StyleableRes
	public static final int AppCompatTextView_drawableTintMode = 11055;
	@StyleableRes
	public static final int AppCompatTextView_drawableTopCompat = 11056;
	@StyleableRes
	public static final int AppCompatTextView_emojiCompatEnabled = 11057;
	@StyleableRes
	public static final int AppCompatTextView_firstBaselineToTopHeight = 11058;
	@StyleableRes
	public static final int AppCompatTextView_fontFamily = 11059;
	@StyleableRes
	public static final int AppCompatTextView_fontVariationSettings = 11060;
	@StyleableRes
	public static final int AppCompatTextView_lastBaselineToBottomHeight = 11061;
	@StyleableRes
	public static final int AppCompatTextView_lineHeight = 11062;
	@StyleableRes
	public static final int AppCompatTextView_textAllCaps = 11063;
	@StyleableRes
	public static final int AppCompatTextView_textLocale = 11064;
	/**
	 * The AspectRatio entries, 11192 to 11195, are declared before the AppCompatTheme block but
	 * numbered after it. They fill the slots between AppCompatTheme's last value, 11191, and
	 * AuthorAvatarView's first, 11196.
	 */
	@StyleableRes
	public static final int AspectRatioFrameLayout_resize_mode = 11192;
	@StyleableRes
	public static final int AspectRatioLayout_aspectRatio = 11193;
	@StyleableRes
	public static final int AspectRatioLayout_aspectRatioEnabled = 11194;
	@StyleableRes
	public static final int AspectRatioLayout_dominantMeasurement = 11195;
	/**
	 * This opens the largest group, AppCompatTheme, which runs from 11065 to 11191: 11191 - 11065
	 * + 1 = 127 entries. Adding or removing an attribute here shifts the value of every later
	 * field.
	 */
	@StyleableRes
	public static final int AppCompatTheme_actionBarDivider = 11065;
	@StyleableRes
	public static final int AppCompatTheme_actionBarItemBackground = 11066;
	@StyleableRes
	public static final int AppCompatTheme_actionBarPopupTheme = 11067;
	@StyleableRes
	public static final int AppCompatTheme_actionBarSize = 11068;
	@StyleableRes
	public static final int AppCompatTheme_actionBarSplitStyle = 11069;
	@StyleableRes
	public static final int AppCompatTheme_actionBarStyle = 11070;
	@StyleableRes
	public static final int AppCompatTheme_actionBarTabBarStyle = 11071;
	@StyleableRes
	public static final int AppCompatTheme_actionBarTabStyle = 11072;
	@StyleableRes
	public static final int AppCompatTheme_actionBarTabTextStyle = 11073;
	@StyleableRes
	public static final int AppCompatTheme_actionBarTheme = 11074;
	@StyleableRes
	public static final int AppCompatTheme_actionBarWidgetTheme = 11075;
	@StyleableRes
	public static final int AppCompatTheme_actionButtonStyle = 11076;
	@StyleableRes
	public static final int AppCompatTheme_actionDropDownStyle = 11077;
	@StyleableRes
	public static final int AppCompatTheme_actionMenuTextAppearance = 11078;
	@StyleableRes
	public static final int AppCompatTheme_actionMenuTextColor = 11079;
	@StyleableRes
	public static final int AppCompatTheme_actionModeBackground = 11080;
	@StyleableRes
	public static final int AppCompatTheme_actionModeCloseButtonStyle = 11081;
	@StyleableRes
	public static final int AppCompatTheme_actionModeCloseContentDescription = 11082;
	@StyleableRes
	public static final int AppCompatTheme_actionModeCloseDrawable = 11083;
	@StyleableRes
	public static final int AppCompatTheme_actionModeCopyDrawable = 11084;
	@StyleableRes
	public static final int AppCompatTheme_actionModeCutDrawable = 11085;
	@StyleableRes
	public static final int AppCompatTheme_actionModeFindDrawable = 11086;
	@StyleableRes
	public static final int AppCompatTheme_actionModePasteDrawable = 11087;
	@StyleableRes
	public static final int AppCompatTheme_actionModePopupWindowStyle = 11088;
	@StyleableRes
	public static final int AppCompatTheme_actionModeSelectAllDrawable = 11089;
	@StyleableRes
	public static final int AppCompatTheme_actionModeShareDrawable = 11090;
	@StyleableRes
	public static final int AppCompatTheme_actionModeSplitBackground = 11091;
	@StyleableRes
	public static final int AppCompatTheme_actionModeStyle = 11092;
	@StyleableRes
	public static final int AppCompatTheme_actionModeTheme = 11093;
	@StyleableRes
	public static final int AppCompatTheme_actionModeWebSearchDrawable = 11094;
	@StyleableRes
	public static final int AppCompatTheme_actionOverflowButtonStyle = 11095;
	@StyleableRes
	public static final int AppCompatTheme_actionOverflowMenuStyle = 11096;
	@StyleableRes
	public static final int AppCompatTheme_activityChooserViewStyle = 11097;
	@StyleableRes
	public static final int AppCompatTheme_alertDialogButtonGroupStyle = 11098;
	@StyleableRes
	public static final int AppCompatTheme_alertDialogCenterButtons = 11099;
	@StyleableRes
	public static final int AppCompatTheme_alertDialogStyle = 11100;
	@StyleableRes
	public static final int AppCompatTheme_alertDialogTheme = 11101;
	/**
	 * Platform-namespace attributes inside this group keep the "android_" marker and sit in plain
	 * alphabetical order among the others. Here they fall after alertDialogTheme.
	 */
	@StyleableRes
	public static final int AppCompatTheme_android_windowAnimationStyle = 11102;
	@StyleableRes
	public static final int AppCompatTheme_android_windowIsFloating = 11103;
	@StyleableRes
	public static final int AppCompatTheme_autoCompleteTextViewStyle = 11104;
	@StyleableRes
	public static final int AppCompatTheme_borderlessButtonStyle = 11105;
	@StyleableRes
	public static final int AppCompatTheme_buttonBarButtonStyle = 11106;
	@StyleableRes
	public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 11107;
	@StyleableRes
	public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 11108;
	@StyleableRes
	public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 11109;
	@StyleableRes
	public static final int AppCompatTheme_buttonBarStyle = 11110;
	@StyleableRes
	public static final int AppCompatTheme_buttonStyle = 11111;
	@StyleableRes
	public static final int AppCompatTheme_buttonStyleSmall = 11112;
	@StyleableRes
	public static final int AppCompatTheme_checkboxStyle = 11113;
	@StyleableRes
	public static final int AppCompatTheme_checkedTextViewStyle = 11114;
	@StyleableRes
	public static final int AppCompatTheme_colorAccent = 11115;
	@StyleableRes
	public static final int AppCompatTheme_colorBackgroundFloating = 11116;
	@StyleableRes
	public static final int AppCompatTheme_colorButtonNormal = 11117;
	@StyleableRes
	public static final int AppCompatTheme_colorControlActivated = 11118;
	@StyleableRes
	public static final int AppCompatTheme_colorControlHighlight = 11119;
	@StyleableRes
	public static final int AppCompatTheme_colorControlNormal = 11120;
	@StyleableRes
	public static final int AppCompatTheme_colorError = 11121;
	@StyleableRes
	public static final int AppCompatTheme_colorPrimary = 11122;
	@StyleableRes
	public static final int AppCompatTheme_colorPrimaryDark = 11123;
	@StyleableRes
	public static final int AppCompatTheme_colorSwitchThumbNormal = 11124;
	@StyleableRes
	public static final int AppCompatTheme_controlBackground = 11125;
	@StyleableRes
	public static final int AppCompatTheme_dialogCornerRadius = 11126;
	@StyleableRes
	public static final int AppCompatTheme_dialogPreferredPadding = 11127;
	@StyleableRes
	public static final int AppCompatTheme_dialogTheme = 11128;
	@StyleableRes
	public static final int AppCompatTheme_dividerHorizontal = 11129;
	@StyleableRes
	public static final int AppCompatTheme_dividerVertical = 11130;
	@StyleableRes
	public static final int AppCompatTheme_dropDownListViewStyle = 11131;
	@StyleableRes
	public static final int AppCompatTheme_dropdownListPreferredItemHeight = 11132;
	@StyleableRes
	public static final int AppCompatTheme_editTextBackground = 11133;
	@StyleableRes
	public static final int AppCompatTheme_editTextColor = 11134;
	@StyleableRes
	public static final int AppCompatTheme_editTextStyle = 11135;
	@StyleableRes
	public static final int AppCompatTheme_homeAsUpIndicator = 11136;
	@StyleableRes
	public static final int AppCompatTheme_imageButtonStyle = 11137;
	@StyleableRes
	public static final int AppCompatTheme_listChoiceBackgroundIndicator = 11138;
	@StyleableRes
	public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 11139;
	@StyleableRes
	public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 11140;
	@StyleableRes
	public static final int AppCompatTheme_listDividerAlertDialog = 11141;
	@StyleableRes
	public static final int AppCompatTheme_listMenuViewStyle = 11142;
	@StyleableRes
	public static final int AppCompatTheme_listPopupWindowStyle = 11143;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemHeight = 11144;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemHeightLarge = 11145;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemHeightSmall = 11146;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemPaddingEnd = 11147;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemPaddingLeft = 11148;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemPaddingRight = 11149;
	@StyleableRes
	public static final int AppCompatTheme_listPreferredItemPaddingStart = 11150;
	@StyleableRes
	public static final int AppCompatTheme_panelBackground = 11151;
	@StyleableRes
	public static final int AppCompatTheme_panelMenuListTheme = 11152;
	@StyleableRes
	public static final int AppCompatTheme_panelMenuListWidth = 11153;
	@StyleableRes
	public static final int AppCompatTheme_popupMenuStyle = 11154;
	@StyleableRes
	public static final int AppCompatTheme_popupWindowStyle = 11155;
	@StyleableRes
	public static final int AppCompatTheme_radioButtonStyle = 11156;
	@StyleableRes
	public static final int AppCompatTheme_ratingBarStyle = 11157;
	@StyleableRes
	public static final int AppCompatTheme_ratingBarStyleIndicator = 11158;
	@StyleableRes
	public static final int AppCompatTheme_ratingBarStyleSmall = 11159;
	@StyleableRes
	public static final int AppCompatTheme_searchViewStyle = 11160;
	@StyleableRes
	public static final int AppCompatTheme_seekBarStyle = 11161;
	@StyleableRes
	public static final int AppCompatTheme_selectableItemBackground = 11162;
	@StyleableRes
	public static final int AppCompatTheme_selectableItemBackgroundBorderless = 11163;
	@StyleableRes
	public static final int AppCompatTheme_spinnerDropDownItemStyle = 11164;
	@StyleableRes
	public static final int AppCompatTheme_spinnerStyle = 11165;
	@StyleableRes
	public static final int AppCompatTheme_switchStyle = 11166;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceLargePopupMenu = 11167;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceListItem = 11168;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceListItemSecondary = 11169;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceListItemSmall = 11170;
	@StyleableRes
	public static final int AppCompatTheme_textAppearancePopupMenuHeader = 11171;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 11172;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceSearchResultTitle = 11173;
	@StyleableRes
	public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 11174;
	@StyleableRes
	public static final int AppCompatTheme_textColorAlertDialogListItem = 11175;
	@StyleableRes
	public static final int AppCompatTheme_textColorSearchUrl = 11176;
	@StyleableRes
	public static final int AppCompatTheme_toolbarNavigationButtonStyle = 11177;
	@StyleableRes
	public static final int AppCompatTheme_toolbarStyle = 11178;
	@StyleableRes
	public static final int AppCompatTheme_tooltipForegroundColor = 11179;
	@StyleableRes
	public static final int AppCompatTheme_tooltipFrameBackground = 11180;
	@StyleableRes
	public static final int AppCompatTheme_viewInflaterClass = 11181;
	@StyleableRes
	public static final int AppCompatTheme_windowActionBar = 11182;
	@StyleableRes
	public static final int AppCompatTheme_windowActionBarOverlay = 11183;
	@StyleableRes
	public static final int AppCompatTheme_windowActionModeOverlay = 11184;
	@StyleableRes
	public static final int AppCompatTheme_windowFixedHeightMajor = 11185;
	@StyleableRes
	public static final int AppCompatTheme_windowFixedHeightMinor = 11186;
	@StyleableRes
	public static final int AppCompatTheme_windowFixedWidthMajor = 11187;
	@StyleableRes
	public static final int AppCompatTheme_windowFixedWidthMinor = 11188;
	@StyleableRes
	public static final int AppCompatTheme_windowMinWidthMajor = 11189;
	@StyleableRes
	public static final int AppCompatTheme_windowMinWidthMinor = 11190;
	@StyleableRes
	public static final int AppCompatTheme_windowNoTitle = 11191;
	/**
	 * AuthorAvatarView takes 11196 and 11197, directly after the last AspectRatioLayout value,
	 * 11195.
	 */
	@StyleableRes
	public static final int AuthorAvatarView_activeStateSize = 11196;
	@StyleableRes
	public static final int AuthorAvatarView_avatarSize = 11197;
	/**
	 * The Badge group holds the highest values in the file, 11198 to 11204. Badge_number, at
	 * 11203, is an attribute name, not a count.
	 */
	@StyleableRes
	public static final int Badge_backgroundColor = 11198;
	@StyleableRes
	public static final int Badge_badgeGravity = 11199;
	@StyleableRes
	public static final int Badge_badgeTextColor = 11200;
	@StyleableRes
	public static final int Badge_horizontalOffset = 11201;
	@StyleableRes
	public static final int Badge_maxCharacterCount = 11202;
	@StyleableRes
	public static final int Badge_number = 11203;
	/**
	 * This is the last and highest value, 11204. A new entry appended after it keeps the range
	 * contiguous only if it takes 11205.
	 */
	@StyleableRes
	public static final int Badge_verticalOffset = 11204;
  }
}
