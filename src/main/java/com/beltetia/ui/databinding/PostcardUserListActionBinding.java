/*
 * Inflates postcard_user_list_action and binds its ConstraintLayout root, an image view, a
 * UserListItemView and a separator view. inflate inflates detached, optionally attaches the root
 * to the parent, and passes it to bind. bind resolves the three children in a fixed order and
 * returns the binding only if every one is found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardUserListActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final UserListItemView userListItemView;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public static PostcardUserListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardUserListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the layout root. Attaching happens
    // afterwards; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.postcard_user_list_action, parent, false);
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

  private PostcardUserListActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull UserListItemView userListItemView,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.userListItemView = userListItemView;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static PostcardUserListActionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Labeled block: each null lookup breaks straight to the throw, leaving id at the view that
    // was not found.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Typed as plain View, so any view class carrying this id is accepted; only its absence ends
      // the lookup.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new PostcardUserListActionBinding((ConstraintLayout) rootView, imageView,
          userListItemView, viewSeparator);
    }
    // For example, if image_view and user_list_item_view are found but view_separator is not, id
    // is R.id.view_separator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
