/*
 * Wraps the inflated postcard_endorse_match_skill_multiple layout and exposes its views as typed
 * final fields, so callers do not have to look them up again. A binding comes either from one of
 * the two inflate overloads, which both end in bind, or from passing an already inflated view
 * straight to bind. bind looks up each required child by resource ID in a fixed order and stops at
 * the first one it cannot find, turning that ID into a resource name for the thrown exception.
 * Once built, the binding keeps the same view references for its whole life, and getRoot returns
 * the layout's top view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class PostcardEndorseMatchSkillMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * the layout's top view also serves as the container.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final TextView endorseSkillsTv;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView imageViewPattern;

  @NonNull
  public final ProfilePictureImageView profilePictureView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child is
   * present.
   */
  private PostcardEndorseMatchSkillMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull Button ctaBtn,
      @NonNull TextView endorseSkillsTv, @NonNull TextView footerTv, @NonNull TextView headerTv,
      @NonNull ImageView imageViewPattern, @NonNull ProfilePictureImageView profilePictureView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ctaBtn = ctaBtn;
    this.endorseSkillsTv = endorseSkillsTv;
    this.footerTv = footerTv;
    this.headerTv = headerTv;
    this.imageViewPattern = imageViewPattern;
    this.profilePictureView = profilePictureView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardEndorseMatchSkillMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is built without parent layout params and is not
    // attached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardEndorseMatchSkillMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and adds the view
    // afterwards. The parent's layout params still apply during inflation, and bind receives the
    // layout's own root. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.postcard_endorse_match_skill_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardEndorseMatchSkillMultipleBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so after a break it names the child that was missing.
    int id;
    // Labelled block: any missing child breaks out to the throw below. Control cannot fall off the
    // end of the block because its last statement returns.
    missingId: {
      // This cast throws ClassCastException before any child lookup if the given view is not a
      // ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.cta_btn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.endorse_skills_tv;
      TextView endorseSkillsTv = ViewBindings.findChildViewById(rootView, id);
      if (endorseSkillsTv == null) {
        break missingId;
      }

      id = R.id.footer_tv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.image_view_pattern;
      ImageView imageViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPattern == null) {
        break missingId;
      }

      id = R.id.profile_picture_view;
      ProfilePictureImageView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardEndorseMatchSkillMultipleBinding((ConstraintLayout) rootView, containerView,
          ctaBtn, endorseSkillsTv, footerTv, headerTv, imageViewPattern, profilePictureView,
          textTitle);
    }
    // Example: if cta_btn is absent, id still holds R.id.cta_btn, and the message ends with its
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
