package com.beltetia.ui;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants for resources, grouped by kind in nested classes. Every field is static
 * final with a constant initializer, so javac copies the value into each class that reads it.
 * Changing a number here does nothing for callers that were already compiled until they are
 * rebuilt too. The same rule lets these fields be used as switch case labels and annotation
 * arguments, which both require constant expressions. Values are unique across the whole class,
 * not just within one nested class: anim runs 1 to 90, array 91 to 92 and attr 1281 to 1525. So a
 * bare int matches at most one field here, and new fields should keep it that way.
 */
public final class R2 {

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
