/*
 * Binds the club teams layout: a CustomTabLayout, a MaterialToolbar and a ViewPager2 under a
 * ConstraintLayout root. inflate always finishes in bind, which finds the three children by id in
 * that order. bind returns only when all three exist, so none of the public fields is ever null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomTabLayout;

public final class FragmentClubTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout tabsView;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentClubTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching separate from inflation; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_club_teams, parent, false);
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

  private FragmentClubTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout tabsView, @NonNull MaterialToolbar toolbarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabsView = tabsView;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentClubTeamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; if both tabs_view and view_pager are missing, only tabs_view
      // is named, because the first break ends the search.
      id = R.id.tabs_view;
      CustomTabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the three successful lookups, so an unexpected root
      // type surfaces as ClassCastException only after the children check.
      return new FragmentClubTeamsBinding((ConstraintLayout) rootView, tabsView, toolbarView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
