/*
 * Binds postcard_feed_image, whose only required child is the WebImageView image_feed, under a
 * ConstraintLayout root. inflate creates the tree unattached, attaches it on request and calls
 * bind.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardFeedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView imageFeed;

  private PostcardFeedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView imageFeed) {
    this.rootView = rootView;
    this.imageFeed = imageFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only lends layout parameters; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.postcard_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFeedImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failure path can only ever name image_feed. On success the root is
    // cast to ConstraintLayout, which throws for any other root type.
    missingId: {
      id = R.id.image_feed;
      WebImageView imageFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageFeed == null) {
        break missingId;
      }

      return new PostcardFeedImageBinding((ConstraintLayout) rootView, imageFeed);
    }
    // Only a break reaches here; image_feed's resource name goes into the TErrors.throwNullPointer message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
