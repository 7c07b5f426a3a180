/*
 * Binds the core channel layout, whose ConstraintLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout, a FollowableToolbar, a ChannelAndEpisodeView and a FrameLayout gallery
 * container. inflate builds the tree and always hands it to bind, which resolves the five children
 * in a fixed order. Callers get either a binding with every field set or an exception naming the
 * first missing id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.ChannelAndEpisodeView;
import com.beltetia.ui.view.widget.followitem.FollowableToolbar;

public final class FragmentCoreChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChannelAndEpisodeView channelAndEpisodeView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerGallery;

  @NonNull
  public final FollowableToolbar toolbar;

  @NonNull
  public static FragmentCoreChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the explicit addView below does it when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_core_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCoreChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ChannelAndEpisodeView channelAndEpisodeView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout containerGallery,
      @NonNull FollowableToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.channelAndEpisodeView = channelAndEpisodeView;
    this.collapsingToolbar = collapsingToolbar;
    this.containerGallery = containerGallery;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCoreChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches every level below rootView, so views nested inside app_bar or
      // collapsing_toolbar are found directly from the root without walking through their
      // containers.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.channel_and_episode_view;
      ChannelAndEpisodeView channelAndEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (channelAndEpisodeView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_gallery;
      FrameLayout containerGallery = ViewBindings.findChildViewById(rootView, id);
      if (containerGallery == null) {
        break missingId;
      }

      // findChildViewById casts to the requested type, so a layout that put a different view class
      // under this id would fail with ClassCastException at this assignment rather than with the
      // missing-view error.
      id = R.id.toolbar;
      FollowableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCoreChannelBinding((ConstraintLayout) rootView, appBar,
          channelAndEpisodeView, collapsingToolbar, containerGallery, toolbar);
    }
    // For example, with app_bar and channel_and_episode_view found but collapsing_toolbar absent,
    // id holds R.id.collapsing_toolbar and the message ends with its package-qualified entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
