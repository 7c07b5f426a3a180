/*
 * Binds the two required children of fragment_show_playlist, a list view and a toolbar from the
 * project's widgets, to final fields under a ConstraintLayout root. inflate builds the tree and
 * then delegates to bind, which validates both children before constructing the holder.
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

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.followitem.FollowableToolbar;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentShowPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericSrlListView listView;

  @NonNull
  public final FollowableToolbar toolbar;

  private FragmentShowPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericSrlListView listView, @NonNull FollowableToolbar toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentShowPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard construction; a missing list_view is reported even if toolbar is
    // missing too, because list_view is checked first.
    missingId: {
      id = R.id.list_view;
      GenericSrlListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FollowableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException; a root that is
      // not a ViewGroup has already failed the first lookup.
      return new FragmentShowPlaylistBinding((ConstraintLayout) rootView, listView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
