/*
 * Binds a list layout with a recycler plus separate empty and error views, inflated into a
 * caller's parent that becomes the root. inflate attaches the layout to parent and calls bind on
 * it. bind finds the three views by ID and builds the binding only when every one is present.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class IncludeRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  @NonNull
  public final ErrorView errorView;

  private IncludeRecyclerViewBinding(@NonNull View rootView,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull EmptyViewWithIcon emptyView,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", and there is no detached form of inflate
    // for this layout.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so getRoot returns parent itself.
    inflater.inflate(R.layout.include_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go recycler, empty view, error view, and the first null one leaves its ID in id for
    // the error below. For example, a layout without error_view reports error_view.
    missingId: {
      id = R.id.empty_recycler_view;
      EmptyRecyclerView emptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewWithIcon emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new IncludeRecyclerViewBinding(rootView, emptyRecyclerView, emptyView, errorView);
    }
    // This is reached only through a break, and getResourceName converts the stored id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
