/*
 * Binds the profile picture and the name, points and rank text views of the
 * include_user_vote_result layout to typed fields. inflate places the layout's views directly into
 * the given parent and binds against it, making the parent the binding's root. bind searches for
 * the four ids in a fixed order and returns a binding holding all of them, or throws an exception
 * naming the first one not found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeUserVoteResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPoints;

  @NonNull
  public final AppCompatTextView textRank;

  private IncludeUserVoteResultBinding(@NonNull View rootView,
      @NonNull ProfilePictureImageView profileImage, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textPoints, @NonNull AppCompatTextView textRank) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.textName = textName;
    this.textPoints = textPoints;
    this.textRank = textRank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with the
    // message "parent", instead of a failure inside inflation or lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the new views to it and returns the
    // parent. bind is therefore called on the parent rather than on a new root.
    inflater.inflate(R.layout.include_user_vote_result, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeUserVoteResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as profile_image, text_name, text_points, then text_rank. If only text_points
      // is missing, the first two succeed, id becomes the text_points id, and the break reports
      // that name.
      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_points;
      AppCompatTextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.text_rank;
      AppCompatTextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      return new IncludeUserVoteResultBinding(rootView, profileImage, textName, textPoints,
          textRank);
    }
    // Runs only after a break. getResourceName converts the numeric id kept in id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
