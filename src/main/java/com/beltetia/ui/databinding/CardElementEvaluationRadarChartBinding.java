/*
 * Binds a layout made of a single EvaluationRadarChartView, so the root and the one public field
 * are the same object. No child lookup is needed; bind only checks for null and casts.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.EvaluationRadarChartView;

public final class CardElementEvaluationRadarChartBinding implements ViewBinding {
  @NonNull
  private final EvaluationRadarChartView rootView;

  @NonNull
  public final EvaluationRadarChartView evaluationRadarChart;

  private CardElementEvaluationRadarChartBinding(@NonNull EvaluationRadarChartView rootView,
      @NonNull EvaluationRadarChartView evaluationRadarChart) {
    this.rootView = rootView;
    this.evaluationRadarChart = evaluationRadarChart;
  }

  @Override
  @NonNull
  public EvaluationRadarChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementEvaluationRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the view to parent when asked; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static CardElementEvaluationRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_element_evaluation_radar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementEvaluationRadarChartBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds and would otherwise produce a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is any other view type, so bind only accepts roots
    // built from this layout.
    EvaluationRadarChartView evaluationRadarChart = (EvaluationRadarChartView) rootView;

    return new CardElementEvaluationRadarChartBinding((EvaluationRadarChartView) rootView, evaluationRadarChart);
  }
}
