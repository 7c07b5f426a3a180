/*
 * Binds a feed story image layout: a PhotoView for the picture and an overlay call-to-action view
 * inside a ConstraintLayout root. The inflate overloads hand the detached root to bind. bind looks
 * up both children once and fails as a whole if either is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class FeedStoryMediaImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final View overlayCta;

  private FeedStoryMediaImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageView, @NonNull View overlayCta) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.overlayCta = overlayCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedStoryMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedStoryMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ConstraintLayout root instead of the parent.
    View root = inflater.inflate(R.layout.feed_story_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedStoryMediaImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.image_view;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // overlay_cta is typed as a plain View, so any view type with that id satisfies the lookup.
      id = R.id.overlay_cta;
      View overlayCta = ViewBindings.findChildViewById(rootView, id);
      if (overlayCta == null) {
        break missingId;
      }

      // Reached only when image_view and overlay_cta were both found; if image_view is missing,
      // overlay_cta is never searched for.
      return new FeedStoryMediaImageBinding((ConstraintLayout) rootView, imageView, overlayCta);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
