/*
 * Binds the four views of the include_recycler_view_srl layout to typed final fields: a recycler
 * list, an empty-state view, an error view and a swipe-to-refresh container. inflate places the
 * layout's views directly into the caller's parent and then binds against that parent, so the
 * parent becomes the binding's root. bind looks up each view by id in a fixed order. It either
 * builds the binding with all four views or throws an exception naming the first id it could not
 * find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class IncludeRecyclerViewSrlBinding implements ViewBinding {
  /**
   * Root returned by getRoot. When the binding comes from inflate, this is the caller's parent
   * ViewGroup rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private IncludeRecyclerViewSrlBinding(@NonNull View rootView,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull EmptyViewWithIcon emptyView,
      @NonNull ErrorView errorView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerViewSrlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here. The
    // two-argument inflate needs a parent to receive the views, and bind uses that parent as its
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_recycler_view_srl, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRecyclerViewSrlBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id at the first view that
    // is missing. For example, if error_view is absent, the first two lookups succeed and the
    // message names error_view, even when swiperefreshlayout is missing as well.
    missingId: {
      id = R.id.emptyRecyclerView;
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

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      return new IncludeRecyclerViewSrlBinding(rootView, emptyRecyclerView, emptyView, errorView,
          swiperefreshlayout);
    }
    // Reached only through a break; the success path returns from inside the labelled block.
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
