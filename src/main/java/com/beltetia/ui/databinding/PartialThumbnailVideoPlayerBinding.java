/*
 * Binds the partial_thumbnail_video_player layout, inflated straight into a required parent. The
 * layout holds a constraint Group for the image, a play icon, a WebImageView and a
 * BeltetiaVideoPlayerView. The parent becomes the binding's root. bind checks the four ids in a
 * fixed order and stops at the first one absent, throwing with its resource name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PartialThumbnailVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupImage;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final WebImageView imageView;

  @NonNull
  public final BeltetiaVideoPlayerView videoView;

  private PartialThumbnailVideoPlayerBinding(@NonNull View rootView, @NonNull Group groupImage,
      @NonNull ImageView imagePlay, @NonNull WebImageView imageView,
      @NonNull BeltetiaVideoPlayerView videoView) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.imagePlay = imagePlay;
    this.imageView = imageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialThumbnailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is only an annotation; without it a null would reach
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_thumbnail_video_player, parent);
    // The two-argument inflate attaches the views into parent and returns parent, so parent is the
    // view whose children bind searches.
    return bind(parent);
  }

  @NonNull
  public static PartialThumbnailVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names when several are missing; e.g. if both
    // image_play and video_view are absent, only image_play is reported, because the block exits
    // at its check.
    missingId: {
      id = R.id.group_image;
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      WebImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_view;
      BeltetiaVideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new PartialThumbnailVideoPlayerBinding((View) rootView, groupImage, imagePlay,
          imageView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
