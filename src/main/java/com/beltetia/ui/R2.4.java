package com.beltetia.ui;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into any class that reads it. A changed value only reaches
 * callers that are recompiled. Because they are constant expressions, these fields can also serve
 * as annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * Callers reach the fields as R2.styleable.Name. Each name is a styleable group followed by an
   * attribute name. Groups appear in name order, and attributes within a group are sorted by
   * character code. In declaration order the values rise by exactly one, from 12467 here to 12741
   * at the end, so no two shown fields share a value. Inserting a field mid-sequence without
   * renumbering everything after it would create a duplicate.
   */
  public static final class styleable {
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

  }
}
