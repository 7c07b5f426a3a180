/*
 * Binds the fragment_select_skill_video layout: a toolbar, a TabLayout, a ViewPager2, and a
 * loading overlay, spinner and Group. The inflate overloads create the root and pass it to bind,
 * which resolves the six children by ID in order and fails on the first one that is absent.
 * Callers reach the views through the final public fields and reach the ConstraintLayout root
 * through getRoot.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.beltetia.ui.R;

public final class FragmentSelectSkillVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View loadingOverlay;

  /**
   * ContentLoadingProgressBar's show and hide apply a minimum delay and a minimum display time;
   * calling setVisibility directly bypasses them.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingSpinner;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so this
   * one field can toggle several loading views together.
   */
  @NonNull
  public final Group loadingView;

  @NonNull
  public final TabLayout tabsView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSelectSkillVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loadingOverlay, @NonNull ContentLoadingProgressBar loadingSpinner,
      @NonNull Group loadingView, @NonNull TabLayout tabsView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.loadingSpinner = loadingSpinner;
    this.loadingView = loadingView;
    this.tabsView = tabsView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSkillVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSkillVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when asked, so bind always receives the layout's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_skill_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSkillVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching, so breaking out leaves the first missing
    // view's ID for the error below.
    missingId: {
      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ContentLoadingProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loading_view;
      Group loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tabs_view;
      TabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSelectSkillVideoBinding((ConstraintLayout) rootView, loadingOverlay,
          loadingSpinner, loadingView, tabsView, toolbar, viewPager);
    }
    // Converts the numeric ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
