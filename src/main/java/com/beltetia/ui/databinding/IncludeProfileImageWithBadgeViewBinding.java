/*
 * Binds a badge image and a profile picture placed directly into a caller-supplied parent, which
 * then serves as the root. inflate attaches the layout to parent and binds parent. bind finds
 * badge_iv and then fb_profile_image, building the binding only when both exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeProfileImageWithBadgeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final ProfilePictureImageView fbProfileImage;

  private IncludeProfileImageWithBadgeViewBinding(@NonNull View rootView,
      @NonNull ImageView badgeIv, @NonNull ProfilePictureImageView fbProfileImage) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.fbProfileImage = fbProfileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileImageWithBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with the message "parent", since parent both receives the views and
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_profile_image_with_badge_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeProfileImageWithBadgeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // badge_iv is checked first, so when both views are absent the error names badge_iv.
    missingId: {
      id = R.id.badge_iv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.fb_profile_image;
      ProfilePictureImageView fbProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (fbProfileImage == null) {
        break missingId;
      }

      // Both references are non-null here, and rootView is kept as given, without a cast.
      return new IncludeProfileImageWithBadgeViewBinding(rootView, badgeIv, fbProfileImage);
    }
    // The message carries the resource name of the first absent ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
