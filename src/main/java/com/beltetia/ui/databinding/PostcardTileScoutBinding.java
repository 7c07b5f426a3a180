/*
 * Binds the postcard_tile_scout layout to typed fields: a root ConstraintLayout, a LogoView, a
 * ProfilePictureImageView and two AppCompatTextView titles. Both inflate methods create the tree
 * and pass it to bind. bind also works on a tree inflated elsewhere. bind requires all four
 * children and throws on the first one missing, so a returned binding has only non-null fields.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class PostcardTileScoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final ProfilePictureImageView profilePictureView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardTileScoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull LogoView logoView,
      @NonNull ProfilePictureImageView profilePictureView, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.logoView = logoView;
    this.profilePictureView = profilePictureView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardTileScoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTileScoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only provides layout params, and addView
    // attaches when asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_tile_scout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTileScoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is the container, and this cast throws if it is not a ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a break leaves the id of the first missing view. For
      // example, if only text_title is absent, the exception names text_title after the other
      // three lookups succeed.
      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.profile_picture_view;
      // Must be a ProfilePictureImageView in the layout, or the assignment's cast throws.
      ProfilePictureImageView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardTileScoutBinding((ConstraintLayout) rootView, containerView, logoView,
          profilePictureView, subtextTitle, textTitle);
    }
    // Only a break reaches here; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
