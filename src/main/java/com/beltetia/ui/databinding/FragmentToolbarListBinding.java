/*
 * Binds the toolbar list layout: a ConstraintLayout root with a GenericSrlListView under
 * generic_list_view and a MaterialToolbar under toolbar_view. It follows the same
 * inflate-then-bind flow as the other bindings. Its list id differs from the one in the tagged
 * users binding, so a layout meant for one binding fails the other's lookup.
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
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericSrlListView genericListView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentToolbarListBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Single-argument form with no parent and no attaching; the root stays detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toolbar_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // id tracks the current lookup, so a break leaves it at generic_list_view or toolbar_view,
    // whichever was missing first.
    missingId: {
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

      // Reached only with both children found; the cast requires a ConstraintLayout root.
      return new FragmentToolbarListBinding((ConstraintLayout) rootView, genericListView,
          toolbarView);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
