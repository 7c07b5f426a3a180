/*
 * Holds an episode preview row: a channel-and-episode view, a play icon and a video player view
 * inside a ConstraintLayout root. inflate creates the row from its layout, optionally adds it to a
 * parent, and then bind looks up each child by ID in a fixed order. The binding is built only when
 * all three children are found; its fields never change afterwards.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.ChannelAndEpisodeView;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView;

public final class ListItemEpisodePreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAndEpisodeView channelAndEpisodeView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final BeltetiaVideoPlayerView beltetiaVideoPlayerView;

  private ListItemEpisodePreviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAndEpisodeView channelAndEpisodeView, @NonNull ImageView imagePlay,
      @NonNull BeltetiaVideoPlayerView beltetiaVideoPlayerView) {
    this.rootView = rootView;
    this.channelAndEpisodeView = channelAndEpisodeView;
    this.imagePlay = imagePlay;
    this.beltetiaVideoPlayerView = beltetiaVideoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEpisodePreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEpisodePreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachment deferred lets parent supply layout params; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_episode_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEpisodePreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the
    // failing ID; if the channel view is found but image_play is not, id is R.id.image_play on
    // exit and the message carries that resource name.
    missingId: {
      id = R.id.channel_and_episode_view;
      ChannelAndEpisodeView channelAndEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (channelAndEpisodeView == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.beltetia_video_player_view;
      BeltetiaVideoPlayerView beltetiaVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (beltetiaVideoPlayerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a missing
      // child is reported before any ClassCastException from a wrong root type.
      return new ListItemEpisodePreviewVideoBinding((ConstraintLayout) rootView, channelAndEpisodeView, imagePlay, beltetiaVideoPlayerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
