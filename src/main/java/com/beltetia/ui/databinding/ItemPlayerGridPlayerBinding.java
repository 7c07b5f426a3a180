/*
 * Binds the item_player_grid_player layout, whose root is a FixedAspectRatioConstraintLayout, to
 * its badge image, profile picture and an overlay view. Callers inflate through either overload or
 * bind an existing root; every route ends in bind. bind resolves image_badge, profile_image and
 * view_overlay in that order. The first id not found ends the search and is reported by resource
 * name in a NullPointerException, so a returned binding always holds all three views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemPlayerGridPlayerBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public static ItemPlayerGridPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerGridPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_grid_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  private ItemPlayerGridPlayerBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull AppCompatImageView imageBadge, @NonNull ProfilePictureImageView profileImage,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.profileImage = profileImage;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ItemPlayerGridPlayerBinding bind(@NonNull View view) {
    int id;
    // Lookups run in sequence. For example, with image_badge and profile_image present but
    // view_overlay absent, id ends as R.id.view_overlay when the break reaches the throw.
    missingId: {
      id = R.id.image_badge;
      AppCompatImageView imageBadge = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ProfilePictureImageView profileImage = (ProfilePictureImageView) ViewBindings.findChildViewById(view, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // No cast: the overlay is kept as a plain View, so any view class with this id is accepted.
      View viewOverlay = ViewBindings.findChildViewById(view, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root must be a FixedAspectRatioConstraintLayout for this cast, and getRoot returns it
      // typed as such.
      return new ItemPlayerGridPlayerBinding((FixedAspectRatioConstraintLayout) view, imageBadge,
          profileImage, viewOverlay);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
