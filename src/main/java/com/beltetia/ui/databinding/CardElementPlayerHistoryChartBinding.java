/*
 * Binds a player history card holding a bar chart and an empty-state view with an icon. inflate
 * adds the layout into the parent and binds the parent as root. bind requires both views and
 * throws, naming whichever one is found missing first.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public final class CardElementPlayerHistoryChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarChart chart;

  /**
   * Both views are always bound together; this binding sets no visibility on either one.
   */
  @NonNull
  public final EmptyViewWithIcon emptyView;

  private CardElementPlayerHistoryChartBinding(@NonNull View rootView, @NonNull BarChart chart,
      @NonNull EmptyViewWithIcon emptyView) {
    this.rootView = rootView;
    this.chart = chart;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementPlayerHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent; calling this again on the same parent adds a second chart and empty
    // view.
    inflater.inflate(R.layout.card_element_player_history_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementPlayerHistoryChartBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Looked up only after the chart lookup succeeds, so when both are missing only chart is
      // reported.
      id = R.id.empty_view;
      EmptyViewWithIcon emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new CardElementPlayerHistoryChartBinding(rootView, chart, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
