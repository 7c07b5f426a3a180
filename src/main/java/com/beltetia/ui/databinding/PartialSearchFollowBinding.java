/*
 * Binds the partial_search_follow layout, whose only required child is a FollowView. inflate
 * attaches the layout into a non-null parent and binds that parent. bind looks up follow_view and
 * throws a NullPointerException naming the ID when it is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.followitem.FollowView;

public final class PartialSearchFollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FollowView followView;

  private PartialSearchFollowBinding(@NonNull View rootView, @NonNull FollowView followView) {
    this.rootView = rootView;
    this.followView = followView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      // Reached only when follow_view was found, so followView is never null in a constructed
      // binding.
      return new PartialSearchFollowBinding(rootView, followView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PartialSearchFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, since @NonNull alone does not prevent one.
    if (parent == null) {throw new NullPointerException("parent");}
    inflater.inflate(R.layout.partial_search_follow, parent);
    return bind(parent);
  }
}
