/*
 * Gives typed access to the profile header, close image and top recycler view of the
 * fragment_home_menu layout, whose root is a ConstraintLayout. inflate inflates the layout and
 * passes the root to bind. bind resolves the three children by ID and either returns a complete
 * binding or throws an exception naming the first missing ID.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.profile.UserProfileHeaderView;

public final class FragmentHomeMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. A root that is not a ConstraintLayout fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserProfileHeaderView headerView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Private: bind calls it only after header_view, image_close and recycler_top have all been
   * found.
   */
  private FragmentHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserProfileHeaderView headerView, @NonNull ImageView imageClose,
      @NonNull RecyclerView recyclerTop) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageClose = imageClose;
    this.recyclerTop = recyclerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind needs. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    // If header_view is found but image_close is not, id is R.id.image_close when the block exits,
    // so the message names that view and recycler_top is never searched.
    missingId: {
      id = R.id.header_view;
      UserProfileHeaderView headerView =
          (UserProfileHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      return new FragmentHomeMenuBinding((ConstraintLayout) rootView, headerView, imageClose,
          recyclerTop);
    }
    // getResourceName gives a readable name for the failing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
