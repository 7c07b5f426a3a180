/*
 * Binds the fragment_select_annotated_users_search layout, a ConstraintLayout root with an
 * NsErrorView, a RecyclerView, a UserSearchView and a MaterialToolbar, to typed public fields.
 * Both inflate overloads funnel into bind, which checks the four children in a fixed order. The
 * holder is constructed only once all four are found; a missing one sends its resource name to
 * TErrors.throwNullPointer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.UserSearchView;
import com.beltetia.ui.view.widget.state.NsErrorView;

public final class FragmentSelectAnnotatedUsersSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NsErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UserSearchView searchView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentSelectAnnotatedUsersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NsErrorView errorView, @NonNull RecyclerView recyclerView,
      @NonNull UserSearchView searchView, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAnnotatedUsersSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This shortcut uses a null parent and no attachment, so the inflated root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAnnotatedUsersSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is added afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_annotated_users_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAnnotatedUsersSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run error, recycler, search, then toolbar, and id is overwritten before each, so the
    // first gap wins. For example, a layout lacking both search_view and toolbar_view reports
    // search_view.
    missingId: {
      id = R.id.error_view;
      NsErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      UserSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentSelectAnnotatedUsersSearchBinding((ConstraintLayout) rootView, errorView,
          recyclerView, searchView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
