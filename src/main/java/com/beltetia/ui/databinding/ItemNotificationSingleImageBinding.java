/*
 * Builds the holder for item_notification_single_image, which adds a barrier and one
 * ProfilePictureImageView directly into a parent given by the caller. The parent itself becomes
 * the binding's root. Bind checks barrier_start before image_view, and reports the first one that
 * is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemNotificationSingleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ProfilePictureImageView imageView;

  private ItemNotificationSingleImageBinding(@NonNull View rootView,
      @NonNull Barrier barrierStart, @NonNull ProfilePictureImageView imageView) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent leaves nothing to inflate into, so the message "parent" is handed to TErrors.throwNullPointer
    // instead.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The views are attached to parent, and inflate returns parent, which is why parent rather
    // than a fresh root is passed to bind.
    inflater.inflate(R.layout.item_notification_single_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNotificationSingleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The image must be declared as a ProfilePictureImageView or a subclass to satisfy this
      // assignment.
      ProfilePictureImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No cast is made, because the root is the caller's container. If barrier_start is present
      // and image_view is not, id reaches the error path as R.id.image_view.
      return new ItemNotificationSingleImageBinding(rootView, barrierStart, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
