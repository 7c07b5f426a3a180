/*
 * Builds the holder for the item_round_logo_title_subtitle_2_lines row, which places a round
 * profile picture beside a title and a subtitle. Both inflate overloads end in bind. Bind looks up
 * profile_image, text_subtitle and text_title in that order, and wraps them with the
 * ConstraintLayout root. Its text ids match those of the icon variant, but here the image lookup
 * runs first, so it is the first id reported when views are missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemRoundLogoTitleSubtitle2LinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as ProfilePictureImageView, so the layout's profile_image must be that
   * class or a subclass.
   */
  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemRoundLogoTitleSubtitle2LinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfilePictureImageView profileImage, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundLogoTitleSubtitle2LinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundLogoTitleSubtitle2LinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes only layout params; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_round_logo_title_subtitle_2_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundLogoTitleSubtitle2LinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      // If profile_image is absent, neither text lookup runs, and the error names profile_image
      // even when both texts are also missing.
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The last lookup; with the image and the subtitle found and the title absent, id leaves the
      // block as R.id.text_title.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown
      // here.
      return new ItemRoundLogoTitleSubtitle2LinesBinding((ConstraintLayout) rootView, profileImage,
          textSubtitle, textTitle);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
