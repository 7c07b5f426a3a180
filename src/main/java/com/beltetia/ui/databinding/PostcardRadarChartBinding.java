/*
 * Binds the views of the postcard_radar_chart layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate method creates the layout and hands its root to bind.
 * bind resolves every required child by id in a fixed order and builds an instance only when all
 * of them are present. If any is absent, bind throws with the resource name of the first missing
 * id, so a layout that drops or renames a view fails at bind time rather than later. The root must
 * be a ConstraintLayout, and it is stored twice: privately for getRoot and publicly as rootView.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.beltetia.ui.R;

/**
 * Holds view references only and keeps no other state; every field is final and set once by the
 * private constructor, which only bind calls.
 */
public final class PostcardRadarChartBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the one root view into both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeftMiddleVert;

  @NonNull
  public final Guideline guidelineLeftVert;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRightMiddleVert;

  @NonNull
  public final Guideline guidelineRightVert;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageDataPoint;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageRadarBackground;

  /**
   * Typed as the chart library's RadarChart, so a view of another class under radar_chart makes
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final ConstraintLayout radarChartParentCl;

  /**
   * Not found by a child lookup: bind fills it with the root cast to ConstraintLayout, so it is
   * the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textBottomLeft;

  @NonNull
  public final TextView textBottomRight;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textTopInLeague;

  @NonNull
  public final TextView textYou;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private PostcardRadarChartBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineLeftMiddleVert, @NonNull Guideline guidelineLeftVert,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineRightMiddleVert,
      @NonNull Guideline guidelineRightVert, @NonNull Guideline guidelineTop,
      @NonNull ImageView imageDataPoint, @NonNull ImageView imageInfo,
      @NonNull ImageView imageRadarBackground, @NonNull RadarChart radarChart,
      @NonNull ConstraintLayout radarChartParentCl, @NonNull ConstraintLayout rootView,
      @NonNull TextView textBottomLeft, @NonNull TextView textBottomRight, @NonNull TextView textLeft,
      @NonNull TextView textRight, @NonNull TextView textTop, @NonNull TextView textTopInLeague,
      @NonNull TextView textYou) {
    this.rootView_ = rootView_;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeftMiddleVert = guidelineLeftMiddleVert;
    this.guidelineLeftVert = guidelineLeftVert;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRightMiddleVert = guidelineRightMiddleVert;
    this.guidelineRightVert = guidelineRightVert;
    this.guidelineTop = guidelineTop;
    this.imageDataPoint = imageDataPoint;
    this.imageInfo = imageInfo;
    this.imageRadarBackground = imageRadarBackground;
    this.radarChart = radarChart;
    this.radarChartParentCl = radarChartParentCl;
    this.rootView = rootView;
    this.textBottomLeft = textBottomLeft;
    this.textBottomRight = textBottomRight;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.textTop = textTop;
    this.textTopInLeague = textTopInLeague;
    this.textYou = textYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PostcardRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no container layout params, and the
    // view is left detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the new layout root, and bind would then search the wrong view. The parent is still
    // passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.postcard_radar_chart, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardRadarChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so a null result carries exactly that id out of
    // the block. Example: if guideline_top is absent, the eighth lookup breaks and the message
    // names guideline_top, and the image and text views are never searched.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_left_middle_vert;
      Guideline guidelineLeftMiddleVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftMiddleVert == null) {
        break missingId;
      }

      id = R.id.guideline_left_vert;
      Guideline guidelineLeftVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftVert == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_right_middle_vert;
      Guideline guidelineRightMiddleVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightMiddleVert == null) {
        break missingId;
      }

      id = R.id.guideline_right_vert;
      Guideline guidelineRightVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightVert == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image_data_point;
      ImageView imageDataPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageDataPoint == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.image_radar_background;
      ImageView imageRadarBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageRadarBackground == null) {
        break missingId;
      }

      id = R.id.radar_chart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.radar_chart_parent_cl;
      ConstraintLayout radarChartParentCl = ViewBindings.findChildViewById(rootView, id);
      if (radarChartParentCl == null) {
        break missingId;
      }

      // The cast sits between lookups and does not touch id. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after the thirteen views above have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text_bottom_left;
      TextView textBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (textBottomLeft == null) {
        break missingId;
      }

      id = R.id.text_bottom_right;
      TextView textBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (textBottomRight == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.text_top_in_league;
      TextView textTopInLeague = ViewBindings.findChildViewById(rootView, id);
      if (textTopInLeague == null) {
        break missingId;
      }

      id = R.id.text_you;
      TextView textYou = ViewBindings.findChildViewById(rootView, id);
      if (textYou == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly, because several share a type and a
      // swap would still compile. The first argument and rootView_ are the same object.
      return new PostcardRadarChartBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineCenter, guidelineLeftMiddleVert, guidelineLeftVert, guidelineMiddle,
          guidelineRightMiddleVert, guidelineRightVert, guidelineTop, imageDataPoint, imageInfo,
          imageRadarBackground, radarChart, radarChartParentCl, rootView_, textBottomLeft,
          textBottomRight, textLeft, textRight, textTop, textTopInLeague, textYou);
    }
    // Reached only through a break, so id always holds the lookup that returned null;
    // getResourceName turns that number into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one absent view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
