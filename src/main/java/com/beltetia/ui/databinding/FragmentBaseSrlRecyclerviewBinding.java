/*
 * Binds the base swipe-refresh recycler layout, whose root ConstraintLayout is exposed twice, as
 * rootView and as parentRl, alongside a MaterialToolbar found by id. inflate always ends in bind,
 * so a returned object always has all three references set.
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

public final class FragmentBaseSrlRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentRl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static FragmentBaseSrlRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSrlRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_srl_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentBaseSrlRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentRl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.parentRl = parentRl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBaseSrlRecyclerviewBinding bind(@NonNull View rootView) {
    // parentRl is the root itself, taken by cast rather than lookup, because a child search never
    // matches the root. The cast runs before the toolbar check, so a wrong root type fails with
    // ClassCastException even when the toolbar is also missing.
    ConstraintLayout parentRl = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBaseSrlRecyclerviewBinding((ConstraintLayout) rootView, parentRl, toolbar);
    }
    // Only one lookup exists, so id can only be R.id.toolbar here and the message always names the
    // toolbar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
