/*
 * Builds the holder for item_notification_double_image, whose views are inflated straight into a
 * parent supplied by the caller; that parent becomes the binding root. Bind looks up
 * barrier_start, image_1 and image_2 in that order. It exposes the barrier alongside the two
 * RoundImageView instances, so the caller can reach the barrier as well as the images.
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
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class ItemNotificationDoubleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  private ItemNotificationDoubleImageBinding(@NonNull View rootView,
      @NonNull Barrier barrierStart, @NonNull RoundImageView image1,
      @NonNull RoundImageView image2) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.image1 = image1;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Since the views are attached into parent and parent becomes the root, a null parent is not
    // inflated; the message "parent" goes to TErrors.throwNullPointer instead.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so parent
    // is what bind searches.
    inflater.inflate(R.layout.item_notification_double_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNotificationDoubleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_start;
      // The barrier is looked up like any other child, so the layout must contain barrier_start or
      // binding stops at this first check.
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.image_1;
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, because it is the caller's container. Lookup
      // order decides which id is reported: with image_1 and image_2 both absent, only image_1 is
      // named.
      return new ItemNotificationDoubleImageBinding(rootView, barrierStart, image1, image2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
