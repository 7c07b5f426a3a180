/*
 * Gives typed, non-null references to the views of the fragment_original_channel layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. Callers that already have an inflated tree call bind directly. bind finds every
 * required child by id, stops at the first one that is absent, and only then constructs the
 * holder. All references are fixed at construction and never change.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.ChannelAndEpisodeView;
import com.beltetia.ui.view.widget.followitem.FollowableToolbar;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.NestedPostCardsPagingView;

public final class FragmentOriginalChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChannelAndEpisodeView channelAndEpisodeView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedPostCardsPagingView postCardsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FollowableToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked for
   * null.
   */
  private FragmentOriginalChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ChannelAndEpisodeView channelAndEpisodeView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedPostCardsPagingView postCardsView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FollowableToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.channelAndEpisodeView = channelAndEpisodeView;
    this.collapsingToolbar = collapsingToolbar;
    this.postCardsView = postCardsView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginalChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step, because inflating with attach set would return
    // parent instead of the layout root that bind needs. If attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_original_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginalChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // Checks run in this order and the first miss wins: with app_bar and toolbar both absent, the
    // message names app_bar.
    missingId: {
      id = R.id.app_bar;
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

      id = R.id.post_cards_view;
      NestedPostCardsPagingView postCardsView = ViewBindings.findChildViewById(rootView, id);
      if (postCardsView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FollowableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be the layout's root ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentOriginalChannelBinding((ConstraintLayout) rootView, appBar,
          channelAndEpisodeView, collapsingToolbar, postCardsView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
