/*
 * Binds a layout that is inflated directly into a caller's container rather than as a root of its
 * own. inflate adds the layout's views to parent and then binds against parent itself. The binding
 * keeps parent as its root, typed only as View, and exposes the empty view, error view, nested
 * scroll view and recycler view found beneath it. bind requires all four children and stops at the
 * first one missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class IncludeGenericNestedPostcardRecyclerviewBinding implements ViewBinding {
  /**
   * The root here is whatever view bind received, which after inflate is the parent container, not
   * a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind creates instances, after all four children are found.
   */
  private IncludeGenericNestedPostcardRecyclerviewBinding(@NonNull View rootView,
      @NonNull EmptyViewWithIcon emptyView, @NonNull ErrorView errorView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGenericNestedPostcardRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is reported as a NullPointerException before any inflating, despite the @NonNull
    // annotation on the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // is needed; the returned view is ignored.
    inflater.inflate(R.layout.include_generic_nested_postcard_recyclerview, parent);
    // Binds against parent, because the new children now live under it alongside any children it
    // already had.
    return bind(parent);
  }

  @NonNull
  public static IncludeGenericNestedPostcardRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The order of the checks decides the reported id: an absent empty_view is named even if later
    // children are also absent.
    missingId: {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast here; the root stays a plain View, so any container type works.
      return new IncludeGenericNestedPostcardRecyclerviewBinding(rootView, emptyView, errorView,
          nestedScrollView, recyclerView);
    }
    // Resource name of the missing id, used only to build the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
