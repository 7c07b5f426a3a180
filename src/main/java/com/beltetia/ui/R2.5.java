package com.beltetia.ui;
import androidx.annotation.StyleableRes;

/*
 * Styleable attribute resource IDs for a block of views, covering the player
 * controls through the styled player views.
 */
public final class R2 {
  /**
   * Values form one unbroken run from 12742 to 13009, 268 constants, each one greater than the
   * line above. The run is ordered by group name, then by attribute name, and no value repeats
   * within this class.
   */
  public static final class styleable {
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
  }
}
