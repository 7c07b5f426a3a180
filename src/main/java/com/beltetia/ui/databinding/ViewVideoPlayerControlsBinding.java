/*
 * Binds the mute and play/pause buttons, time text and seek bar of video player controls laid out
 * in a ConstraintLayout. inflate creates the layout unattached, adds it to parent only when asked,
 * and then calls bind. bind finds each child by id in order and throws a NullPointerException
 * naming the first one missing. The controls container is not looked up but is the root itself, so
 * containerVideoControls and getRoot return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.VideoSeekBar;

public final class ViewVideoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonMute;

  @NonNull
  public final AppCompatImageView buttonPlayPause;

  /**
   * Same instance as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout containerVideoControls;

  @NonNull
  public final AppCompatTextView textVideoTime;

  @NonNull
  public final VideoSeekBar videoPlayerSeekBar;

  private ViewVideoPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonMute, @NonNull AppCompatImageView buttonPlayPause,
      @NonNull ConstraintLayout containerVideoControls, @NonNull AppCompatTextView textVideoTime,
      @NonNull VideoSeekBar videoPlayerSeekBar) {
    this.rootView = rootView;
    this.buttonMute = buttonMute;
    this.buttonPlayPause = buttonPlayPause;
    this.containerVideoControls = containerVideoControls;
    this.textVideoTime = textVideoTime;
    this.videoPlayerSeekBar = videoPlayerSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added with addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.button_mute;
      AppCompatImageView buttonMute = ViewBindings.findChildViewById(rootView, id);
      if (buttonMute == null) {
        break missingId;
      }

      id = R.id.button_play_pause;
      AppCompatImageView buttonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPause == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because the root is the container; id keeps
      // R.id.button_play_pause until the next line sets it. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast, after both button lookups succeeded.
      ConstraintLayout containerVideoControls = (ConstraintLayout) rootView;

      id = R.id.text_video_time;
      AppCompatTextView textVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTime == null) {
        break missingId;
      }

      id = R.id.video_player_seek_bar;
      VideoSeekBar videoPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerSeekBar == null) {
        break missingId;
      }

      return new ViewVideoPlayerControlsBinding((ConstraintLayout) rootView, buttonMute,
          buttonPlayPause, containerVideoControls, textVideoTime, videoPlayerSeekBar);
    }
    // For example, if video_player_seek_bar is absent, id still holds that id from its last
    // assignment, and getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
