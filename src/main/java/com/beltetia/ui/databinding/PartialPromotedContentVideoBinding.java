/*
 * Binds the partial_promoted_content_video layout, whose one child is itself bound by
 * PartialThumbnailVideoPlayerBinding. The outer bind checks that the thumbnail_video_view id
 * exists, then hands that view to the nested binding. A binding is returned only when both levels
 * succeed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialPromotedContentVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PartialThumbnailVideoPlayerBinding thumbnailVideoView;

  private PartialPromotedContentVideoBinding(@NonNull View rootView,
      @NonNull PartialThumbnailVideoPlayerBinding thumbnailVideoView) {
    this.rootView = rootView;
    this.thumbnailVideoView = thumbnailVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPromotedContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_promoted_content_video, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialPromotedContentVideoBinding bind(@NonNull View rootView) {
    int id = R.id.thumbnail_video_view;
    // The view is looked up as a plain View because its children are resolved by the nested
    // binding rather than here.
    View thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
    if (thumbnailVideoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from the nested bind propagates out of this method, so no outer binding is
    // ever built around a partially bound thumbnail.
    PartialThumbnailVideoPlayerBinding binding_thumbnailVideoView = PartialThumbnailVideoPlayerBinding.bind(thumbnailVideoView);
    return new PartialPromotedContentVideoBinding(rootView, binding_thumbnailVideoView);
  }
}
