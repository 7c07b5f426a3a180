/*
 * Binds postcard_feed_video: an audio toggle image, a BeltetiaVideoPlayerView and a
 * VideoReplayOverlayView under a ConstraintLayout root. inflate builds the tree without attaching
 * it, adds it to the parent only when asked and passes it to bind. bind checks the three ids in
 * order and builds the binding only when all of them exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView;
import com.beltetia.ui.view.widget.VideoReplayOverlayView;

public final class PostcardFeedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioToggle;

  @NonNull
  public final BeltetiaVideoPlayerView videoView;

  @NonNull
  public final VideoReplayOverlayView viewReplayOverlay;

  private PostcardFeedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioToggle, @NonNull BeltetiaVideoPlayerView videoView,
      @NonNull VideoReplayOverlayView viewReplayOverlay) {
    this.rootView = rootView;
    this.audioToggle = audioToggle;
    this.videoView = videoView;
    this.viewReplayOverlay = viewReplayOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so the parent just provides layout parameters;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.postcard_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFeedVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order audio_toggle, video_view, view_replay_overlay. A missing audio
    // toggle is reported even if the player is also absent, because the search stops at the first
    // null.
    missingId: {
      id = R.id.audio_toggle;
      AppCompatImageView audioToggle = ViewBindings.findChildViewById(rootView, id);
      if (audioToggle == null) {
        break missingId;
      }

      id = R.id.video_view;
      BeltetiaVideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_replay_overlay;
      VideoReplayOverlayView viewReplayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewReplayOverlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PostcardFeedVideoBinding((ConstraintLayout) rootView, audioToggle, videoView,
          viewReplayOverlay);
    }
    // Reached only by a break; the failing id's resource name is put into the message for TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
