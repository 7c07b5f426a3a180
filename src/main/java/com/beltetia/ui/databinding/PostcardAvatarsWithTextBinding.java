/*
 * Binds the postcard_avatars_with_text layout: a ConstraintLayout root holding a holder layout,
 * three profile pictures (each with a Group and an overlay image) and a message text view. Callers
 * either call inflate or pass an already inflated root to bind. bind looks up every required child
 * once and stores it in a final field, so later code reads the views directly instead of searching
 * the tree. A missing child stops binding with an exception that names its resource.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

/**
 * Instances come only from bind through the private constructor, so every field of an existing
 * binding is non-null.
 */
public final class PostcardAvatarsWithTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ProfilePictureImageView profileImage1;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view that the group
   * references, so the views of the first picture can be shown or hidden together.
   */
  @NonNull
  public final Group profileImage1Group;

  @NonNull
  public final AppCompatImageView profileImage1Overlay;

  @NonNull
  public final ProfilePictureImageView profileImage2;

  @NonNull
  public final Group profileImage2Group;

  @NonNull
  public final AppCompatImageView profileImage2Overlay;

  @NonNull
  public final ProfilePictureImageView profileImage3;

  @NonNull
  public final Group profileImage3Group;

  @NonNull
  public final AppCompatImageView profileImage3Overlay;

  @NonNull
  public final AppCompatTextView textMessage;

  private PostcardAvatarsWithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holder, @NonNull ProfilePictureImageView profileImage1,
      @NonNull Group profileImage1Group, @NonNull AppCompatImageView profileImage1Overlay,
      @NonNull ProfilePictureImageView profileImage2, @NonNull Group profileImage2Group,
      @NonNull AppCompatImageView profileImage2Overlay,
      @NonNull ProfilePictureImageView profileImage3, @NonNull Group profileImage3Group,
      @NonNull AppCompatImageView profileImage3Overlay,
      @NonNull AppCompatTextView textMessage) {
    this.rootView = rootView;
    this.holder = holder;
    this.profileImage1 = profileImage1;
    this.profileImage1Group = profileImage1Group;
    this.profileImage1Overlay = profileImage1Overlay;
    this.profileImage2 = profileImage2;
    this.profileImage2Group = profileImage2Group;
    this.profileImage2Overlay = profileImage2Overlay;
    this.profileImage3 = profileImage3;
    this.profileImage3Group = profileImage3Group;
    this.profileImage3Overlay = profileImage3Overlay;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static PostcardAvatarsWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes its layout params from parent but is never attached by the inflater; when
   * attachToParent is true it is added afterwards with addView, which requires a non-null parent.
   */
  @NonNull
  public static PostcardAvatarsWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_avatars_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardAvatarsWithTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step stores its ID in id before searching. The first child not found breaks out of this
    // block and skips the constructor, so the error always names the earliest missing ID in this
    // order.
    missingId: {
      id = R.id.holder;
      ConstraintLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.profile_image_1;
      ProfilePictureImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.profile_image_1_group;
      Group profileImage1Group = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1Group == null) {
        break missingId;
      }

      id = R.id.profile_image_1_overlay;
      AppCompatImageView profileImage1Overlay = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1Overlay == null) {
        break missingId;
      }

      id = R.id.profile_image_2;
      ProfilePictureImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.profile_image_2_group;
      Group profileImage2Group = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2Group == null) {
        break missingId;
      }

      id = R.id.profile_image_2_overlay;
      AppCompatImageView profileImage2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2Overlay == null) {
        break missingId;
      }

      id = R.id.profile_image_3;
      ProfilePictureImageView profileImage3 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage3 == null) {
        break missingId;
      }

      id = R.id.profile_image_3_group;
      Group profileImage3Group = ViewBindings.findChildViewById(rootView, id);
      if (profileImage3Group == null) {
        break missingId;
      }

      id = R.id.profile_image_3_overlay;
      AppCompatImageView profileImage3Overlay = ViewBindings.findChildViewById(rootView, id);
      if (profileImage3Overlay == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PostcardAvatarsWithTextBinding((ConstraintLayout) rootView, holder,
          profileImage1, profileImage1Group, profileImage1Overlay, profileImage2,
          profileImage2Group, profileImage2Overlay, profileImage3, profileImage3Group,
          profileImage3Overlay, textMessage);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/text_message, so
    // the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
