package com.beltetia.ui;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

// Resource identifier constants for colors and dimensions.
public final class R2 {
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
     * Dimension resource ids, read as R2.dimen.name. The rules above apply here too: every field
     * is a static final int constant, and callers keep the value they were compiled with.
     */
    public static final class dimen {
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
}
