/*
 * Binds the empty-space card list item, whose root is a FrameLayout and which exposes no child
 * views. inflate builds the view from its layout, optionally adds it to a parent, and passes it to
 * bind, which null-checks and casts it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ListItemEmptySpaceCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemEmptySpaceCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptySpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptySpaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent generate the root's layout params; the
    // later addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_empty_space_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptySpaceCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new ListItemEmptySpaceCardBinding((FrameLayout) rootView);
  }
}
