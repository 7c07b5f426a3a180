/*
 * Binds the player_custom_layout_media_feed_story layout: a FrameLayout root with a Lottie
 * buffering animation, an AspectRatioFrameLayout content frame and a controller placeholder view.
 * inflate inflates detached, optionally adds the root to a parent, then binds it. bind resolves
 * the three children in order and fails on the first absent one. Two of the IDs come from the
 * media3 UI library's R class rather than this module's, so those child views must carry the
 * library IDs for the lookups to succeed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;

public final class PlayerCustomLayoutMediaFeedStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  private PlayerCustomLayoutMediaFeedStoryBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder) {
    this.rootView = rootView;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomLayoutMediaFeedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the returned root is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomLayoutMediaFeedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; addView below attaches
    // on request and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.player_custom_layout_media_feed_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomLayoutMediaFeedStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exo_buffering is resolved from this module's R, unlike the two lookups after it.
      id = R.id.exo_buffering;
      LottieAnimationView exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      // This ID is read from androidx.media3.ui.R, not from this module's R, and is kept in id so
      // a miss is still reported by name.
      id = androidx.media3.ui.R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, which is what getRoot's return type promises; any
      // other root type fails with a ClassCastException.
      return new PlayerCustomLayoutMediaFeedStoryBinding((FrameLayout) rootView, exoBuffering,
          exoContentFrame, exoControllerPlaceholder);
    }
    // getResourceName resolves the failing ID, including the media3 ones, into a readable name for
    // the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
