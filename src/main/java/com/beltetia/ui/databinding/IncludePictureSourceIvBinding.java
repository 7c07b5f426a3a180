/*
 * Wraps a layout whose root is itself a ProfilePictureImageView, with no child lookups. bind casts
 * the given view and stores it twice, as the root and as pictureSourceImageView. inflate creates
 * the view, optionally adds it to parent, then binds it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludePictureSourceIvBinding implements ViewBinding {
  @NonNull
  private final ProfilePictureImageView rootView;

  /**
   * This is the same object as rootView, set from the single cast in bind.
   */
  @NonNull
  public final ProfilePictureImageView pictureSourceImageView;

  @NonNull
  public static IncludePictureSourceIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePictureSourceIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only lends layout parameters. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_picture_source_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ProfilePictureImageView getRoot() {
    return rootView;
  }

  private IncludePictureSourceIvBinding(@NonNull ProfilePictureImageView rootView,
      @NonNull ProfilePictureImageView pictureSourceImageView) {
    this.rootView = rootView;
    this.pictureSourceImageView = pictureSourceImageView;
  }

  @NonNull
  public static IncludePictureSourceIvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a ProfilePictureImageView.
    ProfilePictureImageView pictureSourceImageView = (ProfilePictureImageView) rootView;

    return new IncludePictureSourceIvBinding((ProfilePictureImageView) rootView,
        pictureSourceImageView);
  }
}
