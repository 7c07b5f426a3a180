/*
 * Binds the postcard_media layout. inflate creates the tree and passes its root to bind, which
 * looks up a background image, a logo, four text views including a tagged-users count, and a play
 * icon; the private constructor stores them. containerView is not looked up: it is the root view
 * itself, so containerView and getRoot() return the same ConstraintLayout. The first absent id
 * aborts binding with an exception naming it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class PostcardMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Same object as rootView, exposed as a public field while rootView stays private behind
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ProfilePictureImageView logoView;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTaggedUsersCount;

  @NonNull
  public final ImageView videoPlayImageView;

  @NonNull
  public static PostcardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added with addView
    // before bind runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_media, parent, false);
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

  private PostcardMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ConstraintLayout containerView,
      @NonNull ProfilePictureImageView logoView, @NonNull TextView subtextTitle,
      @NonNull TextView textTitle, @NonNull TextView textviewDescription,
      @NonNull TextView textviewTaggedUsersCount, @NonNull ImageView videoPlayImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.containerView = containerView;
    this.logoView = logoView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
    this.textviewDescription = textviewDescription;
    this.textviewTaggedUsersCount = textviewTaggedUsersCount;
    this.videoPlayImageView = videoPlayImageView;
  }

  @NonNull
  public static PostcardMediaBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById would not return because it
      // searches only below rootView. If the root is another type, this cast throws
      // ClassCastException before logo_view and the later ids are tried.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.logo_view;
      ProfilePictureImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_tagged_users_count;
      TextView textviewTaggedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTaggedUsersCount == null) {
        break missingId;
      }

      id = R.id.video_play_image_view;
      ImageView videoPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImageView == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object as containerView, so the binding's root
      // and container fields always match.
      return new PostcardMediaBinding((ConstraintLayout) rootView, backgroundImageView,
          containerView, logoView, subtextTitle, textTitle, textviewDescription,
          textviewTaggedUsersCount, videoPlayImageView);
    }
    // Example: with background_image_view, logo_view and subtext_title present but text_title
    // absent, id was last set to R.id.text_title, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
