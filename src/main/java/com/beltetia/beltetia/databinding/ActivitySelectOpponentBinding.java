/*
 * Binds the activity_select_opponent layout to typed fields; the layout is a LinearLayout root
 * with a search header, an EmptyRecyclerView and a toolbar. Both inflate overloads end in bind,
 * which casts the root first and then requires the three children. It throws with the first
 * missing ID's resource name. parentLl is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.team.create.SearchHeaderView;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

public final class ActivitySelectOpponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SearchHeaderView searchHeaderView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectOpponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLl, @NonNull EmptyRecyclerView recyclerView,
      @NonNull SearchHeaderView searchHeaderView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.parentLl = parentLl;
    this.recyclerView = recyclerView;
    this.searchHeaderView = searchHeaderView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. When attachToParent is
    // true, addView attaches the root, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOpponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any child is checked. No break can occur before id is first assigned.
      LinearLayout parentLl = (LinearLayout) rootView;

      // The ID here is R.id.recyclerView, so the layout must declare exactly that name for the
      // lookup to succeed.
      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_header_view;
      SearchHeaderView searchHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectOpponentBinding((LinearLayout) rootView, parentLl, recyclerView,
          searchHeaderView, toolbar);
    }
    // For example, with search_header_view absent, id still holds R.id.search_header_view, and the
    // message ends with its package:id/search_header_view name. toolbar is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
