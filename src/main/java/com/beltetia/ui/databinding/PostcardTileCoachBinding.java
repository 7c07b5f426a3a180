/*
 * Binds the postcard_tile_coach layout to typed fields: a root ConstraintLayout, a LogoView, a
 * ProfilePictureImageView and two AppCompatTextView titles. inflate builds the tree from the
 * layout resource and passes it to bind. Callers holding an inflated tree can call bind
 * themselves. bind checks the children in a fixed order and throws on the first one absent, so
 * every field of a returned binding is non-null.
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

public final class PostcardTileCoachBinding implements ViewBinding {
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

  private PostcardTileCoachBinding(@NonNull ConstraintLayout rootView,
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
  public static PostcardTileCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTileCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used for layout params, and attaching happens
    // through addView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.postcard_tile_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTileCoachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as containerView and must be a ConstraintLayout, or this cast
      // throws.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Each lookup first records its id, so on a break id holds the missing view's id. For
      // example, with subtext_title absent, the exception names subtext_title, not text_title.
      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.profile_picture_view;
      // Unlike the ambassador tile, this view is a ProfilePictureImageView.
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

      return new PostcardTileCoachBinding((ConstraintLayout) rootView, containerView, logoView,
          profilePictureView, subtextTitle, textTitle);
    }
    // Only a break reaches this; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
