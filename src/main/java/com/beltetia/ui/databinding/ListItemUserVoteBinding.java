/*
 * Binds the list_item_user_vote layout, whose children are merged into the parent passed to
 * inflate, to three typed fields: a medal image, a points text and a nested UserListItemView.
 * inflate attaches the layout to parent and binds against parent, so parent becomes the root that
 * getRoot returns.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

import java.util.Objects;

public final class ListItemUserVoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageMedal;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final UserListItemView userListItemView;

  private ListItemUserVoteBinding(@NonNull View rootView, @NonNull AppCompatImageView imageMedal,
      @NonNull TextView textPoints, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.imageMedal = imageMedal;
    this.textPoints = textPoints;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserVoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout needs a container to merge into, and
    // bind searches that same container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.list_item_user_vote, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemUserVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result jumps past the constructor call with
    // id left at the missing view. For example, a layout that lacks text_points fails naming
    // text_points, even if user_list_item_view is also absent.
    missingId: {
      id = R.id.image_medal;
      AppCompatImageView imageMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageMedal == null) {
        break missingId;
      }

      id = R.id.text_points;
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      return new ListItemUserVoteBinding(rootView, imageMedal, textPoints,
          userListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
