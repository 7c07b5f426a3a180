/*
 * Binds the fragment_select_annotated_users layout, a ConstraintLayout root with a
 * GenericSrlListView and a MaterialToolbar, to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds list_view and toolbar_view by ID and builds the
 * holder only when both exist; otherwise the missing ID's resource name goes to TErrors.throwNullPointer.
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

public final class FragmentSelectAnnotatedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericSrlListView listView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentSelectAnnotatedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericSrlListView listView, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAnnotatedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAnnotatedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches it, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_select_annotated_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAnnotatedUsersBinding bind(@NonNull View rootView) {
    int id;
    // Inside the block id holds the last ID tried, so if list_view is found and toolbar_view is
    // not, the message names toolbar_view.
    missingId: {
      id = R.id.list_view;
      GenericSrlListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentSelectAnnotatedUsersBinding((ConstraintLayout) rootView, listView,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
