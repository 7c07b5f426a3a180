/*
 * Gives typed access to the views of the matches screen layout: two cards, a loading progress bar,
 * error and empty state views, a navigation container, a RecyclerView, a new-season text, a
 * toolbar and a ViewPager2 under a ConstraintLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind resolves ten children by id in a fixed order and takes the
 * eleventh reference, coordinatorLayout, from the root itself. Either every field ends up
 * non-null, or a NullPointerException reports the first id that failed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.NsErrorView;
import com.beltetia.ui.view.widget.state.SimpleEmptyView;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContentLoading;

  @NonNull
  public final CardView cardViewNewSeason;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final NsErrorView errorViewNs;

  @NonNull
  public final FrameLayout frameLayoutNavigation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleEmptyView simpleEmptyView;

  @NonNull
  public final TextView textViewNewSeason;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContentLoading, @NonNull CardView cardViewNewSeason,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull NsErrorView errorViewNs,
      @NonNull FrameLayout frameLayoutNavigation, @NonNull RecyclerView recyclerView,
      @NonNull SimpleEmptyView simpleEmptyView, @NonNull TextView textViewNewSeason,
      @NonNull MaterialToolbar toolbarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardViewContentLoading = cardViewContentLoading;
    this.cardViewNewSeason = cardViewNewSeason;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.errorViewNs = errorViewNs;
    this.frameLayoutNavigation = frameLayoutNavigation;
    this.recyclerView = recyclerView;
    this.simpleEmptyView = simpleEmptyView;
    this.textViewNewSeason = textViewNewSeason;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root receives no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view_content_loading;
      // Lookups search only the descendants of rootView. A view found with the wrong class fails
      // with ClassCastException at this assignment, not with the missing-view message.
      CardView cardViewContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContentLoading == null) {
        break missingId;
      }

      id = R.id.card_view_new_season;
      CardView cardViewNewSeason = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewSeason == null) {
        break missingId;
      }

      id = R.id.content_loading_progress_bar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      // Taken by casting the root, so this step leaves id unchanged and can never be the reported
      // missing view. A root of another class throws ClassCastException here.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.error_view_ns;
      NsErrorView errorViewNs = ViewBindings.findChildViewById(rootView, id);
      if (errorViewNs == null) {
        break missingId;
      }

      id = R.id.frame_layout_navigation;
      FrameLayout frameLayoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNavigation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simple_empty_view;
      SimpleEmptyView simpleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEmptyView == null) {
        break missingId;
      }

      id = R.id.text_view_new_season;
      TextView textViewNewSeason = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewSeason == null) {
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

      // The two CardView arguments share a type, so swapping cardViewContentLoading and
      // cardViewNewSeason would still compile while binding each field to the wrong card. The
      // order must follow the constructor's parameter order.
      return new FragmentMatchesBinding((ConstraintLayout) rootView, cardViewContentLoading,
          cardViewNewSeason, contentLoadingProgressBar, coordinatorLayout, errorViewNs,
          frameLayoutNavigation, recyclerView, simpleEmptyView, textViewNewSeason, toolbarView,
          viewPager);
    }
    // Reached only by a break. If both error_view_ns and view_pager are absent, error_view_ns is
    // checked first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
