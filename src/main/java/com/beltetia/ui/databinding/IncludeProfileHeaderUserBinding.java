/*
 * Binds the user profile header layout, whose root is a ConstraintLayout holding an edit button, a
 * bottom container, a profile picture and two text views. inflate creates the hierarchy without
 * attaching, optionally adds it to parent, and passes the new root to bind. bind finds the five
 * children by ID and constructs the binding only when all are present, casting the root at that
 * point.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeProfileHeaderUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEditProfile;

  /**
   * This container is found by ID among the children, so it is a separate view from rootView.
   */
  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final ProfilePictureImageView imageProfile;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public static IncludeProfileHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy, so the caller must add getRoot() to a parent to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileHeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, and adding happens below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_profile_header_user, parent, false);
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

  private IncludeProfileHeaderUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEditProfile, @NonNull FrameLayout containerBottom,
      @NonNull ProfilePictureImageView imageProfile, @NonNull TextView textSubtitle,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.buttonEditProfile = buttonEditProfile;
    this.containerBottom = containerBottom;
    this.imageProfile = imageProfile;
    this.textSubtitle = textSubtitle;
    this.textUserName = textUserName;
  }

  @NonNull
  public static IncludeProfileHeaderUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Five lookups run in order, and the first absent view leaves its ID in id. For example, a
    // missing image_profile is reported even when text_user_name is also absent.
    missingId: {
      id = R.id.button_edit_profile;
      Button buttonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ProfilePictureImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new IncludeProfileHeaderUserBinding((ConstraintLayout) rootView, buttonEditProfile,
          containerBottom, imageProfile, textSubtitle, textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
