/*
 * Binds the item_search_generic layout's two Barrier views and its ProfilePictureImageView into
 * one holder. inflate places the layout's views inside the caller's parent and then binds that
 * same parent, so getRoot returns the parent. bind finds the children in order: barrier_end, then
 * barrier_start, then profile_image. It constructs the holder only after all three are present;
 * the first one missing ends the search and produces an error message naming that id.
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

public final class ItemSearchGenericBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ProfilePictureImageView profileImage;

  private ItemSearchGenericBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull ProfilePictureImageView profileImage) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The labeled block exits on the first null lookup with id still holding that view's id. For
   * example, if both barriers exist but profile_image does not, id is R.id.profile_image when
   * control reaches the message.
   */
  @NonNull
  public static ItemSearchGenericBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new ItemSearchGenericBinding(rootView, barrierEnd, barrierStart, profileImage);
    }
    // Only reached by a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemSearchGenericBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The layout is attached into parent here, so the later lookups run against parent's children.
    inflater.inflate(R.layout.item_search_generic, parent);
    return ItemSearchGenericBinding.bind(parent);
  }
}
