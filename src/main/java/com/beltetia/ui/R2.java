package com.beltetia.ui;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.DimenRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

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

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x2d3f;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x2d40;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x2d41;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x2d42;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x2d43;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalBias = 0x2d44;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalGap = 0x2d45;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x2d46;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_wrapMode = 0x2d47;

    @StyleableRes
    public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x2d48;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 0x2d49;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x2d4a;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x2d4b;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x2d4c;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x2d4d;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x2d4e;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x2d4f;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x2d50;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x2d51;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x2d52;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x2d53;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x2d54;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x2d55;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x2d56;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x2d57;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x2d58;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x2d59;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x2d5a;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x2d5b;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x2d5c;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x2d5d;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x2d5e;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x2d5f;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x2d60;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x2d61;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x2d62;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x2d63;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x2d64;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x2d65;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x2d66;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x2d67;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x2d68;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x2d69;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x2d6a;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x2d6b;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTag = 0x2d6c;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x2d6d;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x2d6e;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x2d6f;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x2d70;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x2d71;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x2d72;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x2d73;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x2d74;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x2d75;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x2d76;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x2d77;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x2d78;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x2d79;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x2d7a;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x2d7b;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x2d7c;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x2d7d;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x2d7e;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x2d7f;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x2d80;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x2d81;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x2d82;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x2d83;

    /**
     * Names that go on with an uppercase letter, such as ReactiveGuide, sort before names that go
     * on with a lowercase letter, such as placeholder. That is why these four fields come after
     * layout_wrapBehaviorInParent at 0x2d83 and before ConstraintLayout_placeholder_content at
     * 0x2d88.
     */
    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x2d84;

    /**
     * reactiveGuide_applyToAllConstraintSets (0x2d85) sorts before
     * reactiveGuide_applyToConstraintSet (0x2d86) because A comes before C. This holds even though
     * the shorter name might look like it should come first.
     */
    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x2d85;

    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x2d86;

    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x2d87;

    /**
     * The placeholder group's name starts with a lowercase letter. That places it after every
     * uppercase-led ConstraintLayout subgroup and gives it the last two ConstraintLayout values,
     * 0x2d88 and 0x2d89.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 0x2d88;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x2d89;

    /**
     * Numbering does not restart for a new prefix. ConstraintOverride begins at 0x2d8a, one past
     * ConstraintLayout_placeholder_placeholder_emptyVisibility at 0x2d89. The ConstraintLayout
     * fields therefore span 0x2d3f to 0x2d89, which is 0x4a + 1 = 75 fields.
     */
    @StyleableRes
    public static final int ConstraintOverride_android_alpha = 0x2d8a;

    @StyleableRes
    public static final int ConstraintOverride_android_elevation = 0x2d8b;

    @StyleableRes
    public static final int ConstraintOverride_android_id = 0x2d8c;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_height = 0x2d8d;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginBottom = 0x2d8e;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginEnd = 0x2d8f;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginLeft = 0x2d90;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginRight = 0x2d91;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginStart = 0x2d92;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginTop = 0x2d93;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_width = 0x2d94;

    @StyleableRes
    public static final int ConstraintOverride_android_maxHeight = 0x2d95;

    @StyleableRes
    public static final int ConstraintOverride_android_maxWidth = 0x2d96;

    @StyleableRes
    public static final int ConstraintOverride_android_minHeight = 0x2d97;

    @StyleableRes
    public static final int ConstraintOverride_android_minWidth = 0x2d98;

    @StyleableRes
    public static final int ConstraintOverride_android_orientation = 0x2d99;

    @StyleableRes
    public static final int ConstraintOverride_android_rotation = 0x2d9a;

    @StyleableRes
    public static final int ConstraintOverride_android_rotationX = 0x2d9b;

    @StyleableRes
    public static final int ConstraintOverride_android_rotationY = 0x2d9c;

    @StyleableRes
    public static final int ConstraintOverride_android_scaleX = 0x2d9d;

    @StyleableRes
    public static final int ConstraintOverride_android_scaleY = 0x2d9e;

    @StyleableRes
    public static final int ConstraintOverride_android_transformPivotX = 0x2d9f;

    @StyleableRes
    public static final int ConstraintOverride_android_transformPivotY = 0x2da0;

    @StyleableRes
    public static final int ConstraintOverride_android_translationX = 0x2da1;

    @StyleableRes
    public static final int ConstraintOverride_android_translationY = 0x2da2;

    @StyleableRes
    public static final int ConstraintOverride_android_translationZ = 0x2da3;

    @StyleableRes
    public static final int ConstraintOverride_android_visibility = 0x2da4;

    /**
     * From here on, ConstraintOverride names that do not start with android_ follow in the same
     * character order. The android_ entries end at 0x2da4 with android_visibility.
     */
    @StyleableRes
    public static final int ConstraintOverride_animateCircleAngleTo = 0x2da5;

    @StyleableRes
    public static final int ConstraintOverride_animateRelativeTo = 0x2da6;

    @StyleableRes
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x2da7;

    @StyleableRes
    public static final int ConstraintOverride_barrierDirection = 0x2da8;

    @StyleableRes
    public static final int ConstraintOverride_barrierMargin = 0x2da9;

    @StyleableRes
    public static final int ConstraintOverride_chainUseRtl = 0x2daa;

    @StyleableRes
    public static final int ConstraintOverride_constraint_referenced_ids = 0x2dab;

    @StyleableRes
    public static final int ConstraintOverride_drawPath = 0x2dac;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstHorizontalBias = 0x2dad;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x2dae;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstVerticalBias = 0x2daf;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstVerticalStyle = 0x2db0;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalAlign = 0x2db1;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalBias = 0x2db2;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalGap = 0x2db3;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalStyle = 0x2db4;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastHorizontalBias = 0x2db5;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x2db6;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastVerticalBias = 0x2db7;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastVerticalStyle = 0x2db8;

    @StyleableRes
    public static final int ConstraintOverride_flow_maxElementsWrap = 0x2db9;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalAlign = 0x2dba;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalBias = 0x2dbb;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalGap = 0x2dbc;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalStyle = 0x2dbd;

    @StyleableRes
    public static final int ConstraintOverride_flow_wrapMode = 0x2dbe;

    /**
     * guidelineUseRtl appears under both ConstraintLayout_Layout (0x2d48) and ConstraintOverride
     * (0x2dbf). A field name only has meaning together with its group prefix, and the same suffix
     * in two groups never shares a value here.
     */
    @StyleableRes
    public static final int ConstraintOverride_guidelineUseRtl = 0x2dbf;

    @StyleableRes
    public static final int ConstraintOverride_layout_constrainedHeight = 0x2dc0;

    @StyleableRes
    public static final int ConstraintOverride_layout_constrainedWidth = 0x2dc1;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x2dc2;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintBottom_creator = 0x2dc3;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintCircleAngle = 0x2dc4;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintCircleRadius = 0x2dc5;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x2dc6;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintGuide_begin = 0x2dc7;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintGuide_end = 0x2dc8;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintGuide_percent = 0x2dc9;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight = 0x2dca;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_default = 0x2dcb;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_max = 0x2dcc;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_min = 0x2dcd;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_percent = 0x2dce;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 0x2dcf;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 0x2dd0;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 0x2dd1;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintLeft_creator = 0x2dd2;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintRight_creator = 0x2dd3;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintTag = 0x2dd4;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintTop_creator = 0x2dd5;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintVertical_bias = 0x2dd6;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 0x2dd7;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintVertical_weight = 0x2dd8;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth = 0x2dd9;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_default = 0x2dda;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_max = 0x2ddb;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_min = 0x2ddc;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_percent = 0x2ddd;

    @StyleableRes
    public static final int ConstraintOverride_layout_editor_absoluteX = 0x2dde;

    @StyleableRes
    public static final int ConstraintOverride_layout_editor_absoluteY = 0x2ddf;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginBaseline = 0x2de0;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginBottom = 0x2de1;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginEnd = 0x2de2;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginLeft = 0x2de3;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginRight = 0x2de4;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginStart = 0x2de5;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginTop = 0x2de6;

    @StyleableRes
    public static final int ConstraintOverride_layout_marginBaseline = 0x2de7;

    @StyleableRes
    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 0x2de8;

    @StyleableRes
    public static final int ConstraintOverride_motionProgress = 0x2de9;

    /**
     * motionStagger (0x2dea) sits between motionProgress (0x2de9) and motionTarget (0x2deb) only
     * because of its name. Nothing in the values links the three fields beyond that ordering.
     */
    @StyleableRes
    public static final int ConstraintOverride_motionStagger = 0x2dea;

    @StyleableRes
    public static final int ConstraintOverride_motionTarget = 0x2deb;

    @StyleableRes
    public static final int ConstraintOverride_pathMotionArc = 0x2dec;

    @StyleableRes
    public static final int ConstraintOverride_pivotAnchor = 0x2ded;

    @StyleableRes
    public static final int ConstraintOverride_polarRelativeTo = 0x2dee;

    @StyleableRes
    public static final int ConstraintOverride_quantizeMotionInterpolator = 0x2def;

    @StyleableRes
    public static final int ConstraintOverride_quantizeMotionPhase = 0x2df0;

    @StyleableRes
    public static final int ConstraintOverride_quantizeMotionSteps = 0x2df1;

    @StyleableRes
    public static final int ConstraintOverride_transformPivotTarget = 0x2df2;

    @StyleableRes
    public static final int ConstraintOverride_transitionEasing = 0x2df3;

    @StyleableRes
    public static final int ConstraintOverride_transitionPathRotate = 0x2df4;

    @StyleableRes
    public static final int ConstraintOverride_visibilityMode = 0x2df5;

    /**
     * ConstraintSet starts at 0x2df6, directly after ConstraintOverride_visibilityMode at 0x2df5.
     * The ConstraintOverride fields span 0x2d8a to 0x2df5, which is 0x6b + 1 = 108 fields.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 0x2df6;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 0x2df7;

    @StyleableRes
    public static final int ConstraintSet_android_id = 0x2df8;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 0x2df9;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 0x2dfa;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 0x2dfb;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 0x2dfc;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 0x2dfd;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 0x2dfe;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 0x2dff;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 0x2e00;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 0x2e01;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 0x2e02;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 0x2e03;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 0x2e04;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 0x2e05;

    /**
     * ConstraintSet has android_pivotX and android_pivotY (0x2e06, 0x2e07), and ConstraintOverride
     * has neither. The groups do not hold parallel field lists. A field in one group cannot be
     * assumed to have a counterpart in another, and the offset from a group's first value differs
     * between groups for the same name suffix.
     */
    @StyleableRes
    public static final int ConstraintSet_android_pivotX = 0x2e06;

    @StyleableRes
    public static final int ConstraintSet_android_pivotY = 0x2e07;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 0x2e08;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 0x2e09;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 0x2e0a;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 0x2e0b;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 0x2e0c;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 0x2e0d;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 0x2e0e;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 0x2e0f;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 0x2e10;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 0x2e11;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 0x2e12;

    /**
     * ConstraintSet entries that do not start with android_ begin here at 0x2e13. That is one past
     * android_visibility at 0x2e12, the last android_ entry in this group.
     */
    @StyleableRes
    public static final int ConstraintSet_animateCircleAngleTo = 0x2e13;

    @StyleableRes
    public static final int ConstraintSet_animateRelativeTo = 0x2e14;

    /**
     * ConstraintSet_animateRelativeTo (0x2e14) and ConstraintSet_animate_relativeTo (0x2e15) are
     * two separate fields with separate values. Their names differ only by an underscore, and
     * uppercase R sorts before the underscore, which fixes their order. Code that reads one of
     * them does not see the other.
     */
    @StyleableRes
    public static final int ConstraintSet_animate_relativeTo = 0x2e15;

    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x2e16;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 0x2e17;

    @StyleableRes
    public static final int ConstraintSet_barrierMargin = 0x2e18;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 0x2e19;

    @StyleableRes
    public static final int ConstraintSet_constraintRotate = 0x2e1a;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 0x2e1b;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_tags = 0x2e1c;

    @StyleableRes
    public static final int ConstraintSet_deriveConstraintsFrom = 0x2e1d;

    @StyleableRes
    public static final int ConstraintSet_drawPath = 0x2e1e;

    @StyleableRes
    public static final int ConstraintSet_flow_firstHorizontalBias = 0x2e1f;

    @StyleableRes
    public static final int ConstraintSet_flow_firstHorizontalStyle = 0x2e20;

    @StyleableRes
    public static final int ConstraintSet_flow_firstVerticalBias = 0x2e21;

    @StyleableRes
    public static final int ConstraintSet_flow_firstVerticalStyle = 0x2e22;

    @StyleableRes
    public static final int ConstraintSet_flow_horizontalAlign = 0x2e23;

    @StyleableRes
    public static final int ConstraintSet_flow_horizontalBias = 0x2e24;

    @StyleableRes
    public static final int ConstraintSet_flow_horizontalGap = 0x2e25;

    @StyleableRes
    public static final int ConstraintSet_flow_horizontalStyle = 0x2e26;

    @StyleableRes
    public static final int ConstraintSet_flow_lastHorizontalBias = 0x2e27;

    @StyleableRes
    public static final int ConstraintSet_flow_lastHorizontalStyle = 0x2e28;

    /**
     * This field has the highest value in the class, 0x2e29. The ConstraintSet fields run from
     * 0x2df6 to here, which is 0x33 + 1 = 52 fields. Together with 75 and 108 from the earlier
     * groups, that gives the 235 total.
     */
    @StyleableRes
    public static final int ConstraintSet_flow_lastVerticalBias = 0x2e29;

        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 11949;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 11950;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 11951;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 11952;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 11953;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 11954;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 11955;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 11956;
        /**
         * DrawerLayout_elevation, ExtendedFloatingActionButton_elevation and
         * FloatingActionButton_elevation hold 11957, 11980 and 12027. Each value belongs to one
         * prefix and attribute pair, so a field with the same suffix under another prefix is not a
         * substitute.
         */
        @StyleableRes
        public static final int DrawerLayout_elevation = 11957;
        @StyleableRes
        public static final int EmojiEditText_maxEmojiCount = 11958;
        @StyleableRes
        public static final int EmojiExtractTextLayout_emojiReplaceStrategy = 11959;
        @StyleableRes
        public static final int EmptyView_backgroundImage = 11960;
        /**
         * EmptyView and EmptyViewWithIcon share suffixes such as titleText and bodyText, but their
         * values do not overlap. EmptyView holds 11960 to 11965 and EmptyViewWithIcon holds 11966
         * to 11973.
         */
        @StyleableRes
        public static final int EmptyView_bodyText = 11961;
        @StyleableRes
        public static final int EmptyView_buttonText = 11962;
        @StyleableRes
        public static final int EmptyView_randomBackgroundImage = 11963;
        @StyleableRes
        public static final int EmptyView_textColorResource = 11964;
        @StyleableRes
        public static final int EmptyView_titleText = 11965;
        @StyleableRes
        public static final int EmptyViewWithIcon_backgroundImage = 11966;
        @StyleableRes
        public static final int EmptyViewWithIcon_bodyText = 11967;
        @StyleableRes
        public static final int EmptyViewWithIcon_bodyTextColorResource = 11968;
        @StyleableRes
        public static final int EmptyViewWithIcon_buttonBackgroundResource = 11969;
        @StyleableRes
        public static final int EmptyViewWithIcon_buttonText = 11970;
        @StyleableRes
        public static final int EmptyViewWithIcon_buttonTextColorResource = 11971;
        @StyleableRes
        public static final int EmptyViewWithIcon_titleText = 11972;
        @StyleableRes
        public static final int EmptyViewWithIcon_titleTextColorResource = 11973;
        @StyleableRes
        public static final int EndorseToggleButtonTheme_endorseToggleButtonStyle = 11974;
        @StyleableRes
        public static final int EvaluationSeekBar_color = 11975;
        @StyleableRes
        public static final int EvaluationSeekBar_evaluationSeekBarStyle = 11976;
        @StyleableRes
        public static final int EvaluationSeekBar_title = 11977;
        @StyleableRes
        public static final int ExpandableLayout_intercomCanExpand = 11978;
        /**
         * Fields are sorted by name, not by value, so source order and numeric order differ. The
         * two ExtendedFloatingActionButton_Behavior_Layout fields hold 11985 and 11986. They sort
         * before the plain ExtendedFloatingActionButton fields, which run from 11979 to 11984. Use
         * the value, not the position in the file, when checking for gaps or clashes.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11985;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11986;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_collapsedSize = 11979;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 11980;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 11981;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 11982;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 11983;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11984;
        @StyleableRes
        public static final int FacebookProfileImageViewTheme_customFacebookProfileImageViewStyle = 11987;
        @StyleableRes
        public static final int FastScroller_fastScrollerAutoHideDelayInMillis = 11988;
        @StyleableRes
        public static final int FastScroller_fastScrollerAutoHideEnabled = 11989;
        @StyleableRes
        public static final int FastScroller_fastScrollerBubbleEnabled = 11990;
        @StyleableRes
        public static final int FastScroller_fastScrollerBubblePosition = 11991;
        @StyleableRes
        public static final int FastScroller_fastScrollerHandleAlwaysVisible = 11992;
        @StyleableRes
        public static final int FastScroller_fastScrollerHandleOpacity = 11993;
        @StyleableRes
        public static final int FastScroller_fastScrollerIgnoreTouchesOutsideHandle = 11994;
        @StyleableRes
        public static final int FeatureParam_paramName = 11995;
        @StyleableRes
        public static final int FeatureParam_paramValue = 11996;
        @StyleableRes
        public static final int FixedAspectRatioConstraintLayout_aspectRatioHeight = 11997;
        @StyleableRes
        public static final int FixedAspectRatioConstraintLayout_aspectRatioWidth = 11998;
        @StyleableRes
        public static final int FixedAspectRatioFrameLayout_aspectRatioHeight = 11999;
        @StyleableRes
        public static final int FixedAspectRatioFrameLayout_aspectRatioWidth = 12000;
        /**
         * The FlexboxLayout_Layout fields run from 12013 to 12022. They come right after the last
         * FlexboxLayout field, 12012, even though they are listed before the FlexboxLayout fields.
         * An attribute added to either group would change the numbering of whatever follows it.
         */
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_alignSelf = 12013;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 12014;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexGrow = 12015;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexShrink = 12016;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxHeight = 12017;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxWidth = 12018;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_minHeight = 12019;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_minWidth = 12020;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_order = 12021;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 12022;
        /**
         * The FlexboxLayout fields hold 12001 to 12012, one per attribute, with no gaps. Twelve
         * attributes give twelve consecutive values.
         */
        @StyleableRes
        public static final int FlexboxLayout_alignContent = 12001;
        @StyleableRes
        public static final int FlexboxLayout_alignItems = 12002;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawable = 12003;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawableHorizontal = 12004;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawableVertical = 12005;
        @StyleableRes
        public static final int FlexboxLayout_flexDirection = 12006;
        @StyleableRes
        public static final int FlexboxLayout_flexWrap = 12007;
        @StyleableRes
        public static final int FlexboxLayout_justifyContent = 12008;
        @StyleableRes
        public static final int FlexboxLayout_maxLine = 12009;
        @StyleableRes
        public static final int FlexboxLayout_showDivider = 12010;
        @StyleableRes
        public static final int FlexboxLayout_showDividerHorizontal = 12011;
        @StyleableRes
        public static final int FlexboxLayout_showDividerVertical = 12012;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide holds 12040. That is one past the
         * last FloatingActionButton field, useCompatPadding at 12039, although it is listed first.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 12040;
        /**
         * Names of the form Prefix_android_attr and Prefix_attr are separate fields with separate
         * values. FontFamilyFont_android_font is 12051 and FontFamilyFont_font is 12056, so code
         * reading one does not see a value stored under the other.
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 12023;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 12024;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 12025;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 12026;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 12027;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 12028;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 12029;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 12030;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 12031;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 12032;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 12033;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 12034;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 12035;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 12036;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 12037;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 12038;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 12039;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 12041;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 12042;
        @StyleableRes
        public static final int FollowView_followToggleButtonStyle = 12043;
        /**
         * The FontFamilyFont fields, 12051 to 12060, sort before FontFamily in this listing.
         * Numerically they follow the FontFamily fields, which run from 12044 to 12050.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 12051;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 12052;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 12053;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 12054;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 12055;
        @StyleableRes
        public static final int FontFamilyFont_font = 12056;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 12057;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 12058;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 12059;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 12060;
        /**
         * The seven FontFamily fields hold 12044 through 12050. The next value, 12051, belongs to
         * FontFamilyFont_android_font.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 12044;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 12045;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 12046;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 12047;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 12048;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 12049;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 12050;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 12061;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 12062;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 12063;
        /**
         * FragmentContainerView holds 12067 and 12068, after Fragment's 12064 to 12066, even
         * though it is listed first.
         */
        @StyleableRes
        public static final int FragmentContainerView_android_name = 12067;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 12068;
        @StyleableRes
        public static final int Fragment_android_id = 12064;
        @StyleableRes
        public static final int Fragment_android_name = 12065;
        @StyleableRes
        public static final int Fragment_android_tag = 12066;
        /**
         * GenericSRLListView holds 12069 and 12070, the two values between the Fragment group and
         * the GlobalSearch group.
         */
        @StyleableRes
        public static final int GenericSRLListView_colorTheme = 12069;
        @StyleableRes
        public static final int GenericSRLListView_emptyLayout = 12070;
        /**
         * GlobalSearchCorpus holds 12077 and GlobalSearchSection holds 12078 and 12079. Both come
         * after the six GlobalSearch fields, 12071 to 12076, which are listed below them.
         */
        @StyleableRes
        public static final int GlobalSearchCorpus_allowShortcuts = 12077;
        @StyleableRes
        public static final int GlobalSearchSection_sectionContent = 12078;
        @StyleableRes
        public static final int GlobalSearchSection_sectionType = 12079;
        /**
         * The GlobalSearch fields run from 12071 to 12076 in name order, so defaultIntentAction is
         * the lowest and settingsDescription the highest.
         */
        @StyleableRes
        public static final int GlobalSearch_defaultIntentAction = 12071;
        @StyleableRes
        public static final int GlobalSearch_defaultIntentActivity = 12072;
        @StyleableRes
        public static final int GlobalSearch_defaultIntentData = 12073;
        @StyleableRes
        public static final int GlobalSearch_searchEnabled = 12074;
        @StyleableRes
        public static final int GlobalSearch_searchLabel = 12075;
        @StyleableRes
        public static final int GlobalSearch_settingsDescription = 12076;
        /**
         * GradientColorItem holds 12092 and 12093. These follow the twelve GradientColor fields,
         * 12080 to 12091, listed below.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 12092;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 12093;
        /**
         * The GradientColor fields hold 12080 to 12091, one per attribute, in name order.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 12080;
        @StyleableRes
        public static final int GradientColor_android_centerX = 12081;
        @StyleableRes
        public static final int GradientColor_android_centerY = 12082;
        @StyleableRes
        public static final int GradientColor_android_endColor = 12083;
        @StyleableRes
        public static final int GradientColor_android_endX = 12084;
        @StyleableRes
        public static final int GradientColor_android_endY = 12085;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 12086;
        @StyleableRes
        public static final int GradientColor_android_startColor = 12087;
        @StyleableRes
        public static final int GradientColor_android_startX = 12088;
        @StyleableRes
        public static final int GradientColor_android_startY = 12089;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 12090;
        @StyleableRes
        public static final int GradientColor_android_type = 12091;
        /**
         * HeaderView_titleText is 12094, separate from EmptyView_titleText at 11965 and
         * EmptyViewWithIcon_titleText at 11972.
         */
        @StyleableRes
        public static final int HeaderView_titleText = 12094;
        @StyleableRes
        public static final int IMECorpus_inputEnabled = 12095;
        @StyleableRes
        public static final int IMECorpus_sourceClass = 12096;
        @StyleableRes
        public static final int IMECorpus_toAddressesSection = 12097;
        @StyleableRes
        public static final int IMECorpus_userInputSection = 12098;
        @StyleableRes
        public static final int IMECorpus_userInputTag = 12099;
        @StyleableRes
        public static final int IMECorpus_userInputValue = 12100;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 12101;
        @StyleableRes
        public static final int ImageFilterView_blendSrc = 12102;
        @StyleableRes
        public static final int ImageFilterView_brightness = 12103;
        @StyleableRes
        public static final int ImageFilterView_contrast = 12104;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 12105;
        @StyleableRes
        public static final int ImageFilterView_imagePanX = 12106;
        @StyleableRes
        public static final int ImageFilterView_imagePanY = 12107;
        @StyleableRes
        public static final int ImageFilterView_imageRotate = 12108;
        @StyleableRes
        public static final int ImageFilterView_imageZoom = 12109;
        @StyleableRes
        public static final int ImageFilterView_overlay = 12110;
        @StyleableRes
        public static final int ImageFilterView_round = 12111;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 12112;
        @StyleableRes
        public static final int ImageFilterView_saturation = 12113;
        @StyleableRes
        public static final int ImageFilterView_warmth = 12114;
        @StyleableRes
        public static final int InkPageIndicator_animationDuration = 12115;
        @StyleableRes
        public static final int InkPageIndicator_currentPageIndicatorColor = 12116;
        @StyleableRes
        public static final int InkPageIndicator_dotDiameter = 12117;
        @StyleableRes
        public static final int InkPageIndicator_dotGap = 12118;
        @StyleableRes
        public static final int InkPageIndicator_pageIndicatorColor = 12119;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 12120;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 12121;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 12122;
        @StyleableRes
        public static final int Insets_paddingTopSystemWindowInsets = 12123;
        @StyleableRes
        public static final int IntroVideoView_videoScaleType = 12124;
        /**
         * KeyAttribute, KeyCycle, KeyPosition, KeyTimeCycle and KeyTrigger reuse suffixes such as
         * framePosition, motionTarget and curveFit. Each still gets its own value. For example,
         * framePosition is 12138, 12155, 12167, 12188 and 12198 across the five groups.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 12125;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 12126;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 12127;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 12128;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 12129;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 12130;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 12131;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 12132;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 12133;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 12134;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 12135;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 12136;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 12137;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 12138;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 12139;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 12140;
        @StyleableRes
        public static final int KeyAttribute_transformPivotTarget = 12141;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 12142;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 12143;
        /**
         * The KeyCycle fields run from 12144 to 12164. They start one past
         * KeyAttribute_transitionPathRotate at 12143.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 12144;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 12145;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 12146;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 12147;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 12148;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 12149;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 12150;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 12151;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 12152;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 12153;
        @StyleableRes
        public static final int KeyCycle_curveFit = 12154;
        @StyleableRes
        public static final int KeyCycle_framePosition = 12155;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 12156;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 12157;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 12158;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 12159;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 12160;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 12161;
        @StyleableRes
        public static final int KeyCycle_wavePhase = 12162;
        @StyleableRes
        public static final int KeyCycle_waveShape = 12163;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 12164;
        @StyleableRes
        public static final int KeyPosition_curveFit = 12165;
        @StyleableRes
        public static final int KeyPosition_drawPath = 12166;
        @StyleableRes
        public static final int KeyPosition_framePosition = 12167;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 12168;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 12169;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 12170;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 12171;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 12172;
        @StyleableRes
        public static final int KeyPosition_percentX = 12173;
        @StyleableRes
        public static final int KeyPosition_percentY = 12174;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 12175;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 12176;
        /**
         * The KeyTimeCycle fields run from 12177 to 12197. waveDecay, at 12193, is a suffix that
         * KeyCycle does not have.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 12177;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 12178;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 12179;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 12180;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 12181;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 12182;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 12183;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 12184;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 12185;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 12186;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 12187;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 12188;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 12189;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 12190;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 12191;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 12192;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 12193;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 12194;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 12195;
        @StyleableRes
        public static final int KeyTimeCycle_wavePhase = 12196;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 12197;
        /**
         * The KeyTrigger fields hold 12198 to 12210. All names starting with "motion_" sort before
         * "onCross", which keeps the underscore names ahead of the other lowercase names.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 12198;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 12199;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 12200;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 12201;
        @StyleableRes
        public static final int KeyTrigger_onCross = 12202;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 12203;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 12204;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 12205;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 12206;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 12207;
        @StyleableRes
        public static final int KeyTrigger_viewTransitionOnCross = 12208;
        @StyleableRes
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 12209;
        @StyleableRes
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 12210;
        /**
         * The Layout fields continue the sequence from 12211, one past
         * KeyTrigger_viewTransitionOnPositiveCross at 12210. No two fields in this class share a
         * value, so a new field needs a number not already used here.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 12211;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 12212;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 12213;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 12214;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_android_backgroundDimAmount = 12467;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_android_backgroundDimEnabled = 12468;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_android_dropDownHorizontalOffset = 12469;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_android_dropDownVerticalOffset = 12470;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingBottom = 12471;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingEnd = 12472;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingStart = 12473;

    @StyleableRes
    public static final int MaterialRecyclerViewPopupWindow_mpm_paddingTop = 12474;

    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 12475;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 12476;

    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing = 12477;

    /**
     * This entry (12478) and MaterialTextAppearance_lineHeight (12479) are distinct constants. The
     * android_ prefix separates the platform-namespace attribute from the same-named one without
     * it, so the two must not be merged. MaterialTextView_android_lineHeight (12480) and
     * MaterialTextView_lineHeight (12482) follow the same rule.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 12478;

    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 12479;

    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 12480;

    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 12481;

    @StyleableRes
    public static final int MaterialTextView_lineHeight = 12482;

    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 12483;

    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 12484;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 12485;

    @StyleableRes
    public static final int MaterialToolbar_subtitleCentered = 12486;

    @StyleableRes
    public static final int MaterialToolbar_titleCentered = 12487;

    /**
     * The MenuGroup block runs contiguously from 12488 to 12493, six entries. MenuGroup_android_id
     * (12490) and MenuItem_android_id (12503) share an attribute name but differ in group, so each
     * has its own value. Look constants up by full name, never by attribute name alone.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 12488;

    @StyleableRes
    public static final int MenuGroup_android_enabled = 12489;

    @StyleableRes
    public static final int MenuGroup_android_id = 12490;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 12491;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 12492;

    @StyleableRes
    public static final int MenuGroup_android_visible = 12493;

    /**
     * The MenuItem block spans 12494 to 12516, which is 12516 - 12494 + 1 = 23 entries. Unprefixed
     * names such as actionLayout sort ahead of the android_ ones, and contentDescription follows
     * android_visible, because ordering is by character code of the whole attribute name.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 12494;

    @StyleableRes
    public static final int MenuItem_actionProviderClass = 12495;

    @StyleableRes
    public static final int MenuItem_actionViewClass = 12496;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 12497;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 12498;

    @StyleableRes
    public static final int MenuItem_android_checkable = 12499;

    @StyleableRes
    public static final int MenuItem_android_checked = 12500;

    @StyleableRes
    public static final int MenuItem_android_enabled = 12501;

    @StyleableRes
    public static final int MenuItem_android_icon = 12502;

    @StyleableRes
    public static final int MenuItem_android_id = 12503;

    @StyleableRes
    public static final int MenuItem_android_menuCategory = 12504;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 12505;

    @StyleableRes
    public static final int MenuItem_android_onClick = 12506;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 12507;

    @StyleableRes
    public static final int MenuItem_android_title = 12508;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 12509;

    @StyleableRes
    public static final int MenuItem_android_visible = 12510;

    @StyleableRes
    public static final int MenuItem_contentDescription = 12511;

    @StyleableRes
    public static final int MenuItem_iconTint = 12512;

    @StyleableRes
    public static final int MenuItem_iconTintMode = 12513;

    @StyleableRes
    public static final int MenuItem_numericModifiers = 12514;

    @StyleableRes
    public static final int MenuItem_showAsAction = 12515;

    @StyleableRes
    public static final int MenuItem_tooltipText = 12516;

    @StyleableRes
    public static final int MenuView_android_headerBackground = 12517;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 12518;

    @StyleableRes
    public static final int MenuView_android_itemBackground = 12519;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 12520;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 12521;

    @StyleableRes
    public static final int MenuView_android_verticalDivider = 12522;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 12523;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 12524;

    @StyleableRes
    public static final int MenuView_subMenuArrow = 12525;

    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 12526;

    @StyleableRes
    public static final int MockView_mock_label = 12527;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 12528;

    @StyleableRes
    public static final int MockView_mock_labelColor = 12529;

    @StyleableRes
    public static final int MockView_mock_showDiagonals = 12530;

    @StyleableRes
    public static final int MockView_mock_showLabel = 12531;

    /**
     * The Motion group (12532 to 12542, 11 entries) comes before MotionEffect, MotionHelper,
     * MotionLabel and the other Motion groups because Motion is a prefix of those names.
     */
    @StyleableRes
    public static final int Motion_animateCircleAngleTo = 12532;

    @StyleableRes
    public static final int Motion_animateRelativeTo = 12533;

    /**
     * Motion_animateRelativeTo (12533) and Motion_animate_relativeTo (12534) differ only by an
     * underscore and are separate constants. Character-code ordering puts the uppercase R ahead of
     * the underscore.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 12534;

    @StyleableRes
    public static final int Motion_drawPath = 12535;

    @StyleableRes
    public static final int Motion_motionPathRotate = 12536;

    @StyleableRes
    public static final int Motion_motionStagger = 12537;

    @StyleableRes
    public static final int Motion_pathMotionArc = 12538;

    @StyleableRes
    public static final int Motion_quantizeMotionInterpolator = 12539;

    @StyleableRes
    public static final int Motion_quantizeMotionPhase = 12540;

    @StyleableRes
    public static final int Motion_quantizeMotionSteps = 12541;

    @StyleableRes
    public static final int Motion_transitionEasing = 12542;

    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha = 12543;

    @StyleableRes
    public static final int MotionEffect_motionEffect_end = 12544;

    @StyleableRes
    public static final int MotionEffect_motionEffect_move = 12545;

    @StyleableRes
    public static final int MotionEffect_motionEffect_start = 12546;

    @StyleableRes
    public static final int MotionEffect_motionEffect_strict = 12547;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX = 12548;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationY = 12549;

    @StyleableRes
    public static final int MotionEffect_motionEffect_viewTransition = 12550;

    @StyleableRes
    public static final int MotionHelper_onHide = 12551;

    @StyleableRes
    public static final int MotionHelper_onShow = 12552;

    /**
     * The MotionLabel block covers 12553 to 12577, 25 entries. Ordering by character code places
     * textPanY (12573) before textureBlurFactor (12574), since uppercase P sorts below lowercase
     * u.
     */
    @StyleableRes
    public static final int MotionLabel_android_autoSizeTextType = 12553;

    @StyleableRes
    public static final int MotionLabel_android_fontFamily = 12554;

    @StyleableRes
    public static final int MotionLabel_android_gravity = 12555;

    @StyleableRes
    public static final int MotionLabel_android_shadowRadius = 12556;

    @StyleableRes
    public static final int MotionLabel_android_text = 12557;

    @StyleableRes
    public static final int MotionLabel_android_textColor = 12558;

    @StyleableRes
    public static final int MotionLabel_android_textSize = 12559;

    @StyleableRes
    public static final int MotionLabel_android_textStyle = 12560;

    @StyleableRes
    public static final int MotionLabel_android_typeface = 12561;

    @StyleableRes
    public static final int MotionLabel_borderRound = 12562;

    @StyleableRes
    public static final int MotionLabel_borderRoundPercent = 12563;

    @StyleableRes
    public static final int MotionLabel_scaleFromTextSize = 12564;

    @StyleableRes
    public static final int MotionLabel_textBackground = 12565;

    @StyleableRes
    public static final int MotionLabel_textBackgroundPanX = 12566;

    @StyleableRes
    public static final int MotionLabel_textBackgroundPanY = 12567;

    @StyleableRes
    public static final int MotionLabel_textBackgroundRotate = 12568;

    @StyleableRes
    public static final int MotionLabel_textBackgroundZoom = 12569;

    @StyleableRes
    public static final int MotionLabel_textOutlineColor = 12570;

    @StyleableRes
    public static final int MotionLabel_textOutlineThickness = 12571;

    @StyleableRes
    public static final int MotionLabel_textPanX = 12572;

    @StyleableRes
    public static final int MotionLabel_textPanY = 12573;

    @StyleableRes
    public static final int MotionLabel_textureBlurFactor = 12574;

    @StyleableRes
    public static final int MotionLabel_textureEffect = 12575;

    @StyleableRes
    public static final int MotionLabel_textureHeight = 12576;

    @StyleableRes
    public static final int MotionLabel_textureWidth = 12577;

    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 12578;

    @StyleableRes
    public static final int MotionLayout_currentState = 12579;

    @StyleableRes
    public static final int MotionLayout_layoutDescription = 12580;

    @StyleableRes
    public static final int MotionLayout_motionDebug = 12581;

    @StyleableRes
    public static final int MotionLayout_motionProgress = 12582;

    @StyleableRes
    public static final int MotionLayout_showPaths = 12583;

    @StyleableRes
    public static final int MotionScene_defaultDuration = 12584;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 12585;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 12586;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 12587;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 12588;

    /**
     * NavigationBarView_elevation (12590) and NavigationView_elevation (12605) name the same
     * attribute in different groups. They keep separate values, and one cannot stand in for the
     * other.
     */
    @StyleableRes
    public static final int NavigationBarView_backgroundTint = 12589;

    @StyleableRes
    public static final int NavigationBarView_elevation = 12590;

    @StyleableRes
    public static final int NavigationBarView_itemBackground = 12591;

    @StyleableRes
    public static final int NavigationBarView_itemIconSize = 12592;

    @StyleableRes
    public static final int NavigationBarView_itemIconTint = 12593;

    @StyleableRes
    public static final int NavigationBarView_itemRippleColor = 12594;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceActive = 12595;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceInactive = 12596;

    @StyleableRes
    public static final int NavigationBarView_itemTextColor = 12597;

    @StyleableRes
    public static final int NavigationBarView_labelVisibilityMode = 12598;

    @StyleableRes
    public static final int NavigationBarView_menu = 12599;

    /**
     * NavigationRailView sits between NavigationBarView and NavigationView because B sorts before
     * R, and R before V.
     */
    @StyleableRes
    public static final int NavigationRailView_headerLayout = 12600;

    @StyleableRes
    public static final int NavigationRailView_menuGravity = 12601;

    /**
     * The NavigationView block spans 12602 to 12624, 23 entries. Its android_ entries come first
     * here only because every other attribute name in the group starts with a letter after a.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 12602;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 12603;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 12604;

    @StyleableRes
    public static final int NavigationView_elevation = 12605;

    @StyleableRes
    public static final int NavigationView_headerLayout = 12606;

    @StyleableRes
    public static final int NavigationView_itemBackground = 12607;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 12608;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 12609;

    @StyleableRes
    public static final int NavigationView_itemIconSize = 12610;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 12611;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 12612;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 12613;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 12614;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 12615;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 12616;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 12617;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 12618;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 12619;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 12620;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 12621;

    @StyleableRes
    public static final int NavigationView_menu = 12622;

    @StyleableRes
    public static final int NavigationView_shapeAppearance = 12623;

    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay = 12624;

    @StyleableRes
    public static final int OnClick_clickAction = 12625;

    @StyleableRes
    public static final int OnClick_targetId = 12626;

    /**
     * The OnSwipe block runs from 12627 to 12645, 19 entries. Several names differ only in their
     * suffix, such as springDamping, springMass and springStiffness, and each is a separate
     * constant.
     */
    @StyleableRes
    public static final int OnSwipe_autoCompleteMode = 12627;

    @StyleableRes
    public static final int OnSwipe_dragDirection = 12628;

    @StyleableRes
    public static final int OnSwipe_dragScale = 12629;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 12630;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 12631;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 12632;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 12633;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 12634;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 12635;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 12636;

    @StyleableRes
    public static final int OnSwipe_rotationCenterId = 12637;

    @StyleableRes
    public static final int OnSwipe_springBoundary = 12638;

    @StyleableRes
    public static final int OnSwipe_springDamping = 12639;

    @StyleableRes
    public static final int OnSwipe_springMass = 12640;

    @StyleableRes
    public static final int OnSwipe_springStiffness = 12641;

    @StyleableRes
    public static final int OnSwipe_springStopThreshold = 12642;

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 12643;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 12644;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 12645;

    /**
     * Groups with a Paris_ prefix are ordered by the full group name: Paris_ImageView,
     * Paris_Spannable, Paris_TextView, Paris_View, Paris_ViewGroup. Paris_View must precede
     * Paris_ViewGroup because it is a prefix of it.
     */
    @StyleableRes
    public static final int Paris_ImageView_android_scaleType = 12646;

    @StyleableRes
    public static final int Paris_ImageView_android_src = 12647;

    @StyleableRes
    public static final int Paris_ImageView_android_tint = 12648;

    @StyleableRes
    public static final int Paris_Spannable_android_fontFamily = 12649;

    @StyleableRes
    public static final int Paris_Spannable_android_textAppearance = 12650;

    @StyleableRes
    public static final int Paris_Spannable_android_textColor = 12651;

    @StyleableRes
    public static final int Paris_Spannable_android_textSize = 12652;

    @StyleableRes
    public static final int Paris_Spannable_android_textStyle = 12653;

    @StyleableRes
    public static final int Paris_Spannable_android_typeface = 12654;

    /**
     * The Paris_TextView block spans 12655 to 12681, 27 entries, and every one carries the
     * android_ prefix.
     */
    @StyleableRes
    public static final int Paris_TextView_android_drawableBottom = 12655;

    @StyleableRes
    public static final int Paris_TextView_android_drawableLeft = 12656;

    @StyleableRes
    public static final int Paris_TextView_android_drawablePadding = 12657;

    @StyleableRes
    public static final int Paris_TextView_android_drawableRight = 12658;

    @StyleableRes
    public static final int Paris_TextView_android_drawableTop = 12659;

    @StyleableRes
    public static final int Paris_TextView_android_ellipsize = 12660;

    @StyleableRes
    public static final int Paris_TextView_android_fontFamily = 12661;

    @StyleableRes
    public static final int Paris_TextView_android_gravity = 12662;

    @StyleableRes
    public static final int Paris_TextView_android_hint = 12663;

    @StyleableRes
    public static final int Paris_TextView_android_inputType = 12664;

    @StyleableRes
    public static final int Paris_TextView_android_letterSpacing = 12665;

    @StyleableRes
    public static final int Paris_TextView_android_lineHeight = 12666;

    @StyleableRes
    public static final int Paris_TextView_android_lineSpacingExtra = 12667;

    @StyleableRes
    public static final int Paris_TextView_android_lineSpacingMultiplier = 12668;

    @StyleableRes
    public static final int Paris_TextView_android_lines = 12669;

    @StyleableRes
    public static final int Paris_TextView_android_maxLines = 12670;

    @StyleableRes
    public static final int Paris_TextView_android_maxWidth = 12671;

    @StyleableRes
    public static final int Paris_TextView_android_minLines = 12672;

    @StyleableRes
    public static final int Paris_TextView_android_minWidth = 12673;

    @StyleableRes
    public static final int Paris_TextView_android_singleLine = 12674;

    @StyleableRes
    public static final int Paris_TextView_android_text = 12675;

    @StyleableRes
    public static final int Paris_TextView_android_textAllCaps = 12676;

    @StyleableRes
    public static final int Paris_TextView_android_textAppearance = 12677;

    @StyleableRes
    public static final int Paris_TextView_android_textColor = 12678;

    @StyleableRes
    public static final int Paris_TextView_android_textColorHint = 12679;

    @StyleableRes
    public static final int Paris_TextView_android_textSize = 12680;

    @StyleableRes
    public static final int Paris_TextView_android_textStyle = 12681;

    /**
     * The Paris_View block spans 12682 to 12718, 37 entries. Paris_View_ignoreLayoutWidthAndHeight
     * is its only entry without the android_ prefix, so it sorts last in the group at 12718.
     */
    @StyleableRes
    public static final int Paris_View_android_alpha = 12682;

    @StyleableRes
    public static final int Paris_View_android_background = 12683;

    @StyleableRes
    public static final int Paris_View_android_backgroundTint = 12684;

    @StyleableRes
    public static final int Paris_View_android_backgroundTintMode = 12685;

    @StyleableRes
    public static final int Paris_View_android_clickable = 12686;

    @StyleableRes
    public static final int Paris_View_android_contentDescription = 12687;

    @StyleableRes
    public static final int Paris_View_android_elevation = 12688;

    @StyleableRes
    public static final int Paris_View_android_focusable = 12689;

    @StyleableRes
    public static final int Paris_View_android_foreground = 12690;

    @StyleableRes
    public static final int Paris_View_android_importantForAccessibility = 12691;

    @StyleableRes
    public static final int Paris_View_android_layout_gravity = 12692;

    @StyleableRes
    public static final int Paris_View_android_layout_height = 12693;

    @StyleableRes
    public static final int Paris_View_android_layout_margin = 12694;

    @StyleableRes
    public static final int Paris_View_android_layout_marginBottom = 12695;

    @StyleableRes
    public static final int Paris_View_android_layout_marginEnd = 12696;

    @StyleableRes
    public static final int Paris_View_android_layout_marginHorizontal = 12697;

    @StyleableRes
    public static final int Paris_View_android_layout_marginLeft = 12698;

    @StyleableRes
    public static final int Paris_View_android_layout_marginRight = 12699;

    @StyleableRes
    public static final int Paris_View_android_layout_marginStart = 12700;

    @StyleableRes
    public static final int Paris_View_android_layout_marginTop = 12701;

    @StyleableRes
    public static final int Paris_View_android_layout_marginVertical = 12702;

    @StyleableRes
    public static final int Paris_View_android_layout_weight = 12703;

    @StyleableRes
    public static final int Paris_View_android_layout_width = 12704;

    @StyleableRes
    public static final int Paris_View_android_minHeight = 12705;

    @StyleableRes
    public static final int Paris_View_android_minWidth = 12706;

    @StyleableRes
    public static final int Paris_View_android_padding = 12707;

    @StyleableRes
    public static final int Paris_View_android_paddingBottom = 12708;

    @StyleableRes
    public static final int Paris_View_android_paddingEnd = 12709;

    @StyleableRes
    public static final int Paris_View_android_paddingHorizontal = 12710;

    @StyleableRes
    public static final int Paris_View_android_paddingLeft = 12711;

    @StyleableRes
    public static final int Paris_View_android_paddingRight = 12712;

    @StyleableRes
    public static final int Paris_View_android_paddingStart = 12713;

    @StyleableRes
    public static final int Paris_View_android_paddingTop = 12714;

    @StyleableRes
    public static final int Paris_View_android_paddingVertical = 12715;

    @StyleableRes
    public static final int Paris_View_android_stateListAnimator = 12716;

    @StyleableRes
    public static final int Paris_View_android_visibility = 12717;

    /**
     * Paris_View_ignoreLayoutWidthAndHeight ends the Paris_View group at 12718. Paris_ViewGroup
     * picks up the sequence at 12719.
     */
    @StyleableRes
    public static final int Paris_View_ignoreLayoutWidthAndHeight = 12718;

    @StyleableRes
    public static final int Paris_ViewGroup_android_animateLayoutChanges = 12719;

    @StyleableRes
    public static final int Paris_ViewGroup_android_clipChildren = 12720;

    @StyleableRes
    public static final int Paris_ViewGroup_android_clipToPadding = 12721;

    /**
     * PercentageLayout follows the Paris_ groups because "Pa" sorts before "Pe". Its six entries
     * run from 12722 to 12727.
     */
    @StyleableRes
    public static final int PercentageLayout_heightMaxPercentage = 12722;

    @StyleableRes
    public static final int PercentageLayout_heightMode = 12723;

    @StyleableRes
    public static final int PercentageLayout_heightOffset = 12724;

    @StyleableRes
    public static final int PercentageLayout_widthMaxPercentage = 12725;

    @StyleableRes
    public static final int PercentageLayout_widthMode = 12726;

    @StyleableRes
    public static final int PercentageLayout_widthOffset = 12727;

    /**
     * PlayerControlView names use lowercase words joined by underscores, and they appear exactly
     * as written. Sorting still follows character code, e.g. played_ad_marker_color (12734)
     * precedes played_color (12735).
     */
    @StyleableRes
    public static final int PlayerControlView_ad_marker_color = 12728;

    @StyleableRes
    public static final int PlayerControlView_ad_marker_width = 12729;

    @StyleableRes
    public static final int PlayerControlView_bar_gravity = 12730;

    @StyleableRes
    public static final int PlayerControlView_bar_height = 12731;

    @StyleableRes
    public static final int PlayerControlView_buffered_color = 12732;

    @StyleableRes
    public static final int PlayerControlView_controller_layout_id = 12733;

    @StyleableRes
    public static final int PlayerControlView_played_ad_marker_color = 12734;

    @StyleableRes
    public static final int PlayerControlView_played_color = 12735;

    @StyleableRes
    public static final int PlayerControlView_repeat_toggle_modes = 12736;

    @StyleableRes
    public static final int PlayerControlView_scrubber_color = 12737;

    @StyleableRes
    public static final int PlayerControlView_scrubber_disabled_size = 12738;

    @StyleableRes
    public static final int PlayerControlView_scrubber_dragged_size = 12739;

    @StyleableRes
    public static final int PlayerControlView_scrubber_drawable = 12740;

    /**
     * This is the highest shown value, 12741. An entry sorting after it would continue the
     * sequence at 12742 to keep every value distinct.
     */
    @StyleableRes
    public static final int PlayerControlView_scrubber_enabled_size = 12741;

    /**
     * Each constant is static final with a literal initializer, so javac copies the number into
     * every class that reads it. Code compiled against an older value keeps that value until it is
     * rebuilt. The same property lets these constants serve as switch case labels and annotation
     * arguments.
     */
    @StyleableRes
    public static final int PlayerControlView_show_fastforward_button = 12742;
    @StyleableRes
    public static final int PlayerControlView_show_next_button = 12743;
    @StyleableRes
    public static final int PlayerControlView_show_previous_button = 12744;
    @StyleableRes
    public static final int PlayerControlView_show_rewind_button = 12745;
    @StyleableRes
    public static final int PlayerControlView_show_shuffle_button = 12746;
    @StyleableRes
    public static final int PlayerControlView_show_timeout = 12747;
    @StyleableRes
    public static final int PlayerControlView_time_bar_min_update_interval = 12748;
    @StyleableRes
    public static final int PlayerControlView_touch_target_height = 12749;
    @StyleableRes
    public static final int PlayerControlView_unplayed_color = 12750;
    /**
     * PlayerView repeats many attribute names of PlayerControlView, but each group has its own
     * constants. show_timeout is 12747 under PlayerControlView, 12773 here, 12974 under
     * StyledPlayerControlView and 13004 under StyledPlayerView. A constant belongs only with the
     * group named before its attribute part.
     */
    @StyleableRes
    public static final int PlayerView_ad_marker_color = 12751;
    @StyleableRes
    public static final int PlayerView_ad_marker_width = 12752;
    @StyleableRes
    public static final int PlayerView_auto_show = 12753;
    @StyleableRes
    public static final int PlayerView_bar_height = 12754;
    @StyleableRes
    public static final int PlayerView_buffered_color = 12755;
    @StyleableRes
    public static final int PlayerView_controller_layout_id = 12756;
    @StyleableRes
    public static final int PlayerView_default_artwork = 12757;
    @StyleableRes
    public static final int PlayerView_hide_during_ads = 12758;
    @StyleableRes
    public static final int PlayerView_hide_on_touch = 12759;
    @StyleableRes
    public static final int PlayerView_keep_content_on_player_reset = 12760;
    @StyleableRes
    public static final int PlayerView_played_ad_marker_color = 12761;
    @StyleableRes
    public static final int PlayerView_played_color = 12762;
    @StyleableRes
    public static final int PlayerView_player_layout_id = 12763;
    @StyleableRes
    public static final int PlayerView_repeat_toggle_modes = 12764;
    @StyleableRes
    public static final int PlayerView_resize_mode = 12765;
    @StyleableRes
    public static final int PlayerView_scrubber_color = 12766;
    @StyleableRes
    public static final int PlayerView_scrubber_disabled_size = 12767;
    @StyleableRes
    public static final int PlayerView_scrubber_dragged_size = 12768;
    @StyleableRes
    public static final int PlayerView_scrubber_drawable = 12769;
    @StyleableRes
    public static final int PlayerView_scrubber_enabled_size = 12770;
    @StyleableRes
    public static final int PlayerView_show_buffering = 12771;
    @StyleableRes
    public static final int PlayerView_show_shuffle_button = 12772;
    @StyleableRes
    public static final int PlayerView_show_timeout = 12773;
    @StyleableRes
    public static final int PlayerView_shutter_background_color = 12774;
    @StyleableRes
    public static final int PlayerView_surface_type = 12775;
    @StyleableRes
    public static final int PlayerView_time_bar_min_update_interval = 12776;
    @StyleableRes
    public static final int PlayerView_touch_target_height = 12777;
    @StyleableRes
    public static final int PlayerView_unplayed_color = 12778;
    @StyleableRes
    public static final int PlayerView_use_artwork = 12779;
    @StyleableRes
    public static final int PlayerView_use_controller = 12780;
    /**
     * An android_ part marks an attribute from the android namespace, here
     * android:popupAnimationStyle. The same framework attribute under another group gets a
     * separate constant: android_popupBackground is 12782 here and 12935 under Spinner.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 12781;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 12782;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 12783;
    /**
     * PopupWindowBackgroundState follows PopupWindow because its group name extends that one.
     * state_above_anchor takes 12784, right after PopupWindow_overlapAnchor at 12783.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 12784;
    @StyleableRes
    public static final int PostCardsPagingView_allowDividersBetweenSections = 12785;
    /**
     * PreviewView holds two entries, implementationMode at 12786 and scaleType at 12787.
     * ProfilePictureImageView follows directly at 12788.
     */
    @StyleableRes
    public static final int PreviewView_implementationMode = 12786;
    @StyleableRes
    public static final int PreviewView_scaleType = 12787;
    @StyleableRes
    public static final int ProfilePictureImageView_customAttr = 12788;
    @StyleableRes
    public static final int ProgressBarIndicator_stepActiveBackground = 12789;
    @StyleableRes
    public static final int ProgressBarIndicator_stepAdjacentMargin = 12790;
    @StyleableRes
    public static final int ProgressBarIndicator_stepBackground = 12791;
    @StyleableRes
    public static final int ProgressBarIndicator_stepCount = 12792;
    @StyleableRes
    public static final int ProgressBarIndicator_stepEdgeMargin = 12793;
    @StyleableRes
    public static final int PropertySet_android_alpha = 12794;
    @StyleableRes
    public static final int PropertySet_android_visibility = 12795;
    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 12796;
    @StyleableRes
    public static final int PropertySet_motionProgress = 12797;
    @StyleableRes
    public static final int PropertySet_visibilityMode = 12798;
    @StyleableRes
    public static final int RadialViewGroup_materialCircleRadius = 12799;
    /**
     * RangeSlider sits apart from Slider, with only minSeparation and values at 12800 and 12801.
     * The Slider attributes start much later, at 12896, because the group names sort far apart.
     */
    @StyleableRes
    public static final int RangeSlider_minSeparation = 12800;
    @StyleableRes
    public static final int RangeSlider_values = 12801;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 12802;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 12803;
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 12804;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 12805;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 12806;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 12807;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12808;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12809;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12810;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12811;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 12812;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 12813;
    @StyleableRes
    public static final int RecyclerView_spanCount = 12814;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 12815;
    @StyleableRes
    public static final int RoundImageView_colorTheme = 12816;
    @StyleableRes
    public static final int RoundImageView_deeplinkEnabled = 12817;
    @StyleableRes
    public static final int RoundImageView_imageSize = 12818;
    @StyleableRes
    public static final int RoundImageView_logoImageViewStyle = 12819;
    @StyleableRes
    public static final int RoundImageView_placeholderImageResource = 12820;
    @StyleableRes
    public static final int RoundImageView_roundImageViewStyle = 12821;
    @StyleableRes
    public static final int RoundImageView_strokeColor = 12822;
    @StyleableRes
    public static final int RoundImageView_strokeShadowEnabled = 12823;
    @StyleableRes
    public static final int RoundImageView_strokeWidth = 12824;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 12825;
    /**
     * The group name here is ScrollingViewBehavior_Layout, which itself holds an underscore.
     * Splitting this constant name at its first underscore therefore gives the wrong group and
     * attribute.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12826;
    @StyleableRes
    public static final int SearchView_android_focusable = 12827;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 12828;
    @StyleableRes
    public static final int SearchView_android_inputType = 12829;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 12830;
    @StyleableRes
    public static final int SearchView_closeIcon = 12831;
    @StyleableRes
    public static final int SearchView_commitIcon = 12832;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 12833;
    @StyleableRes
    public static final int SearchView_goIcon = 12834;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 12835;
    @StyleableRes
    public static final int SearchView_layout = 12836;
    @StyleableRes
    public static final int SearchView_queryBackground = 12837;
    @StyleableRes
    public static final int SearchView_queryHint = 12838;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 12839;
    @StyleableRes
    public static final int SearchView_searchIcon = 12840;
    @StyleableRes
    public static final int SearchView_submitBackground = 12841;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 12842;
    @StyleableRes
    public static final int SearchView_voiceIcon = 12843;
    @StyleableRes
    public static final int Section_indexPrefixes = 12844;
    @StyleableRes
    public static final int Section_noIndex = 12845;
    @StyleableRes
    public static final int Section_schemaOrgProperty = 12846;
    @StyleableRes
    public static final int Section_sectionFormat = 12847;
    @StyleableRes
    public static final int Section_sectionId = 12848;
    @StyleableRes
    public static final int Section_sectionWeight = 12849;
    @StyleableRes
    public static final int Section_subsectionSeparator = 12850;
    /**
     * SectionFeature is its own group and follows the seven Section entries (12844 to 12850).
     * featureType therefore takes 12851.
     */
    @StyleableRes
    public static final int SectionFeature_featureType = 12851;
    /**
     * ShapeAppearance comes before ShapeableImageView because the capital A sorts ahead of the
     * lowercase a. Its ten corner entries take 12852 to 12861, and ShapeableImageView begins at
     * 12862.
     */
    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 12852;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 12853;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 12854;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 12855;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 12856;
    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 12857;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 12858;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 12859;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 12860;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 12861;
    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 12862;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 12863;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 12864;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 12865;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 12866;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 12867;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 12868;
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 12869;
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 12870;
    /**
     * strokeColor and strokeWidth also appear under RoundImageView as 12822 and 12824, while here
     * they are 12871 and 12872. Attributes of one group are read only with that group's constants.
     */
    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 12871;
    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 12872;
    /**
     * The ShimmerFrameLayout group spans 20 entries, 12873 to 12892, all with the shimmer_ part.
     * Those letters belong to the attribute names, not to the group name.
     */
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_auto_start = 12873;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 12874;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_base_color = 12875;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 12876;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_colored = 12877;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_direction = 12878;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_dropoff = 12879;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_duration = 12880;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 12881;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 12882;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 12883;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 12884;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 12885;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_intensity = 12886;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 12887;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 12888;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 12889;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_shape = 12890;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_tilt = 12891;
    @StyleableRes
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 12892;
    @StyleableRes
    public static final int SignInButton_buttonSize = 12893;
    @StyleableRes
    public static final int SignInButton_colorScheme = 12894;
    @StyleableRes
    public static final int SignInButton_scopeUris = 12895;
    /**
     * Within a group the android_ entries come first, since the other attribute names here begin
     * with letters after "a". Slider's five framework attributes take 12896 to 12900 before
     * haloColor at 12901.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 12896;
    @StyleableRes
    public static final int Slider_android_stepSize = 12897;
    @StyleableRes
    public static final int Slider_android_value = 12898;
    @StyleableRes
    public static final int Slider_android_valueFrom = 12899;
    @StyleableRes
    public static final int Slider_android_valueTo = 12900;
    @StyleableRes
    public static final int Slider_haloColor = 12901;
    @StyleableRes
    public static final int Slider_haloRadius = 12902;
    @StyleableRes
    public static final int Slider_labelBehavior = 12903;
    @StyleableRes
    public static final int Slider_labelStyle = 12904;
    @StyleableRes
    public static final int Slider_thumbColor = 12905;
    @StyleableRes
    public static final int Slider_thumbElevation = 12906;
    @StyleableRes
    public static final int Slider_thumbRadius = 12907;
    @StyleableRes
    public static final int Slider_thumbStrokeColor = 12908;
    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 12909;
    @StyleableRes
    public static final int Slider_tickColor = 12910;
    @StyleableRes
    public static final int Slider_tickColorActive = 12911;
    @StyleableRes
    public static final int Slider_tickColorInactive = 12912;
    @StyleableRes
    public static final int Slider_tickVisible = 12913;
    @StyleableRes
    public static final int Slider_trackColor = 12914;
    @StyleableRes
    public static final int Slider_trackColorActive = 12915;
    @StyleableRes
    public static final int Slider_trackColorInactive = 12916;
    @StyleableRes
    public static final int Slider_trackHeight = 12917;
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 12918;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 12919;
    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 12920;
    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 12921;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 12922;
    @StyleableRes
    public static final int SnackbarLayout_animationMode = 12923;
    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12924;
    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 12925;
    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 12926;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 12927;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 12928;
    @StyleableRes
    public static final int SpannedGridLayoutManager_android_orientation = 12929;
    @StyleableRes
    public static final int SpannedGridLayoutManager_aspectRatio = 12930;
    @StyleableRes
    public static final int SpannedGridLayoutManager_aspectRatioString = 12931;
    /**
     * spanCount and android_orientation also exist under RecyclerView as 12814 and 12806. The
     * SpannedGridLayoutManager entries take 12932 and 12929, so the two sets are not
     * interchangeable.
     */
    @StyleableRes
    public static final int SpannedGridLayoutManager_spanCount = 12932;
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 12933;
    @StyleableRes
    public static final int Spinner_android_entries = 12934;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 12935;
    @StyleableRes
    public static final int Spinner_android_prompt = 12936;
    @StyleableRes
    public static final int Spinner_popupTheme = 12937;
    /**
     * customAttr is 12938 under Square and 12788 under ProfilePictureImageView. The shared
     * attribute name gives no shared value.
     */
    @StyleableRes
    public static final int Square_customAttr = 12938;
    /**
     * State_android_id and State_constraints take 12939 and 12940, and StateListDrawable only
     * begins at 12941, even though "State_" sorts after "StateL" in plain character order. A
     * shorter group name comes before any longer name that extends it, as Snackbar (12918 to
     * 12920) does before SnackbarLayout (from 12921).
     */
    @StyleableRes
    public static final int State_android_id = 12939;
    @StyleableRes
    public static final int State_constraints = 12940;
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 12941;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 12942;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 12943;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 12944;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 12945;
    @StyleableRes
    public static final int StateListDrawable_android_visible = 12946;
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 12947;
    @StyleableRes
    public static final int StateSet_defaultState = 12948;
    /**
     * StripeCardFormView and StripeCountryAutoCompleteTextInputLayout are separate groups of two
     * entries each, 12949 to 12952. They sit between StateSet and the styled player groups by name
     * order.
     */
    @StyleableRes
    public static final int StripeCardFormView_backgroundColorStateList = 12949;
    @StyleableRes
    public static final int StripeCardFormView_cardFormStyle = 12950;
    @StyleableRes
    public static final int StripeCountryAutoCompleteTextInputLayout_countryAutoCompleteStyle = 12951;
    @StyleableRes
    public static final int StripeCountryAutoCompleteTextInputLayout_countryItemLayout = 12952;
    /**
     * StyledPlayerControlView runs from 12953 to 12978, 26 entries. Names it shares with
     * PlayerControlView land at unrelated values, e.g. show_next_button is 12743 there and 12969
     * here.
     */
    @StyleableRes
    public static final int StyledPlayerControlView_ad_marker_color = 12953;
    @StyleableRes
    public static final int StyledPlayerControlView_ad_marker_width = 12954;
    @StyleableRes
    public static final int StyledPlayerControlView_animation_enabled = 12955;
    @StyleableRes
    public static final int StyledPlayerControlView_bar_gravity = 12956;
    @StyleableRes
    public static final int StyledPlayerControlView_bar_height = 12957;
    @StyleableRes
    public static final int StyledPlayerControlView_buffered_color = 12958;
    @StyleableRes
    public static final int StyledPlayerControlView_controller_layout_id = 12959;
    @StyleableRes
    public static final int StyledPlayerControlView_played_ad_marker_color = 12960;
    @StyleableRes
    public static final int StyledPlayerControlView_played_color = 12961;
    @StyleableRes
    public static final int StyledPlayerControlView_repeat_toggle_modes = 12962;
    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_color = 12963;
    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_disabled_size = 12964;
    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_dragged_size = 12965;
    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_drawable = 12966;
    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_enabled_size = 12967;
    @StyleableRes
    public static final int StyledPlayerControlView_show_fastforward_button = 12968;
    @StyleableRes
    public static final int StyledPlayerControlView_show_next_button = 12969;
    @StyleableRes
    public static final int StyledPlayerControlView_show_previous_button = 12970;
    @StyleableRes
    public static final int StyledPlayerControlView_show_rewind_button = 12971;
    @StyleableRes
    public static final int StyledPlayerControlView_show_shuffle_button = 12972;
    @StyleableRes
    public static final int StyledPlayerControlView_show_subtitle_button = 12973;
    @StyleableRes
    public static final int StyledPlayerControlView_show_timeout = 12974;
    @StyleableRes
    public static final int StyledPlayerControlView_show_vr_button = 12975;
    @StyleableRes
    public static final int StyledPlayerControlView_time_bar_min_update_interval = 12976;
    @StyleableRes
    public static final int StyledPlayerControlView_touch_target_height = 12977;
    @StyleableRes
    public static final int StyledPlayerControlView_unplayed_color = 12978;
    /**
     * StyledPlayerView spans 12979 to 13009, 31 entries, against 30 for PlayerView (12751 to
     * 12780). Names such as animation_enabled and bar_gravity shift the shared attributes by
     * different amounts: ad_marker_color moves by 228 (12751 to 12979) but auto_show by 229 (12753
     * to 12982). No fixed difference maps one group's values onto the other's.
     */
    @StyleableRes
    public static final int StyledPlayerView_ad_marker_color = 12979;
    @StyleableRes
    public static final int StyledPlayerView_ad_marker_width = 12980;
    @StyleableRes
    public static final int StyledPlayerView_animation_enabled = 12981;
    @StyleableRes
    public static final int StyledPlayerView_auto_show = 12982;
    @StyleableRes
    public static final int StyledPlayerView_bar_gravity = 12983;
    @StyleableRes
    public static final int StyledPlayerView_bar_height = 12984;
    @StyleableRes
    public static final int StyledPlayerView_buffered_color = 12985;
    @StyleableRes
    public static final int StyledPlayerView_controller_layout_id = 12986;
    @StyleableRes
    public static final int StyledPlayerView_default_artwork = 12987;
    @StyleableRes
    public static final int StyledPlayerView_hide_during_ads = 12988;
    @StyleableRes
    public static final int StyledPlayerView_hide_on_touch = 12989;
    @StyleableRes
    public static final int StyledPlayerView_keep_content_on_player_reset = 12990;
    @StyleableRes
    public static final int StyledPlayerView_played_ad_marker_color = 12991;
    @StyleableRes
    public static final int StyledPlayerView_played_color = 12992;
    @StyleableRes
    public static final int StyledPlayerView_player_layout_id = 12993;
    @StyleableRes
    public static final int StyledPlayerView_repeat_toggle_modes = 12994;
    @StyleableRes
    public static final int StyledPlayerView_resize_mode = 12995;
    @StyleableRes
    public static final int StyledPlayerView_scrubber_color = 12996;
    @StyleableRes
    public static final int StyledPlayerView_scrubber_disabled_size = 12997;
    @StyleableRes
    public static final int StyledPlayerView_scrubber_dragged_size = 12998;
    @StyleableRes
    public static final int StyledPlayerView_scrubber_drawable = 12999;
    @StyleableRes
    public static final int StyledPlayerView_scrubber_enabled_size = 13000;
    @StyleableRes
    public static final int StyledPlayerView_show_buffering = 13001;
    @StyleableRes
    public static final int StyledPlayerView_show_shuffle_button = 13002;
    @StyleableRes
    public static final int StyledPlayerView_show_subtitle_button = 13003;
    @StyleableRes
    public static final int StyledPlayerView_show_timeout = 13004;
    @StyleableRes
    public static final int StyledPlayerView_show_vr_button = 13005;
    @StyleableRes
    public static final int StyledPlayerView_shutter_background_color = 13006;
    @StyleableRes
    public static final int StyledPlayerView_surface_type = 13007;
    @StyleableRes
    public static final int StyledPlayerView_time_bar_min_update_interval = 13008;
    @StyleableRes
    public static final int StyledPlayerView_touch_target_height = 13009;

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
    // The ids IntercomFaqDialog names, in the unused range that starts at 4547.
    @IdRes
    public static final int dialog_intercom_faq_contact_us_btn = 4547;
    @IdRes
    public static final int dialog_onboarding_close_button = 4548;
    @IdRes
    public static final int intercom_faq_check_desc = 4549;
    @IdRes
    public static final int intercom_faq_club_search_desc = 4550;
    @IdRes
    public static final int intercom_faq_football_type_desc = 4551;
    }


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

        /**
         * The dimen ids form one unbroken run from 3148 here to 3181 at the end of this class.
         * That is 3181 - 3148 + 1 = 34 ids for the 34 fields. Names rise in the same ASCII order
         * as the numbers.
         */
        @DimenRes public static final int test_navigation_bar_icon_size = 3148;
        @DimenRes public static final int test_navigation_bar_item_max_width = 3149;
        @DimenRes public static final int test_navigation_bar_item_min_width = 3150;
        @DimenRes public static final int test_navigation_bar_label_padding = 3151;
        @DimenRes public static final int test_navigation_bar_shadow_height = 3152;
        @DimenRes public static final int test_navigation_bar_text_size = 3153;
        /**
         * The test_navigation_bar_ group ends at 3153, and text_margin follows at 3154, because
         * 's' sorts before 'x' in the third character.
         */
        @DimenRes public static final int text_margin = 3154;
        /**
         * text_size (3155) comes before text_size_body (3156) because a name that is a prefix of
         * another sorts first.
         */
        @DimenRes public static final int text_size = 3155;
        @DimenRes public static final int text_size_body = 3156;
        @DimenRes public static final int text_size_button_humongous = 3157;
        @DimenRes public static final int text_size_header = 3158;
        @DimenRes public static final int text_size_item_subtitle = 3159;
        @DimenRes public static final int text_size_item_title = 3160;
        @DimenRes public static final int text_size_subtitle = 3161;
        @DimenRes public static final int text_size_title = 3162;
        @DimenRes public static final int tile_elevation = 3163;
        @DimenRes public static final int toolbar_elevation = 3164;
        @DimenRes public static final int tooltip_corner_radius = 3165;
        @DimenRes public static final int tooltip_horizontal_padding = 3166;
        @DimenRes public static final int tooltip_margin = 3167;
        @DimenRes public static final int tooltip_precise_anchor_extra_offset = 3168;
        @DimenRes public static final int tooltip_precise_anchor_threshold = 3169;
        @DimenRes public static final int tooltip_vertical_padding = 3170;
        @DimenRes public static final int tooltip_y_offset_non_touch = 3171;
        @DimenRes public static final int tooltip_y_offset_touch = 3172;
        @DimenRes public static final int top_gradient_height = 3173;
        /**
         * The ttlm_ entries (3174 to 3177) come after top_gradient_height (3173) because 'o' sorts
         * before 't' in the second character.
         */
        @DimenRes public static final int ttlm_default_corner_radius = 3174;
        @DimenRes public static final int ttlm_default_elevation = 3175;
        @DimenRes public static final int ttlm_default_padding = 3176;
        @DimenRes public static final int ttlm_default_stroke_weight = 3177;
        @DimenRes public static final int user_vote_card_height = 3178;
        @DimenRes public static final int user_vote_card_text_bg_height = 3179;
        @DimenRes public static final int user_vote_card_width = 3180;
        /**
         * This is the last dimen id, 3181. A new dimen name that sorts after
         * user_vote_card_width_divider would take 3182 to keep the run unbroken.
         */
        @DimenRes public static final int user_vote_card_width_divider = 3181;
  }

    /**
     * Color resource ids, read as R2.color.name. This nested class is static, so no R2 instance is
     * needed. Every field is a static final int with a constant initializer, which makes it a
     * compile-time constant. Java copies such values into the class files that use them, so
     * changing a number here has no effect on a caller until that caller is recompiled. Being
     * constants, the fields can also serve as annotation arguments and as switch case labels,
     * which a non-final field could not.
     */
    public static final class color {
        /**
         * The color ids form one unbroken run from 1543 here to 1834 at the end of this class,
         * each one more than the field before it. That is 1834 - 1543 + 1 = 292 ids for the 292
         * fields. Fields are listed in plain ASCII order of their names, and the numbers rise in
         * that same order.
         */
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 1543;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light = 1544;
        @ColorRes public static final int abc_btn_colored_borderless_text_material = 1545;
        @ColorRes public static final int abc_btn_colored_text_material = 1546;
        @ColorRes public static final int abc_color_highlight_material = 1547;
        @ColorRes public static final int abc_decor_view_status_guard = 1548;
        @ColorRes public static final int abc_decor_view_status_guard_light = 1549;
        @ColorRes public static final int abc_hint_foreground_material_dark = 1550;
        @ColorRes public static final int abc_hint_foreground_material_light = 1551;
        @ColorRes public static final int abc_input_method_navigation_guard = 1552;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark = 1553;
        @ColorRes public static final int abc_primary_text_disable_only_material_light = 1554;
        @ColorRes public static final int abc_primary_text_material_dark = 1555;
        @ColorRes public static final int abc_primary_text_material_light = 1556;
        @ColorRes public static final int abc_search_url_text = 1557;
        @ColorRes public static final int abc_search_url_text_normal = 1558;
        @ColorRes public static final int abc_search_url_text_pressed = 1559;
        @ColorRes public static final int abc_search_url_text_selected = 1560;
        @ColorRes public static final int abc_secondary_text_material_dark = 1561;
        @ColorRes public static final int abc_secondary_text_material_light = 1562;
        @ColorRes public static final int abc_tint_btn_checkable = 1563;
        @ColorRes public static final int abc_tint_default = 1564;
        @ColorRes public static final int abc_tint_edittext = 1565;
        @ColorRes public static final int abc_tint_seek_thumb = 1566;
        @ColorRes public static final int abc_tint_spinner = 1567;
        @ColorRes public static final int abc_tint_switch_thumb = 1568;
        @ColorRes public static final int abc_tint_switch_track = 1569;
        /**
         * Under ASCII order, uppercase letters come before the underscore, and the underscore
         * comes before lowercase. That is why accentNegative (1570) and accentPrimary_30 (1573)
         * come before accent_material_dark (1574). A new name placed by ordinary alphabetical
         * reading could land in the wrong spot here.
         */
        @ColorRes public static final int accentNegative = 1570;
        @ColorRes public static final int accentNegativeStripe = 1571;
        @ColorRes public static final int accentPrimary = 1572;
        @ColorRes public static final int accentPrimary_30 = 1573;
        @ColorRes public static final int accent_material_dark = 1574;
        @ColorRes public static final int accent_material_light = 1575;
        @ColorRes public static final int almost_transparent_black = 1576;
        @ColorRes public static final int almost_transparent_grey = 1577;
        @ColorRes public static final int amp_blue = 1578;
        @ColorRes public static final int amp_dark_blue = 1579;
        @ColorRes public static final int amp_gray = 1580;
        @ColorRes public static final int amp_light_gray = 1581;
        @ColorRes public static final int amp_light_gray_2 = 1582;
        @ColorRes public static final int amp_transparent = 1583;
        @ColorRes public static final int androidx_core_ripple_material_light = 1584;
        @ColorRes public static final int androidx_core_secondary_text_default_material_light = 1585;
        @ColorRes public static final int attention = 1586;
        @ColorRes public static final int backgroundDay = 1587;
        /**
         * The same rule places backgroundDay_0 (1588) before backgroundNight (1589), because 'D'
         * sorts before 'N'. The next few lines show that all backgroundDay and backgroundNight
         * entries come before background_floating_material_dark (1591).
         */
        @ColorRes public static final int backgroundDay_0 = 1588;
        @ColorRes public static final int backgroundNight = 1589;
        @ColorRes public static final int backgroundNight_0 = 1590;
        @ColorRes public static final int background_floating_material_dark = 1591;
        @ColorRes public static final int background_floating_material_light = 1592;
        @ColorRes public static final int background_material_dark = 1593;
        @ColorRes public static final int background_material_light = 1594;
        @ColorRes public static final int background_primary = 1595;
        @ColorRes public static final int black = 1596;
        @ColorRes public static final int black_10 = 1597;
        @ColorRes public static final int black_20 = 1598;
        @ColorRes public static final int black_25 = 1599;
        @ColorRes public static final int black_30 = 1600;
        @ColorRes public static final int black_50 = 1601;
        @ColorRes public static final int black_75 = 1602;
        @ColorRes public static final int black_80 = 1603;
        @ColorRes public static final int black_88 = 1604;
        /**
         * black_overlay (1605) follows black_88 (1604) because digits sort before lowercase
         * letters.
         */
        @ColorRes public static final int black_overlay = 1605;
        @ColorRes public static final int black_overlay_20 = 1606;
        @ColorRes public static final int bottom_menu_background = 1607;
        @ColorRes public static final int bright_foreground_disabled_material_dark = 1608;
        @ColorRes public static final int bright_foreground_disabled_material_light = 1609;
        @ColorRes public static final int bright_foreground_inverse_material_dark = 1610;
        @ColorRes public static final int bright_foreground_inverse_material_light = 1611;
        @ColorRes public static final int bright_foreground_material_dark = 1612;
        @ColorRes public static final int bright_foreground_material_light = 1613;
        @ColorRes public static final int browser_actions_bg_grey = 1614;
        @ColorRes public static final int browser_actions_divider_color = 1615;
        @ColorRes public static final int browser_actions_text_color = 1616;
        @ColorRes public static final int browser_actions_title_color = 1617;
        @ColorRes public static final int button_inactive_background_color = 1618;
        @ColorRes public static final int button_inactive_text_color = 1619;
        @ColorRes public static final int button_material_dark = 1620;
        @ColorRes public static final int button_material_light = 1621;
        @ColorRes public static final int button_membership_background_color = 1622;
        @ColorRes public static final int button_negative_background_color = 1623;
        @ColorRes public static final int button_negative_text_color = 1624;
        @ColorRes public static final int button_positive_background_color = 1625;
        @ColorRes public static final int button_positive_text_color = 1626;
        @ColorRes public static final int button_standard_text_color = 1627;
        @ColorRes public static final int button_supporter_background_color = 1628;
        @ColorRes public static final int call_notification_answer_color = 1629;
        @ColorRes public static final int call_notification_decline_color = 1630;
        @ColorRes public static final int card_dark_theme_background = 1631;
        @ColorRes public static final int card_link_bg = 1632;
        @ColorRes public static final int card_placeholder_bg_day = 1633;
        @ColorRes public static final int card_placeholder_bg_night = 1634;
        @ColorRes public static final int card_stroke_dark = 1635;
        @ColorRes public static final int card_stroke_gray = 1636;
        @ColorRes public static final int cardview_dark_background = 1637;
        @ColorRes public static final int cardview_light_background = 1638;
        @ColorRes public static final int cardview_shadow_end_color = 1639;
        @ColorRes public static final int cardview_shadow_start_color = 1640;
        @ColorRes public static final int chalk = 1641;
        @ColorRes public static final int chalk_0 = 1642;
        @ColorRes public static final int chalk_20 = 1643;
        @ColorRes public static final int chalk_50 = 1644;
        @ColorRes public static final int chalk_80 = 1645;
        @ColorRes public static final int chalk_95 = 1646;
        @ColorRes public static final int checkbox_themeable_attribute_color = 1647;
        @ColorRes public static final int clay = 1648;
        @ColorRes public static final int colorAccent = 1649;
        @ColorRes public static final int colorAccentDisabled = 1650;
        @ColorRes public static final int colorAccentLight = 1651;
        @ColorRes public static final int colorAccentPressed = 1652;
        @ColorRes public static final int colorActivatedHighlight = 1653;
        @ColorRes public static final int colorControlHighlight = 1654;
        @ColorRes public static final int colorControlHighlightOpaque = 1655;
        @ColorRes public static final int colorFacebook = 1656;
        @ColorRes public static final int colorFacebookDisabled = 1657;
        @ColorRes public static final int colorGoogle = 1658;
        @ColorRes public static final int colorGooglePressed = 1659;
        @ColorRes public static final int colorGoogleText = 1660;
        @ColorRes public static final int colorListItemHighlight = 1661;
        /**
         * The colorPrimary group ends at 1665, before color_selector_accent_dark_grey at 1666,
         * since 'P' sorts before '_'.
         */
        @ColorRes public static final int colorPrimary = 1662;
        @ColorRes public static final int colorPrimaryDark = 1663;
        @ColorRes public static final int colorPrimaryDisabled = 1664;
        @ColorRes public static final int colorPrimaryHighlighted = 1665;
        @ColorRes public static final int color_selector_accent_dark_grey = 1666;
        @ColorRes public static final int color_selector_accent_primary = 1667;
        @ColorRes public static final int color_selector_accent_selected_accent = 1668;
        @ColorRes public static final int color_selector_button_accent = 1669;
        @ColorRes public static final int color_selector_button_negative_text = 1670;
        @ColorRes public static final int color_selector_button_positive_text = 1671;
        @ColorRes public static final int color_selector_button_primary = 1672;
        @ColorRes public static final int color_selector_disabled_black = 1673;
        @ColorRes public static final int color_selector_link = 1674;
        @ColorRes public static final int color_selector_negative_accent = 1675;
        @ColorRes public static final int color_selector_story_subtitle = 1676;
        @ColorRes public static final int color_selector_story_title = 1677;
        @ColorRes public static final int color_selector_text_color_light_accent_faded = 1678;
        @ColorRes public static final int color_selector_textcolor_accent = 1679;
        @ColorRes public static final int color_selector_white_accent_faded = 1680;
        @ColorRes public static final int color_selector_white_accent_pressed = 1681;
        @ColorRes public static final int color_selector_white_orange_dark = 1682;
        /**
         * The run goes from color_ to com_ because 'l' sorts before 'm' in the fourth character.
         */
        @ColorRes public static final int com_facebook_blue = 1683;
        @ColorRes public static final int com_facebook_button_background_color = 1684;
        @ColorRes public static final int com_facebook_button_background_color_disabled = 1685;
        @ColorRes public static final int com_facebook_button_background_color_pressed = 1686;
        @ColorRes public static final int com_facebook_button_text_color = 1687;
        @ColorRes public static final int com_facebook_device_auth_text = 1688;
        @ColorRes public static final int com_facebook_likeboxcountview_border_color = 1689;
        @ColorRes public static final int com_facebook_likeboxcountview_text_color = 1690;
        @ColorRes public static final int com_facebook_likeview_text_color = 1691;
        @ColorRes public static final int com_facebook_primary_button_disabled_text_color = 1692;
        @ColorRes public static final int com_facebook_primary_button_pressed_text_color = 1693;
        @ColorRes public static final int com_facebook_primary_button_text_color = 1694;
        /**
         * com_smart_login_code (1695) comes before the common_ entries (1696 on), because '_'
         * sorts before 'm'. Inserting a name anywhere in this list while keeping the run unbroken
         * means raising every later value by one. Any caller compiled against the old numbers
         * would then hold stale ids.
         */
        @ColorRes public static final int com_smart_login_code = 1695;
        @ColorRes public static final int common_google_signin_btn_text_dark = 1696;
        @ColorRes public static final int common_google_signin_btn_text_dark_default = 1697;
        @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 1698;
        @ColorRes public static final int common_google_signin_btn_text_dark_focused = 1699;
        @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 1700;
        @ColorRes public static final int common_google_signin_btn_text_light = 1701;
        @ColorRes public static final int common_google_signin_btn_text_light_default = 1702;
        @ColorRes public static final int common_google_signin_btn_text_light_disabled = 1703;
        @ColorRes public static final int common_google_signin_btn_text_light_focused = 1704;
        @ColorRes public static final int common_google_signin_btn_text_light_pressed = 1705;
        @ColorRes public static final int common_google_signin_btn_tint = 1706;
        @ColorRes public static final int core_action_button_default = 1707;
        @ColorRes public static final int core_action_element_background = 1708;
        @ColorRes public static final int darkGrey = 1709;
        @ColorRes public static final int decrease = 1710;
        @ColorRes public static final int default_stroke_color = 1711;
        @ColorRes public static final int design_bottom_navigation_shadow_color = 1712;
        @ColorRes public static final int design_box_stroke_color = 1713;
        @ColorRes public static final int design_dark_default_color_background = 1714;
        @ColorRes public static final int design_dark_default_color_error = 1715;
        @ColorRes public static final int design_dark_default_color_on_background = 1716;
        @ColorRes public static final int design_dark_default_color_on_error = 1717;
        @ColorRes public static final int design_dark_default_color_on_primary = 1718;
        @ColorRes public static final int design_dark_default_color_on_secondary = 1719;
        @ColorRes public static final int design_dark_default_color_on_surface = 1720;
        @ColorRes public static final int design_dark_default_color_primary = 1721;
        @ColorRes public static final int design_dark_default_color_primary_dark = 1722;
        @ColorRes public static final int design_dark_default_color_primary_variant = 1723;
        @ColorRes public static final int design_dark_default_color_secondary = 1724;
        @ColorRes public static final int design_dark_default_color_secondary_variant = 1725;
        @ColorRes public static final int design_dark_default_color_surface = 1726;
        @ColorRes public static final int design_default_color_background = 1727;
        @ColorRes public static final int design_default_color_error = 1728;
        @ColorRes public static final int design_default_color_on_background = 1729;
        @ColorRes public static final int design_default_color_on_error = 1730;
        @ColorRes public static final int design_default_color_on_primary = 1731;
        @ColorRes public static final int design_default_color_on_secondary = 1732;
        @ColorRes public static final int design_default_color_on_surface = 1733;
        @ColorRes public static final int design_default_color_primary = 1734;
        @ColorRes public static final int design_default_color_primary_dark = 1735;
        @ColorRes public static final int design_default_color_primary_variant = 1736;
        @ColorRes public static final int design_default_color_secondary = 1737;
        @ColorRes public static final int design_default_color_secondary_variant = 1738;
        @ColorRes public static final int design_default_color_surface = 1739;
        @ColorRes public static final int design_error = 1740;
        @ColorRes public static final int design_fab_shadow_end_color = 1741;
        @ColorRes public static final int design_fab_shadow_mid_color = 1742;
        @ColorRes public static final int design_fab_shadow_start_color = 1743;
        @ColorRes public static final int design_fab_stroke_end_inner_color = 1744;
        @ColorRes public static final int design_fab_stroke_end_outer_color = 1745;
        @ColorRes public static final int design_fab_stroke_top_inner_color = 1746;
        @ColorRes public static final int design_fab_stroke_top_outer_color = 1747;
        @ColorRes public static final int design_icon_tint = 1748;
        @ColorRes public static final int design_snackbar_background_color = 1749;
        @ColorRes public static final int design_textinput_error_color_dark = 1750;
        @ColorRes public static final int design_textinput_error_color_light = 1751;
        @ColorRes public static final int design_tint_password_toggle = 1752;
        @ColorRes public static final int destructive = 1753;
        @ColorRes public static final int dim_foreground_disabled_material_dark = 1754;
        @ColorRes public static final int dim_foreground_disabled_material_light = 1755;
        @ColorRes public static final int dim_foreground_material_dark = 1756;
        @ColorRes public static final int dim_foreground_material_light = 1757;
        @ColorRes public static final int dividerDay = 1758;
        @ColorRes public static final int dividerNight = 1759;
        @ColorRes public static final int dotLightGreySemiTrans = 1760;
        @ColorRes public static final int error = 1761;
        @ColorRes public static final int error_color_material = 1762;
        @ColorRes public static final int error_color_material_dark = 1763;
        @ColorRes public static final int error_color_material_light = 1764;
        @ColorRes public static final int exo_black_opacity_60 = 1765;
        @ColorRes public static final int exo_black_opacity_70 = 1766;
        @ColorRes public static final int exo_bottom_bar_background = 1767;
        @ColorRes public static final int exo_edit_mode_background_color = 1768;
        @ColorRes public static final int exo_error_message_background_color = 1769;
        @ColorRes public static final int exo_styled_error_message_background = 1770;
        @ColorRes public static final int exo_white = 1771;
        @ColorRes public static final int exo_white_opacity_70 = 1772;
        @ColorRes public static final int fast_scroller_bar = 1773;
        @ColorRes public static final int fast_scroller_handle_idle = 1774;
        @ColorRes public static final int foreground_material_dark = 1775;
        @ColorRes public static final int foreground_material_light = 1776;
        @ColorRes public static final int graphite = 1777;
        @ColorRes public static final int graphite_10 = 1778;
        @ColorRes public static final int graphite_15 = 1779;
        @ColorRes public static final int graphite_20 = 1780;
        @ColorRes public static final int graphite_50 = 1781;
        @ColorRes public static final int graphite_pressed = 1782;
        @ColorRes public static final int grey100 = 1783;
        @ColorRes public static final int grey200 = 1784;
        @ColorRes public static final int grey200_40 = 1785;
        @ColorRes public static final int grey200_80 = 1786;
        @ColorRes public static final int grey300 = 1787;
        @ColorRes public static final int grey400 = 1788;
        @ColorRes public static final int grey500 = 1789;
        @ColorRes public static final int grey500_10 = 1790;
        @ColorRes public static final int grey500_20 = 1791;
        @ColorRes public static final int grey500_60 = 1792;
        @ColorRes public static final int grey500_70 = 1793;
        /**
         * headerSectionTextColor (1794) comes before header_semi_trans_background (1795) under the
         * same uppercase-before-underscore rule seen above.
         */
        @ColorRes public static final int headerSectionTextColor = 1794;
        @ColorRes public static final int header_semi_trans_background = 1795;
        @ColorRes public static final int highlighted_text_material_dark = 1796;
        @ColorRes public static final int highlighted_text_material_light = 1797;
        @ColorRes public static final int hint_foreground_material_dark = 1798;
        @ColorRes public static final int hint_foreground_material_light = 1799;
        @ColorRes public static final int ic_launcher_background = 1800;
        @ColorRes public static final int image_background = 1801;
        @ColorRes public static final int increase = 1802;
        @ColorRes public static final int info_zone_header_text = 1803;
        @ColorRes public static final int intercom_accessibility_black = 1804;
        @ColorRes public static final int intercom_accessibility_grey = 1805;
        @ColorRes public static final int intercom_accessibility_grey_light = 1806;
        @ColorRes public static final int intercom_active_state = 1807;
        @ColorRes public static final int intercom_admin_block_background = 1808;
        @ColorRes public static final int intercom_attribute_collector_error = 1809;
        @ColorRes public static final int intercom_attribute_input_hint = 1810;
        @ColorRes public static final int intercom_attribute_input_outline = 1811;
        @ColorRes public static final int intercom_attribute_input_text = 1812;
        @ColorRes public static final int intercom_attribute_selected_background = 1813;
        @ColorRes public static final int intercom_away_state = 1814;
        @ColorRes public static final int intercom_black = 1815;
        @ColorRes public static final int intercom_black_20 = 1816;
        @ColorRes public static final int intercom_black_40 = 1817;
        @ColorRes public static final int intercom_black_50 = 1818;
        @ColorRes public static final int intercom_boolean_attribute_nonselected_text_selector = 1819;
        @ColorRes public static final int intercom_boolean_attribute_selected_text_selector = 1820;
        @ColorRes public static final int intercom_border_color = 1821;
        @ColorRes public static final int intercom_carousel_grey = 1822;
        @ColorRes public static final int intercom_carousel_grey_30 = 1823;
        @ColorRes public static final int intercom_carousel_grey_80 = 1824;
        @ColorRes public static final int intercom_composer_blue = 1825;
        @ColorRes public static final int intercom_composer_border = 1826;
        @ColorRes public static final int intercom_composer_empty_view_background = 1827;
        @ColorRes public static final int intercom_composer_empty_view_subtitle = 1828;
        @ColorRes public static final int intercom_composer_empty_view_title = 1829;
        @ColorRes public static final int intercom_composer_full_screen_toolbar = 1830;
        @ColorRes public static final int intercom_composer_ripple_dark = 1831;
        @ColorRes public static final int intercom_composer_semi_transparent_black = 1832;
        @ColorRes public static final int intercom_composer_status_bar = 1833;
        /**
         * This is the last color id, 1834. The dimen ids begin at 3148, so the two kinds share no
         * number within this class. In this class, a value alone shows whether it is a color or a
         * dimen id.
         */
        @ColorRes public static final int intercom_composer_transparent = 1834;
    }


  /**
   * The 90 fields here are numbered 1 to 90 with no gaps, in alphabetical order of name. Putting a
   * new name in its sorted place would shift every later value, and each shifted value is inlined
   * wherever it is used. fade_in (32) and abc_fade_in (1) are separate entries with different
   * values, not aliases.
   */
  public static final class anim {

    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 25;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 26;

    @AnimRes
    public static final int design_fab_in = 27;

    @AnimRes
    public static final int design_fab_out = 28;

    @AnimRes
    public static final int design_snackbar_in = 29;

    @AnimRes
    public static final int design_snackbar_out = 30;

    @AnimRes
    public static final int down_from_top = 31;

    @AnimRes
    public static final int fade_in = 32;

    @AnimRes
    public static final int fade_out = 33;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 34;

    @AnimRes
    public static final int gridlayout_animation = 35;

    @AnimRes
    public static final int gridlayout_animation_out = 36;

    @AnimRes
    public static final int gridlayout_animation_reverse = 37;

    @AnimRes
    public static final int intercom_accelerate_interpolator = 38;

    @AnimRes
    public static final int intercom_composer_slide_down = 39;

    @AnimRes
    public static final int intercom_composer_slide_up = 40;

    @AnimRes
    public static final int intercom_composer_stay = 41;

    @AnimRes
    public static final int intercom_conversation_slide_in = 42;

    @AnimRes
    public static final int intercom_home_card_slide_in = 43;

    @AnimRes
    public static final int intercom_home_header_slide_in = 44;

    @AnimRes
    public static final int intercom_home_layout_animator = 45;

    @AnimRes
    public static final int intercom_inbox_layout_animator = 46;

    @AnimRes
    public static final int intercom_inbox_slide_in = 47;

    @AnimRes
    public static final int intercom_profile_slide_in = 48;

    @AnimRes
    public static final int intercom_video_slide_out_down = 49;

    @AnimRes
    public static final int intercom_video_slide_up_in = 50;

    @AnimRes
    public static final int item_animation_fall_down = 51;

    @AnimRes
    public static final int item_animation_fall_up = 52;

    @AnimRes
    public static final int layout_animation_fall_down = 53;

    @AnimRes
    public static final int layout_animation_fall_up = 54;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 55;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 56;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 57;

    /**
     * none is not a reserved word, so unlike null_ on the next field it keeps its name as it is.
     */
    @AnimRes
    public static final int none = 58;

    /**
     * null is a reserved word in Java, so a field for a resource named null needs another
     * identifier. The trailing underscore keeps the name legal, and code must refer to it as
     * null_.
     */
    @AnimRes
    public static final int null_ = 59;

    @AnimRes
    public static final int slide_half_out_left_fade = 60;

    @AnimRes
    public static final int slide_in_from_bottom = 61;

    @AnimRes
    public static final int slide_in_from_bottom_fade = 62;

    @AnimRes
    public static final int slide_in_from_bottom_long = 63;

    @AnimRes
    public static final int slide_in_from_top = 64;

    @AnimRes
    public static final int slide_in_from_top_fade = 65;

    @AnimRes
    public static final int slide_in_half_left_fade = 66;

    @AnimRes
    public static final int slide_in_left = 67;

    @AnimRes
    public static final int slide_in_left_fade = 68;

    @AnimRes
    public static final int slide_in_left_fade_text = 69;

    @AnimRes
    public static final int slide_in_right = 70;

    @AnimRes
    public static final int slide_in_right_fade = 71;

    /**
     * This field is separate from slide_in_right_fade (71), despite the shared stem. The _1 suffix
     * is part of the name, and the two hold different values.
     */
    @AnimRes
    public static final int slide_in_right_fade_1 = 72;

    @AnimRes
    public static final int slide_out_left = 73;

    @AnimRes
    public static final int slide_out_left_fade = 74;

    @AnimRes
    public static final int slide_out_right = 75;

    @AnimRes
    public static final int slide_out_right_fade = 76;

    @AnimRes
    public static final int slide_out_right_fade_text = 77;

    @AnimRes
    public static final int slide_out_to_bottom = 78;

    @AnimRes
    public static final int slide_out_to_bottom_50p_fade = 79;

    @AnimRes
    public static final int slide_out_to_bottom_fade = 80;

    @AnimRes
    public static final int slide_out_to_top = 81;

    @AnimRes
    public static final int slide_out_to_top_fade = 82;

    @AnimRes
    public static final int stay = 83;

    @AnimRes
    public static final int stripe_3ds2_challenge_transition_slide_in = 84;

    @AnimRes
    public static final int stripe_3ds2_challenge_transition_slide_out = 85;

    @AnimRes
    public static final int stripe_card_widget_progress_fade_in = 86;

    @AnimRes
    public static final int stripe_card_widget_progress_fade_out = 87;

    @AnimRes
    public static final int stripe_paymentsheet_transition_fade_in = 88;

    @AnimRes
    public static final int stripe_paymentsheet_transition_fade_out = 89;

    /**
     * Last anim entry, 90, which sits directly below array's first value, 91. A new anim field at
     * the end would take 91 and clash with exo_controls_playback_speeds unless the array values
     * move up as well.
     */
    @AnimRes
    public static final int wobble = 90;
  }

  /**
   * Continues the count from anim, so its first value is 91 rather than 1. Its two values cannot
   * collide with any anim value.
   */
  public static final class array {

    @ArrayRes
    public static final int exo_controls_playback_speeds = 91;

    /**
     * Like anim.null_, the underscore gets around the reserved word. This is a separate field with
     * its own value, 92 against 59, so the two are not interchangeable even though their names
     * match.
     */
    @ArrayRes
    public static final int null_ = 92;
  }

  /**
   * Numbering jumps from 92 to 1281 here, and 93 to 1280 are not assigned anywhere in this class.
   * Code must not assume the kinds sit in one unbroken run. The 245 attr fields are consecutive
   * and in alphabetical order, so position equals value minus 1280. For example,
   * subsectionSeparator is 1281, the first entry, and zOrderOnTop is 1525, the 245th.
   */
  public static final class attr {

    @AttrRes
    public static final int subsectionSeparator = 1281;

    @AttrRes
    public static final int subtitle = 1282;

    @AttrRes
    public static final int subtitleCentered = 1283;

    @AttrRes
    public static final int subtitleTextAppearance = 1284;

    @AttrRes
    public static final int subtitleTextColor = 1285;

    @AttrRes
    public static final int subtitleTextStyle = 1286;

    @AttrRes
    public static final int suffixText = 1287;

    @AttrRes
    public static final int suffixTextAppearance = 1288;

    @AttrRes
    public static final int suffixTextColor = 1289;

    @AttrRes
    public static final int suggestionRowLayout = 1290;

    @AttrRes
    public static final int supportRTL = 1291;

    /**
     * Attr names keep the resource names exactly as they stand, mixing snake_case such as
     * surface_type with camelCase such as subtitleTextColor. Renaming a field to a single style
     * breaks every reference to it at compile time.
     */
    @AttrRes
    public static final int surface_type = 1292;

    @AttrRes
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1293;

    @AttrRes
    public static final int switchMinWidth = 1294;

    @AttrRes
    public static final int switchPadding = 1295;

    @AttrRes
    public static final int switchStyle = 1296;

    @AttrRes
    public static final int switchTextAppearance = 1297;

    @AttrRes
    public static final int switchTrackColor = 1298;

    @AttrRes
    public static final int tabBackground = 1299;

    @AttrRes
    public static final int tabContentStart = 1300;

    @AttrRes
    public static final int tabGravity = 1301;

    @AttrRes
    public static final int tabIconTint = 1302;

    @AttrRes
    public static final int tabIconTintMode = 1303;

    @AttrRes
    public static final int tabIndicator = 1304;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 1305;

    @AttrRes
    public static final int tabIndicatorAnimationMode = 1306;

    @AttrRes
    public static final int tabIndicatorColor = 1307;

    @AttrRes
    public static final int tabIndicatorFullWidth = 1308;

    @AttrRes
    public static final int tabIndicatorGravity = 1309;

    @AttrRes
    public static final int tabIndicatorHeight = 1310;

    @AttrRes
    public static final int tabInlineLabel = 1311;

    @AttrRes
    public static final int tabMaxWidth = 1312;

    @AttrRes
    public static final int tabMinWidth = 1313;

    @AttrRes
    public static final int tabMode = 1314;

    @AttrRes
    public static final int tabPadding = 1315;

    @AttrRes
    public static final int tabPaddingBottom = 1316;

    @AttrRes
    public static final int tabPaddingEnd = 1317;

    @AttrRes
    public static final int tabPaddingStart = 1318;

    @AttrRes
    public static final int tabPaddingTop = 1319;

    @AttrRes
    public static final int tabRippleColor = 1320;

    @AttrRes
    public static final int tabSelectedTextColor = 1321;

    @AttrRes
    public static final int tabStyle = 1322;

    @AttrRes
    public static final int tabTextAppearance = 1323;

    @AttrRes
    public static final int tabTextColor = 1324;

    @AttrRes
    public static final int tabUnboundedRipple = 1325;

    @AttrRes
    public static final int targetId = 1326;

    @AttrRes
    public static final int telltales_tailColor = 1327;

    @AttrRes
    public static final int telltales_tailScale = 1328;

    @AttrRes
    public static final int telltales_velocityMode = 1329;

    @AttrRes
    public static final int textAllCaps = 1330;

    @AttrRes
    public static final int textAppearanceBody1 = 1331;

    @AttrRes
    public static final int textAppearanceBody2 = 1332;

    @AttrRes
    public static final int textAppearanceButton = 1333;

    @AttrRes
    public static final int textAppearanceCaption = 1334;

    @AttrRes
    public static final int textAppearanceHeadline1 = 1335;

    @AttrRes
    public static final int textAppearanceHeadline2 = 1336;

    @AttrRes
    public static final int textAppearanceHeadline3 = 1337;

    @AttrRes
    public static final int textAppearanceHeadline4 = 1338;

    @AttrRes
    public static final int textAppearanceHeadline5 = 1339;

    @AttrRes
    public static final int textAppearanceHeadline6 = 1340;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 1341;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 1342;

    @AttrRes
    public static final int textAppearanceListItem = 1343;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 1344;

    @AttrRes
    public static final int textAppearanceListItemSmall = 1345;

    @AttrRes
    public static final int textAppearanceOverline = 1346;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 1347;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 1348;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 1349;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 1350;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 1351;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 1352;

    @AttrRes
    public static final int textBackground = 1353;

    @AttrRes
    public static final int textBackgroundPanX = 1354;

    @AttrRes
    public static final int textBackgroundPanY = 1355;

    @AttrRes
    public static final int textBackgroundRotate = 1356;

    @AttrRes
    public static final int textBackgroundZoom = 1357;

    @AttrRes
    public static final int textColorAlertDialogListItem = 1358;

    @AttrRes
    public static final int textColorButtonPrimary = 1359;

    @AttrRes
    public static final int textColorDisabledNs = 1360;

    @AttrRes
    public static final int textColorError = 1361;

    @AttrRes
    public static final int textColorHashtag = 1362;

    @AttrRes
    public static final int textColorPrimaryNs = 1363;

    @AttrRes
    public static final int textColorResource = 1364;

    @AttrRes
    public static final int textColorSearchUrl = 1365;

    @AttrRes
    public static final int textColorSecondaryNs = 1366;

    @AttrRes
    public static final int textColorSmallButton = 1367;

    @AttrRes
    public static final int textColorTertiaryNs = 1368;

    @AttrRes
    public static final int textEndPadding = 1369;

    @AttrRes
    public static final int textFillColor = 1370;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 1371;

    @AttrRes
    public static final int textInputStyle = 1372;

    @AttrRes
    public static final int textLocale = 1373;

    @AttrRes
    public static final int textOutlineColor = 1374;

    @AttrRes
    public static final int textOutlineThickness = 1375;

    @AttrRes
    public static final int textPanX = 1376;

    @AttrRes
    public static final int textPanY = 1377;

    @AttrRes
    public static final int textStartPadding = 1378;

    @AttrRes
    public static final int textureBlurFactor = 1379;

    @AttrRes
    public static final int textureEffect = 1380;

    @AttrRes
    public static final int textureHeight = 1381;

    @AttrRes
    public static final int textureWidth = 1382;

    /**
     * theme is an ordinary identifier in Java, so unlike null_ it needs no suffix even though it
     * is a short, common word.
     */
    @AttrRes
    public static final int theme = 1383;

    @AttrRes
    public static final int themeLineHeight = 1384;

    @AttrRes
    public static final int thickness = 1385;

    @AttrRes
    public static final int thumbColor = 1386;

    @AttrRes
    public static final int thumbElevation = 1387;

    @AttrRes
    public static final int thumbRadius = 1388;

    @AttrRes
    public static final int thumbStrokeColor = 1389;

    @AttrRes
    public static final int thumbStrokeWidth = 1390;

    @AttrRes
    public static final int thumbTextPadding = 1391;

    @AttrRes
    public static final int thumbTint = 1392;

    @AttrRes
    public static final int thumbTintMode = 1393;

    @AttrRes
    public static final int tickColor = 1394;

    @AttrRes
    public static final int tickColorActive = 1395;

    @AttrRes
    public static final int tickColorInactive = 1396;

    @AttrRes
    public static final int tickMark = 1397;

    @AttrRes
    public static final int tickMarkTint = 1398;

    @AttrRes
    public static final int tickMarkTintMode = 1399;

    @AttrRes
    public static final int tickVisible = 1400;

    @AttrRes
    public static final int time_bar_min_update_interval = 1401;

    @AttrRes
    public static final int tint = 1402;

    @AttrRes
    public static final int tintMode = 1403;

    @AttrRes
    public static final int title = 1404;

    @AttrRes
    public static final int titleCentered = 1405;

    @AttrRes
    public static final int titleCollapseMode = 1406;

    @AttrRes
    public static final int titleEnabled = 1407;

    @AttrRes
    public static final int titleMargin = 1408;

    @AttrRes
    public static final int titleMarginBottom = 1409;

    @AttrRes
    public static final int titleMarginEnd = 1410;

    @AttrRes
    public static final int titleMarginStart = 1411;

    @AttrRes
    public static final int titleMarginTop = 1412;

    @AttrRes
    public static final int titleMargins = 1413;

    @AttrRes
    public static final int titleText = 1414;

    @AttrRes
    public static final int titleTextAppearance = 1415;

    @AttrRes
    public static final int titleTextColor = 1416;

    @AttrRes
    public static final int titleTextColorResource = 1417;

    @AttrRes
    public static final int titleTextStyle = 1418;

    @AttrRes
    public static final int toAddressesSection = 1419;

    @AttrRes
    public static final int toolbarId = 1420;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 1421;

    @AttrRes
    public static final int toolbarStyle = 1422;

    @AttrRes
    public static final int toolbarTextColorStyle = 1423;

    @AttrRes
    public static final int tooltipForegroundColor = 1424;

    @AttrRes
    public static final int tooltipFrameBackground = 1425;

    @AttrRes
    public static final int tooltipStyle = 1426;

    @AttrRes
    public static final int tooltipText = 1427;

    @AttrRes
    public static final int topEdgeGradientOverlayHeader = 1428;

    @AttrRes
    public static final int topGradientOverlay = 1429;

    @AttrRes
    public static final int topTextBackgroundGradientOverlay = 1430;

    @AttrRes
    public static final int touchAnchorId = 1431;

    @AttrRes
    public static final int touchAnchorSide = 1432;

    @AttrRes
    public static final int touchRegionId = 1433;

    @AttrRes
    public static final int touch_target_height = 1434;

    @AttrRes
    public static final int track = 1435;

    @AttrRes
    public static final int trackColor = 1436;

    @AttrRes
    public static final int trackColorActive = 1437;

    @AttrRes
    public static final int trackColorInactive = 1438;

    @AttrRes
    public static final int trackCornerRadius = 1439;

    @AttrRes
    public static final int trackHeight = 1440;

    @AttrRes
    public static final int trackThickness = 1441;

    @AttrRes
    public static final int trackTint = 1442;

    @AttrRes
    public static final int trackTintMode = 1443;

    @AttrRes
    public static final int transformPivotTarget = 1444;

    @AttrRes
    public static final int transitionDisable = 1445;

    @AttrRes
    public static final int transitionEasing = 1446;

    @AttrRes
    public static final int transitionFlags = 1447;

    @AttrRes
    public static final int transitionPathRotate = 1448;

    @AttrRes
    public static final int transitionShapeAppearance = 1449;

    @AttrRes
    public static final int triggerId = 1450;

    @AttrRes
    public static final int triggerReceiver = 1451;

    @AttrRes
    public static final int triggerSlack = 1452;

    @AttrRes
    public static final int trimmable = 1453;

    @AttrRes
    public static final int ttcIndex = 1454;

    @AttrRes
    public static final int ttlm_arrowRatio = 1455;

    @AttrRes
    public static final int ttlm_backgroundColor = 1456;

    @AttrRes
    public static final int ttlm_cornerRadius = 1457;

    @AttrRes
    public static final int ttlm_defaultStyle = 1458;

    @AttrRes
    public static final int ttlm_duration = 1459;

    @AttrRes
    public static final int ttlm_elevation = 1460;

    @AttrRes
    public static final int ttlm_font = 1461;

    @AttrRes
    public static final int ttlm_overlayStyle = 1462;

    @AttrRes
    public static final int ttlm_padding = 1463;

    @AttrRes
    public static final int ttlm_repeatCount = 1464;

    @AttrRes
    public static final int ttlm_strokeColor = 1465;

    @AttrRes
    public static final int ttlm_strokeWeight = 1466;

    @AttrRes
    public static final int uiCompass = 1467;

    @AttrRes
    public static final int uiMapToolbar = 1468;

    @AttrRes
    public static final int uiRotateGestures = 1469;

    @AttrRes
    public static final int uiScrollGestures = 1470;

    @AttrRes
    public static final int uiScrollGesturesDuringRotateOrZoom = 1471;

    @AttrRes
    public static final int uiTiltGestures = 1472;

    @AttrRes
    public static final int uiZoomControls = 1473;

    @AttrRes
    public static final int uiZoomGestures = 1474;

    @AttrRes
    public static final int unitedHeaderBackground = 1475;

    @AttrRes
    public static final int unplayed_color = 1476;

    @AttrRes
    public static final int upDuration = 1477;

    @AttrRes
    public static final int useCompatPadding = 1478;

    @AttrRes
    public static final int useMaterialThemeColors = 1479;

    @AttrRes
    public static final int useViewLifecycle = 1480;

    @AttrRes
    public static final int use_artwork = 1481;

    @AttrRes
    public static final int use_controller = 1482;

    @AttrRes
    public static final int userInputSection = 1483;

    @AttrRes
    public static final int userInputTag = 1484;

    @AttrRes
    public static final int userInputValue = 1485;

    @AttrRes
    public static final int valueText = 1486;

    @AttrRes
    public static final int values = 1487;

    @AttrRes
    public static final int verticalBiasMultiplier = 1488;

    @AttrRes
    public static final int verticalDivider = 1489;

    @AttrRes
    public static final int verticalOffset = 1490;

    @AttrRes
    public static final int verticalSupport = 1491;

    @AttrRes
    public static final int videoScaleType = 1492;

    @AttrRes
    public static final int viewInflaterClass = 1493;

    @AttrRes
    public static final int viewTransitionMode = 1494;

    @AttrRes
    public static final int viewTransitionOnCross = 1495;

    @AttrRes
    public static final int viewTransitionOnNegativeCross = 1496;

    @AttrRes
    public static final int viewTransitionOnPositiveCross = 1497;

    @AttrRes
    public static final int visibilityMode = 1498;

    @AttrRes
    public static final int voiceIcon = 1499;

    @AttrRes
    public static final int warmth = 1500;

    @AttrRes
    public static final int waveDecay = 1501;

    @AttrRes
    public static final int waveOffset = 1502;

    @AttrRes
    public static final int wavePeriod = 1503;

    @AttrRes
    public static final int wavePhase = 1504;

    @AttrRes
    public static final int waveShape = 1505;

    @AttrRes
    public static final int waveVariesBy = 1506;

    @AttrRes
    public static final int webImageViewStyle = 1507;

    @AttrRes
    public static final int widthMaxPercentage = 1508;

    @AttrRes
    public static final int widthMode = 1509;

    @AttrRes
    public static final int widthOffset = 1510;

    @AttrRes
    public static final int windowActionBar = 1511;

    @AttrRes
    public static final int windowActionBarOverlay = 1512;

    @AttrRes
    public static final int windowActionModeOverlay = 1513;

    @AttrRes
    public static final int windowFixedHeightMajor = 1514;

    @AttrRes
    public static final int windowFixedHeightMinor = 1515;

    @AttrRes
    public static final int windowFixedWidthMajor = 1516;

    @AttrRes
    public static final int windowFixedWidthMinor = 1517;

    @AttrRes
    public static final int windowMinWidthMajor = 1518;

    @AttrRes
    public static final int windowMinWidthMinor = 1519;

    @AttrRes
    public static final int windowNoTitle = 1520;

    @AttrRes
    public static final int windowTransitionStyle = 1521;

    @AttrRes
    public static final int yearSelectedStyle = 1522;

    @AttrRes
    public static final int yearStyle = 1523;

    @AttrRes
    public static final int yearTodayStyle = 1524;

    /**
     * Last entry and highest value in the class, 1525. A field added after it in alphabetical
     * order would take 1526 and keep the attr run unbroken.
     */
    @AttrRes
    public static final int zOrderOnTop = 1525;
  }
}
