/*
 * Binds the fragment_team_navigation layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a club logo, a ViewPager2, a custom tab layout, two text views and a
 * toolbar. Inflation goes through inflate, which only decides whether to add the root to a parent
 * and then delegates to bind. bind looks up the eight children in a fixed order, builds the
 * binding once all are found, and otherwise throws with the first missing ID. The binding holds no
 * other state and its references are final, so it stays valid for as long as that view tree is in
 * use.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomTabLayout;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class FragmentTeamNavigationBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LogoView logoClub;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitleSpacer;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public static FragmentTeamNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under the control of attachToParent; requesting attach
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_team_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only assigns fields; bind is the sole caller and has already checked all eight views for null.
   */
  private FragmentTeamNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LogoView logoClub, @NonNull ViewPager2 pagerView, @NonNull CustomTabLayout tabLayout,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitleSpacer,
      @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.logoClub = logoClub;
    this.pagerView = pagerView;
    this.tabLayout = tabLayout;
    this.textSubtitle = textSubtitle;
    this.textTitleSpacer = textTitleSpacer;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentTeamNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a lookup returns null the break leaves id on
    // that view; for example, a missing logo_club means pager_view and the later views are never
    // searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.logo_club;
      LogoView logoClub = ViewBindings.findChildViewById(rootView, id);
      if (logoClub == null) {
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

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title_spacer;
      AppCompatTextView textTitleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSpacer == null) {
        break missingId;
      }

      // Last of the eight lookups; reaching it means the other seven were found.
      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the root is some other layout.
      return new FragmentTeamNavigationBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, logoClub, pagerView, tabLayout, textSubtitle, textTitleSpacer,
          toolbarView);
    }
    // getResourceName gives the package:type/entry form, e.g. a name ending in
    // ":id/text_title_spacer", which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
