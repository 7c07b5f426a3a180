/*
 * Gives typed access to the player postcard's views: a ProfilePictureImageView, a LogoView, name,
 * position, rating and rating-label text views and a constraint Group, all inside a
 * ConstraintLayout root that is also exposed as containerView. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves all seven children once and throws if any is
 * missing.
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

public final class PostcardPlayerBinding implements ViewBinding {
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

  /**
   * A ConstraintLayout Group is itself a child view with an ID, so it is looked up and required
   * like any other child.
   */
  @NonNull
  public final Group ratingViewGroup;

  private PostcardPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull LogoView logoView,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView positionTv,
      @NonNull ProfilePictureImageView profilePictureView,
      @NonNull AppCompatTextView ratingLabelTv, @NonNull AppCompatTextView ratingTv,
      @NonNull Group ratingViewGroup) {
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
  public static PostcardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add the detached root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_player, parent, false);
    // Attaching is done here rather than by the inflater, so inflate always returns the layout
    // root. With attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as containerView and is cast before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child ID is checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Lookups run in a fixed order with id set first. If, say, logo_view is present but name_tv
      // is not, the break leaves id at name_tv and that name is reported.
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
      Group ratingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewGroup == null) {
        break missingId;
      }

      return new PostcardPlayerBinding((ConstraintLayout) rootView, containerView, logoView, nameTv,
          positionTv, profilePictureView, ratingLabelTv, ratingTv, ratingViewGroup);
    }
    // Only a break reaches here, and the ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
