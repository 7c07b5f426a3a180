package com.beltetia.ui;

import androidx.annotation.StyleableRes;

/**
 * Holds nothing but constant int fields, grouped under the nested styleable class. Each field is a
 * Java constant variable, so its value is copied into every class that reads it when that class is
 * compiled. Changing a value here does not reach callers that were already compiled until they are
 * rebuilt.
 */
public final class R2 {
  /**
   * Every field here has a distinct value, and the values run with no gaps from 0x2d3f to 0x2e29.
   * That is 0xea + 1 = 235 fields. Because they are compile-time constants, they can be used as
   * switch case labels and as annotation arguments. Two fields with equal values used in the same
   * switch would be rejected as duplicate case labels, so any new value must stay unique.
   */
  public static final class styleable {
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
  }
}
