/*
 * Binds an add image and a user list item view that are inflated directly into a caller's parent,
 * which then serves as the binding's root. inflate must be given that parent. bind looks up the
 * add image first and the user item second, and reports the first ID it cannot find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

/**
 * A view binding class for the view {@link R.layout#list_item_add_user_vote}.
 */
public final class ListItemAddUserVoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final UserListItemView userListItemView;

  private ListItemAddUserVoteBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageAdd, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so this gives a named exception before the inflater
    // touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation returns the parent, so the children are searched for under
    // parent, not under a separate root.
    inflater.inflate(R.layout.list_item_add_user_vote, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemAddUserVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_add;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ListItemAddUserVoteBinding(rootView, imageAdd, userListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
