/*
 * Binds a feed story video layout: a video player view, a replay overlay, two overlay views and an
 * included player controls layout, all inside a ConstraintLayout root. bind walks the five ids in
 * a fixed order. The controls child is turned into its own nested binding, so callers reach the
 * controls through videoPlayerControls rather than through a raw view.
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
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView;
import com.beltetia.ui.view.widget.VideoReplayOverlayView;

public final class FeedStoryMediaVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayCta;

  @NonNull
  public final BeltetiaVideoPlayerView beltetiaVideoPlayerView;

  /**
   * Holds a nested binding for the included controls layout, not the included view itself.
   */
  @NonNull
  public final ViewVideoPlayerControlsBinding videoPlayerControls;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final VideoReplayOverlayView viewReplayOverlay;

  private FeedStoryMediaVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View overlayCta,
      @NonNull BeltetiaVideoPlayerView beltetiaVideoPlayerView,
      @NonNull ViewVideoPlayerControlsBinding videoPlayerControls, @NonNull View viewOverlay,
      @NonNull VideoReplayOverlayView viewReplayOverlay) {
    this.rootView = rootView;
    this.overlayCta = overlayCta;
    this.beltetiaVideoPlayerView = beltetiaVideoPlayerView;
    this.videoPlayerControls = videoPlayerControls;
    this.viewOverlay = viewOverlay;
    this.viewReplayOverlay = viewReplayOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedStoryMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedStoryMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.feed_story_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedStoryMediaVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.overlay_cta;
      View overlayCta = ViewBindings.findChildViewById(rootView, id);
      if (overlayCta == null) {
        break missingId;
      }

      id = R.id.beltetia_video_player_view;
      BeltetiaVideoPlayerView beltetiaVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (beltetiaVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_player_controls;
      // The included layout is first found as a plain View by id, so its absence is reported like
      // any other child's.
      View videoPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControls == null) {
        break missingId;
      }
      // The nested bind runs before view_overlay and view_replay_overlay are checked. It has
      // therefore already been called even when a later lookup fails and no binding is returned.
      ViewVideoPlayerControlsBinding binding_videoPlayerControls = ViewVideoPlayerControlsBinding.bind(videoPlayerControls);

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Example: if only view_replay_overlay is missing, id holds R.id.view_replay_overlay at the
      // break and the message names that resource.
      id = R.id.view_replay_overlay;
      VideoReplayOverlayView viewReplayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewReplayOverlay == null) {
        break missingId;
      }

      // All five children and the root are stored; overlayCta and viewOverlay are both plain
      // Views.
      return new FeedStoryMediaVideoBinding((ConstraintLayout) rootView, overlayCta,
          beltetiaVideoPlayerView, binding_videoPlayerControls, viewOverlay, viewReplayOverlay);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
