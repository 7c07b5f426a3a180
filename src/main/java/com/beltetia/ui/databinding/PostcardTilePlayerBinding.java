/*
 * Binds the postcard_tile_player layout to typed fields: a root ConstraintLayout, a LogoView, a
 * ProfilePictureImageView, four AppCompatTextView labels and a ConstraintLayout Group. inflate
 * builds the tree from the layout and passes it to bind. Callers can also call bind on a tree they
 * already have. bind fetches seven children in a fixed order and throws on the first missing one,
 * so a returned binding has every field non-null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class PostcardTilePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView positionTv;

  @NonNull
  public final ProfilePictureImageView profilePictureView;

  @NonNull
  public final AppCompatTextView ratingLabelTv;

  @NonNull
  public final AppCompatTextView ratingTv;

  @NonNull
  public final Group ratingViewGroup;

  private PostcardTilePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull LogoView logoView,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView positionTv,
      @NonNull ProfilePictureImageView profilePictureView, @NonNull AppCompatTextView ratingLabelTv,
      @NonNull AppCompatTextView ratingTv, @NonNull Group ratingViewGroup) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.logoView = logoView;
    this.nameTv = nameTv;
    this.positionTv = positionTv;
    this.profilePictureView = profilePictureView;
    this.ratingLabelTv = ratingLabelTv;
    this.ratingTv = ratingTv;
    this.ratingViewGroup = ratingViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardTilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached, and the parent supplies only layout params. When
    // attachToParent is true, addView attaches the root, so the parent must not be null.
    View root = inflater.inflate(R.layout.postcard_tile_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTilePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container and must be a ConstraintLayout, or this cast throws before any
      // lookup.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Each step stores its id before looking it up, so a break leaves id pointing at the first
      // absent view. For example, if logo_view, name_tv and position_tv exist but
      // profile_picture_view does not, the exception names profile_picture_view and the three
      // rating views are never looked up.
      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      AppCompatTextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.profile_picture_view;
      ProfilePictureImageView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.rating_label_tv;
      AppCompatTextView ratingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      AppCompatTextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.rating_view_group;
      // The Group is found by id like the others; a view of another class under this id fails the
      // assignment's cast.
      Group ratingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewGroup == null) {
        break missingId;
      }

      return new PostcardTilePlayerBinding((ConstraintLayout) rootView, containerView, logoView,
          nameTv, positionTv, profilePictureView, ratingLabelTv, ratingTv, ratingViewGroup);
    }
    // Reached only through a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
