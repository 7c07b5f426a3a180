/*
 * Wraps the fragment_shortlist layout, whose root is a CoordinatorLayout, in a holder of typed
 * view references. The inflate overloads create the tree and hand it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. Either way, bind looks up each of the seven
 * required children, stops at the first absent one, and only constructs the holder when all are
 * found. The app bar, collapsing toolbar, tabs, toolbar, pager and post card are then reached
 * through the same final fields for the holder's lifetime.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.DualCtaPostCardView;
import com.beltetia.ui.view.widget.CustomTabLayout;

public final class FragmentShortlistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomCollapsingToolbarLayout collapsingToolbar;

  /**
   * Declared with the project's own post card view type, so a view of another class under
   * post_card_view makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DualCtaPostCardView postCardView;

  @NonNull
  public final CustomTabLayout tabsView;

  @NonNull
  public final AppCompatTextView textTitleSpacer;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShortlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomCollapsingToolbarLayout collapsingToolbar,
      @NonNull DualCtaPostCardView postCardView, @NonNull CustomTabLayout tabsView,
      @NonNull AppCompatTextView textTitleSpacer, @NonNull MaterialToolbar toolbarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.postCardView = postCardView;
    this.tabsView = tabsView;
    this.textTitleSpacer = textTitleSpacer;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent, so the root gets no layout parameters from a container
   * and is not attached to anything.
   */
  @NonNull
  public static FragmentShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several IDs are absent the exception names only the
    // earliest one; with both tabs_view and view_pager missing, the message reports tabs_view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CustomCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.post_card_view;
      DualCtaPostCardView postCardView = ViewBindings.findChildViewById(rootView, id);
      if (postCardView == null) {
        break missingId;
      }

      id = R.id.tabs_view;
      CustomTabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.text_title_spacer;
      AppCompatTextView textTitleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSpacer == null) {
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

      // The root itself is never searched, so its type is checked only by this cast, which throws
      // ClassCastException unless the root is a CoordinatorLayout.
      return new FragmentShortlistBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          postCardView, tabsView, textTitleSpacer, toolbarView, viewPager);
    }
    // Reached only by a break, with id still holding the failed lookup; the name is resolved
    // through the root's Resources and raised as a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
