/*
 * Holds typed references to the views of the postcard_portrait_media layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and end in bind; a
 * caller that already has an inflated root can call bind directly. bind looks up seven child views
 * in a fixed order and builds the binding only when every one is found, keeping the root as a
 * FixedAspectRatioConstraintLayout. All fields are final and set once in the private constructor,
 * so a binding always points into the tree it was built from.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class PostcardPortraitMediaBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final ProfilePictureImageView imageProfile;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewProfileBackground;

  /**
   * Private, so instances come only from bind, after every view has been checked as present.
   */
  private PostcardPortraitMediaBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull FollowView followView,
      @NonNull ProfilePictureImageView imageProfile, @NonNull TextView textDuration,
      @NonNull TextView textFooter, @NonNull View viewOverlay, @NonNull View viewProfileBackground) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.followView = followView;
    this.imageProfile = imageProfile;
    this.textDuration = textDuration;
    this.textFooter = textFooter;
    this.viewOverlay = viewOverlay;
    this.viewProfileBackground = viewProfileBackground;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPortraitMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPortraitMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout's own
    // root rather than the parent, while passing parent still lets the inflater build layout
    // params for it. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.postcard_portrait_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPortraitMediaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if follow_view is absent, id equals R.id.follow_view and the message names
      // that view.
      id = R.id.background_image_view;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ProfilePictureImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.view_profile_background;
      View viewProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FixedAspectRatioConstraintLayout.
      return new PostcardPortraitMediaBinding((FixedAspectRatioConstraintLayout) rootView,
          backgroundImageView, followView, imageProfile, textDuration, textFooter, viewOverlay,
          viewProfileBackground);
    }
    // getResourceName turns the numeric id into its full resource name for the message passed to
    // TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
