/*
 * Binds the tagged users layout, a ConstraintLayout root that holds a GenericSrlListView and a
 * MaterialToolbar. inflate creates the tree, optionally attaches it to a parent and then calls
 * bind. bind finds both children by id and builds the binding only if both exist; otherwise the
 * first missing id is reported by name.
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

public final class FragmentTaggedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericSrlListView listView;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private FragmentTaggedUsersBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTaggedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaggedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; attaching is done by addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tagged_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaggedUsersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The list view is checked first, so when both children are missing the reported name is
    // list_view.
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

      // Casts the root, so the layout root must be a ConstraintLayout.
      return new FragmentTaggedUsersBinding((ConstraintLayout) rootView, listView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
