/*
 * Gives typed access to the crop view, the toolbar and the root LinearLayout of the
 * activity_profile_image_crop layout. Both inflate overloads build the view tree and then call
 * bind. bind looks up each required child by ID and passes it to the private constructor, and it
 * can also be used on a tree that was inflated elsewhere. When a child is missing, bind stops at
 * the first one and passes a message naming it to TErrors.throwNullPointer.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.beltetia.beltetia.R;

public final class ActivityProfileImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityProfileImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropView, @NonNull LinearLayout layoutContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileImageCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // No lookup is needed here, because layoutContainer is the root itself. rootView and
      // layoutContainer are therefore the same LinearLayout, and the cast requires the layout's
      // root to be one.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProfileImageCropBinding((LinearLayout) rootView, cropView,
          layoutContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
