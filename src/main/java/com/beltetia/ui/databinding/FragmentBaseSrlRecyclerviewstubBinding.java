/*
 * Binds the stub layout for swipe-refresh lists: a FrameLayout root holding an empty-state view,
 * an error view and a SwipeRefreshLayout. inflate feeds the tree into bind, which checks those
 * children in that order. bind either returns a binding whose fields are all set or throws naming
 * the first absent id. parentViewgroup is the same object as the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class FragmentBaseSrlRecyclerviewstubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout parentViewgroup;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public static FragmentBaseSrlRecyclerviewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSrlRecyclerviewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens in the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_srl_recyclerviewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentBaseSrlRecyclerviewstubBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyViewWithIcon emptyView, @NonNull ErrorView errorView,
      @NonNull FrameLayout parentViewgroup,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.parentViewgroup = parentViewgroup;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @NonNull
  public static FragmentBaseSrlRecyclerviewstubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The root doubles as parentViewgroup. This cast sits after the empty and error views are
      // found, so if either is missing the missing-view error wins. A non-FrameLayout root with
      // both present throws ClassCastException before swiperefreshlayout is checked.
      FrameLayout parentViewgroup = (FrameLayout) rootView;

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      return new FragmentBaseSrlRecyclerviewstubBinding((FrameLayout) rootView, emptyView,
          errorView, parentViewgroup, swiperefreshlayout);
    }
    // Example: with empty_view and error_view present but swiperefreshlayout absent, id last holds
    // R.id.swiperefreshlayout and that entry's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
