package com.beltetia.ui;

import androidx.annotation.StyleableRes;

/**
 * Resource ids for styleable attributes.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, so it is a compile-time
     * constant. It can be used wherever Java requires a constant, such as annotation arguments and
     * switch cases. The compiler copies each value into the classes that read it, so after a value
     * changes, every user must be recompiled or it keeps the old number.
     */
    public static final class styleable {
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
    }
}
