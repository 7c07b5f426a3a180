/*
 * Maps the fragment_partner_channel layout onto sixteen typed fields: an app bar with collapsing
 * toolbar, header images and texts, a follow view, tabs, a pager, and three plain spacer or anchor
 * views. Both inflate overloads build the tree and pass its root to bind. bind checks every child
 * in declaration order and creates the binding only when all sixteen are found. The first missing
 * id stops the search, and its resource name is sent to TErrors.throwNullPointer instead.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomTabLayout;
import com.beltetia.ui.view.widget.followitem.FollowView;

public final class FragmentPartnerChannelBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; the cast in bind means the top view of this layout must
   * be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed only as View, so callers get position and size but no widget-specific methods; the same
   * holds for topHeaderSpacer and viewAnchor.
   */
  @NonNull
  public final View bottomHeaderSpacer;

  @NonNull
  public final CustomCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerToolbar;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageCountry;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textFollowers;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View topHeaderSpacer;

  @NonNull
  public final View viewAnchor;

  /**
   * Private, so only bind constructs it and each argument is a view already found; the argument
   * order matches the field order and the order of lookups in bind.
   */
  private FragmentPartnerChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View bottomHeaderSpacer,
      @NonNull CustomCollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerToolbar, @NonNull FollowView followView,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imageCountry,
      @NonNull AppCompatImageView imageLogo, @NonNull ViewPager2 pagerView,
      @NonNull CustomTabLayout tabLayout, @NonNull AppCompatTextView textFollowers,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull MaterialToolbar toolbarView, @NonNull View topHeaderSpacer,
      @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomHeaderSpacer = bottomHeaderSpacer;
    this.collapsingToolbar = collapsingToolbar;
    this.containerToolbar = containerToolbar;
    this.followView = followView;
    this.imageBackground = imageBackground;
    this.imageCountry = imageCountry;
    this.imageLogo = imageLogo;
    this.pagerView = pagerView;
    this.tabLayout = tabLayout;
    this.textFollowers = textFollowers;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
    this.topHeaderSpacer = topHeaderSpacer;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it, while the
    // following step performs any attach, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_partner_channel, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump past the constructor call to the
    // error path, with id left holding the id that failed.
    missingId: {
      // Only the first missing view is ever reported: if both app_bar and view_anchor were absent,
      // the search stops at app_bar and the later fifteen lookups are skipped.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_header_spacer;
      // A view of the wrong class under a typed id would fail at its assignment with
      // ClassCastException, while this View target accepts any widget carrying the id.
      View bottomHeaderSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeaderSpacer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CustomCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      FrameLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.follow_view;
      FollowView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_country;
      AppCompatImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.pager_view;
      ViewPager2 pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_followers;
      AppCompatTextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.top_header_spacer;
      View topHeaderSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderSpacer == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed separately from the
      // children and cast here.
      return new FragmentPartnerChannelBinding((CoordinatorLayout) rootView, appBar,
          bottomHeaderSpacer, collapsingToolbar, containerToolbar, followView, imageBackground,
          imageCountry, imageLogo, pagerView, tabLayout, textFollowers, textSubtitle, textTitle,
          toolbarView, topHeaderSpacer, viewAnchor);
    }
    // getResourceName gives the full package:type/entry form, so the message names the layout id
    // exactly, for example ending in id/tab_layout when the tab layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
