/*
 * Maps the fragment_notifications2 layout onto typed fields for its list view and toolbar. Both
 * inflate overloads inflate the layout and pass the root to bind. bind requires both children and,
 * if either is absent, reports the first missing id's resource name through TErrors.throwNullPointer instead of
 * creating the binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentNotifications2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericSrlListView genericListView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentNotifications2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GenericSrlListView genericListView, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.genericListView = genericListView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifications2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifications2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_notifications2, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifications2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and id keeps the current one, so a missing list view is reported
      // before the toolbar is ever searched.
      id = R.id.generic_list_view;
      GenericSrlListView genericListView = ViewBindings.findChildViewById(rootView, id);
      if (genericListView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view of that type at the top of
      // this layout.
      return new FragmentNotifications2Binding((ConstraintLayout) rootView, genericListView,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
