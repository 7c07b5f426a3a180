/*
 * Binds the item_tagged_user layout to a FollowView and a UserListItemView. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the binding's root
 * is the parent supplied by the caller. bind searches for follow_view before user_list_item_view
 * and creates the holder only when both are found. When one is missing, its id is resolved to a
 * resource name and used in the error message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;
import com.beltetia.ui.view.widget.followitem.FollowView;

public final class ItemTaggedUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final UserListItemView userListItemView;

  private ItemTaggedUserBinding(@NonNull View rootView, @NonNull FollowView followView,
      @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.followView = followView;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because id is set before each search, the message always names the view that was not found.
   * For example, if follow_view is present but user_list_item_view is not, the reported id is
   * user_list_item_view.
   */
  @NonNull
  public static ItemTaggedUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      return new ItemTaggedUserBinding(rootView, followView, userListItemView);
    }
    // Only a break reaches this point; a successful search returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemTaggedUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The inflater attaches the views to parent as part of this call, so bind is given parent
    // itself.
    inflater.inflate(R.layout.item_tagged_user, parent);
    return ItemTaggedUserBinding.bind(parent);
  }
}
