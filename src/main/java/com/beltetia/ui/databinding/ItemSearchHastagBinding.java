/*
 * Binds the hashtag search item layout by inflating it into a caller-supplied parent and binding
 * against that parent. getRoot returns the caller's container, not a new view. bind resolves two
 * Barriers and a ProfilePictureImageView by id and either returns a binding with all three set or
 * throws a NullPointerException naming the first missing one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ItemSearchHastagBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the container the caller passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public static ItemSearchHastagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, so the lookups in bind find the
    // children under parent.
    inflater.inflate(R.layout.item_search_hastag, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSearchHastagBinding bind(@NonNull View rootView) {
    int id;
    // The search order is end barrier, start barrier, profile image. id is updated before each
    // search, so after a break it names the view that was missing.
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

      // No cast is applied to the root, so any View type can be bound.
      return new ItemSearchHastagBinding(rootView, barrierEnd, barrierStart, profileImage);
    }
    // id still holds the failed lookup and is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemSearchHastagBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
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
}
