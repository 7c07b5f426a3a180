/*
 * Gives typed access to three plain views, a ConstraintLayout container, three
 * ProfilePictureImageViews and a count text, all found under one root. inflate adds the layout's
 * content into the caller's parent and then binds that parent, so the parent serves as the root.
 * bind searches the eight ids in the order declared below and stops at the first id it cannot
 * find. It then throws with that id's name. The constructor runs only after all eight lookups
 * succeed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeFriendsIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View centerView1;

  @NonNull
  public final View centerView2;

  @NonNull
  public final View centerView3;

  @NonNull
  public final ConstraintLayout containerCount;

  @NonNull
  public final ProfilePictureImageView fbProfileImage1;

  @NonNull
  public final ProfilePictureImageView fbProfileImage2;

  @NonNull
  public final ProfilePictureImageView fbProfileImage3;

  @NonNull
  public final AppCompatTextView textCount;

  /**
   * Private, so instances come only from bind or inflate, which guarantee that every field is
   * non-null.
   */
  private IncludeFriendsIndicatorViewBinding(@NonNull View rootView, @NonNull View centerView1,
      @NonNull View centerView2, @NonNull View centerView3,
      @NonNull ConstraintLayout containerCount,
      @NonNull ProfilePictureImageView fbProfileImage1,
      @NonNull ProfilePictureImageView fbProfileImage2,
      @NonNull ProfilePictureImageView fbProfileImage3, @NonNull AppCompatTextView textCount) {
    this.rootView = rootView;
    this.centerView1 = centerView1;
    this.centerView2 = centerView2;
    this.centerView3 = centerView3;
    this.containerCount = containerCount;
    this.fbProfileImage1 = fbProfileImage1;
    this.fbProfileImage2 = fbProfileImage2;
    this.fbProfileImage3 = fbProfileImage3;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFriendsIndicatorViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. For
    // example, if fb_profile_image_2 is missing, views found earlier are discarded, and
    // fb_profile_image_3 and text_count are not searched.
    missingId: {
      id = R.id.center_view_1;
      View centerView1 = ViewBindings.findChildViewById(rootView, id);
      if (centerView1 == null) {
        break missingId;
      }

      id = R.id.center_view_2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.center_view_3;
      View centerView3 = ViewBindings.findChildViewById(rootView, id);
      if (centerView3 == null) {
        break missingId;
      }

      id = R.id.container_count;
      // The lookup result is cast to ConstraintLayout. If container_count belongs to another view
      // class, the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.fb_profile_image_1;
      ProfilePictureImageView fbProfileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fbProfileImage1 == null) {
        break missingId;
      }

      id = R.id.fb_profile_image_2;
      ProfilePictureImageView fbProfileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fbProfileImage2 == null) {
        break missingId;
      }

      id = R.id.fb_profile_image_3;
      ProfilePictureImageView fbProfileImage3 = ViewBindings.findChildViewById(rootView, id);
      if (fbProfileImage3 == null) {
        break missingId;
      }

      id = R.id.text_count;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new IncludeFriendsIndicatorViewBinding(rootView, centerView1, centerView2, centerView3,
          containerCount, fbProfileImage1, fbProfileImage2, fbProfileImage3, textCount);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeFriendsIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so null is rejected explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, and bind on parent then finds
    // the new children there.
    inflater.inflate(R.layout.include_friends_indicator_view, parent);
    return IncludeFriendsIndicatorViewBinding.bind(parent);
  }
}
