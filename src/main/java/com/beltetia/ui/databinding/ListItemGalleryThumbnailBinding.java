/*
 * Binds a gallery thumbnail card, exposing its web image view, an overlay icon, and the root
 * CardView under a second name. bind resolves the image first, then takes the root as the
 * container, then resolves the overlay icon. If either lookup fails it falls through to an
 * exception naming the missing ID instead of returning.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView;

public final class ListItemGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioWebImageView imageAriv;

  @NonNull
  public final CardView mediaItemParentCardview;

  @NonNull
  public final ImageView overlayIconIv;

  private ListItemGalleryThumbnailBinding(@NonNull CardView rootView,
      @NonNull AspectRatioWebImageView imageAriv, @NonNull CardView mediaItemParentCardview,
      @NonNull ImageView overlayIconIv) {
    this.rootView = rootView;
    this.imageAriv = imageAriv;
    this.mediaItemParentCardview = mediaItemParentCardview;
    this.overlayIconIv = overlayIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params while inflating; with attachToParent true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_gallery_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_ariv;
      AspectRatioWebImageView imageAriv = ViewBindings.findChildViewById(rootView, id);
      if (imageAriv == null) {
        break missingId;
      }

      // The root card itself is also exposed as the media item container.
      CardView mediaItemParentCardview = (CardView) rootView;

      // id is reassigned before every lookup because the error path after the block reads it; the
      // root cast above needs no ID, since it can only fail by throwing ClassCastException.
      id = R.id.overlay_icon_iv;
      ImageView overlayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (overlayIconIv == null) {
        break missingId;
      }

      // rootView and mediaItemParentCardview are the same CardView object, so changes made through
      // either field affect the same view.
      return new ListItemGalleryThumbnailBinding((CardView) rootView, imageAriv, mediaItemParentCardview, overlayIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
