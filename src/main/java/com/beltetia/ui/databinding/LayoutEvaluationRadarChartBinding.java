/*
 * Binds layout_evaluation_radar_chart's twenty-four child views to typed fields: guidelines, label
 * and value TextView pairs, an EmptyViewWithIcon, a lock ImageView, a RadarChart and two
 * ConstraintLayouts. inflate adds the layout's views to a required parent and then binds that
 * parent, so getRoot returns the caller's parent. bind resolves every id in a fixed alphabetical
 * order and needs all of them. The first id that is missing stops the lookup and is reported
 * through a NullPointerException carrying its resource name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public final class LayoutEvaluationRadarChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * ConstraintLayout Guidelines are invisible positioning helpers. Holding avarageGl lets code
   * reposition it at runtime, for example through its guide percentage, and that moves every view
   * constrained to it.
   */
  @NonNull
  public final Guideline avarageGl;

  /**
   * The fourteen category TextViews form seven label/value pairs: attacking, average, defensive,
   * mentality, physical, tactical and technical. Each label field is immediately followed by its
   * value field.
   */
  @NonNull
  public final TextView categoryAttackingLabelTv;

  @NonNull
  public final TextView categoryAttackingValueTv;

  @NonNull
  public final TextView categoryAverageLabelTv;

  @NonNull
  public final TextView categoryAverageValueTv;

  @NonNull
  public final TextView categoryDefensiveLabelTv;

  @NonNull
  public final TextView categoryDefensiveValueTv;

  @NonNull
  public final TextView categoryMentalityLabelTv;

  @NonNull
  public final TextView categoryMentalityValueTv;

  @NonNull
  public final TextView categoryPhysicalLabelTv;

  @NonNull
  public final TextView categoryPhysicalValueTv;

  @NonNull
  public final TextView categoryTacticalLabelTv;

  @NonNull
  public final TextView categoryTacticalValueTv;

  @NonNull
  public final TextView categoryTechnicalLabelTv;

  @NonNull
  public final TextView categoryTechnicalValueTv;

  /**
   * EmptyViewWithIcon comes from com.beltetia.ui.view.widget.state. Like every other field it is
   * required by bind, so it must exist in the layout even when it is not shown.
   */
  @NonNull
  public final EmptyViewWithIcon emptyView;

  /**
   * The four edge guidelines are also required. Removing any of them from the layout makes every
   * bind fail, even if code never touches that guideline.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * A plain ImageView. Showing or hiding it is left to whoever holds this binding.
   */
  @NonNull
  public final ImageView lockedIv;

  /**
   * RadarChart comes from the com.github.mikephil.charting library. Data and styling are applied
   * to it by callers, not here.
   */
  @NonNull
  public final RadarChart radarChart;

  /**
   * The two ConstraintLayouts are separate containers inside the root, and both are required.
   */
  @NonNull
  public final ConstraintLayout radarChartParentCl;

  @NonNull
  public final ConstraintLayout valuesOverlayCl;

  /**
   * Fourteen parameters share the TextView type, so swapping two of them here or at the call in
   * bind still compiles and silently crosses the fields. Parameter order must match the call
   * exactly.
   */
  private LayoutEvaluationRadarChartBinding(@NonNull View rootView, @NonNull Guideline avarageGl,
      @NonNull TextView categoryAttackingLabelTv, @NonNull TextView categoryAttackingValueTv,
      @NonNull TextView categoryAverageLabelTv, @NonNull TextView categoryAverageValueTv,
      @NonNull TextView categoryDefensiveLabelTv, @NonNull TextView categoryDefensiveValueTv,
      @NonNull TextView categoryMentalityLabelTv, @NonNull TextView categoryMentalityValueTv,
      @NonNull TextView categoryPhysicalLabelTv, @NonNull TextView categoryPhysicalValueTv,
      @NonNull TextView categoryTacticalLabelTv, @NonNull TextView categoryTacticalValueTv,
      @NonNull TextView categoryTechnicalLabelTv, @NonNull TextView categoryTechnicalValueTv,
      @NonNull EmptyViewWithIcon emptyView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView lockedIv, @NonNull RadarChart radarChart,
      @NonNull ConstraintLayout radarChartParentCl, @NonNull ConstraintLayout valuesOverlayCl) {
    this.rootView = rootView;
    this.avarageGl = avarageGl;
    this.categoryAttackingLabelTv = categoryAttackingLabelTv;
    this.categoryAttackingValueTv = categoryAttackingValueTv;
    this.categoryAverageLabelTv = categoryAverageLabelTv;
    this.categoryAverageValueTv = categoryAverageValueTv;
    this.categoryDefensiveLabelTv = categoryDefensiveLabelTv;
    this.categoryDefensiveValueTv = categoryDefensiveValueTv;
    this.categoryMentalityLabelTv = categoryMentalityLabelTv;
    this.categoryMentalityValueTv = categoryMentalityValueTv;
    this.categoryPhysicalLabelTv = categoryPhysicalLabelTv;
    this.categoryPhysicalValueTv = categoryPhysicalValueTv;
    this.categoryTacticalLabelTv = categoryTacticalLabelTv;
    this.categoryTacticalValueTv = categoryTacticalValueTv;
    this.categoryTechnicalLabelTv = categoryTechnicalLabelTv;
    this.categoryTechnicalValueTv = categoryTechnicalValueTv;
    this.emptyView = emptyView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.lockedIv = lockedIv;
    this.radarChart = radarChart;
    this.radarChartParentCl = radarChartParentCl;
    this.valuesOverlayCl = valuesOverlayCl;
  }

  /**
   * Returns the view that bind received. After inflate, that is the caller's parent and not a view
   * created from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluationRadarChartBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-four lookups either yields a view or breaks out of this block, so the
    // constructor runs only when all of them succeeded.
    missingId: {
      // Lookups follow field order. For example, if the category views are present but empty_view
      // is not, the message names empty_view and the guideline and chart ids after it are not
      // checked.
      id = R.id.avarage_gl;
      Guideline avarageGl = ViewBindings.findChildViewById(rootView, id);
      if (avarageGl == null) {
        break missingId;
      }

      id = R.id.category_attacking_label_tv;
      TextView categoryAttackingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryAttackingLabelTv == null) {
        break missingId;
      }

      id = R.id.category_attacking_value_tv;
      TextView categoryAttackingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryAttackingValueTv == null) {
        break missingId;
      }

      id = R.id.category_average_label_tv;
      TextView categoryAverageLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryAverageLabelTv == null) {
        break missingId;
      }

      id = R.id.category_average_value_tv;
      TextView categoryAverageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryAverageValueTv == null) {
        break missingId;
      }

      id = R.id.category_defensive_label_tv;
      TextView categoryDefensiveLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryDefensiveLabelTv == null) {
        break missingId;
      }

      id = R.id.category_defensive_value_tv;
      TextView categoryDefensiveValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryDefensiveValueTv == null) {
        break missingId;
      }

      id = R.id.category_mentality_label_tv;
      TextView categoryMentalityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryMentalityLabelTv == null) {
        break missingId;
      }

      id = R.id.category_mentality_value_tv;
      TextView categoryMentalityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryMentalityValueTv == null) {
        break missingId;
      }

      id = R.id.category_physical_label_tv;
      TextView categoryPhysicalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryPhysicalLabelTv == null) {
        break missingId;
      }

      id = R.id.category_physical_value_tv;
      TextView categoryPhysicalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryPhysicalValueTv == null) {
        break missingId;
      }

      id = R.id.category_tactical_label_tv;
      TextView categoryTacticalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTacticalLabelTv == null) {
        break missingId;
      }

      id = R.id.category_tactical_value_tv;
      TextView categoryTacticalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTacticalValueTv == null) {
        break missingId;
      }

      id = R.id.category_technical_label_tv;
      TextView categoryTechnicalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTechnicalLabelTv == null) {
        break missingId;
      }

      id = R.id.category_technical_value_tv;
      TextView categoryTechnicalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTechnicalValueTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The generic lookup casts at this assignment, so a view with id empty_view that is not an
      // EmptyViewWithIcon throws ClassCastException here.
      EmptyViewWithIcon emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.locked_iv;
      ImageView lockedIv = ViewBindings.findChildViewById(rootView, id);
      if (lockedIv == null) {
        break missingId;
      }

      id = R.id.radar_chart;
      // As with empty_view, the view found for radar_chart must really be a RadarChart, or this
      // assignment fails with a ClassCastException.
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.radar_chart_parent_cl;
      ConstraintLayout radarChartParentCl = ViewBindings.findChildViewById(rootView, id);
      if (radarChartParentCl == null) {
        break missingId;
      }

      id = R.id.values_overlay_cl;
      ConstraintLayout valuesOverlayCl = ViewBindings.findChildViewById(rootView, id);
      if (valuesOverlayCl == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's exact parameter order, and that order also
      // matches the order of the lookups above.
      return new LayoutEvaluationRadarChartBinding((View) rootView, avarageGl,
          categoryAttackingLabelTv, categoryAttackingValueTv, categoryAverageLabelTv,
          categoryAverageValueTv, categoryDefensiveLabelTv, categoryDefensiveValueTv,
          categoryMentalityLabelTv, categoryMentalityValueTv, categoryPhysicalLabelTv,
          categoryPhysicalValueTv, categoryTacticalLabelTv, categoryTacticalValueTv,
          categoryTechnicalLabelTv, categoryTechnicalValueTv, emptyView, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, lockedIv, radarChart, radarChartParentCl,
          valuesOverlayCl);
    }
    // getResourceName turns the id left from the last break into a readable resource name, and it
    // throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEvaluationRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" so that a null never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the inflater attaches the layout's views to it. The inflater's
    // return value is ignored, because the views now live inside parent.
    inflater.inflate(R.layout.layout_evaluation_radar_chart, parent);
    // Binding parent means the lookups search everything under it. A view with a matching id that
    // was already in parent can be picked instead of the newly inflated one.
    return bind(parent);
  }
}
