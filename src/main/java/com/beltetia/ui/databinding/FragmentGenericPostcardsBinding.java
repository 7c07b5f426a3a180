/*
 * Binds the tabbed post-card layout from R.layout.fragment_generic_postcards. It holds an app bar,
 * a CustomTabLayout, a toolbar and a ViewPager2 found under a ConstraintLayout root. bind resolves
 * them in order and fails on the first absent one, and the holder gives callers direct field
 * access to each.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomTabLayout;

/**
 * Fields are final and set only in the private constructor, so a holder always reflects the single
 * tree it was bound from.
 */
public final class FragmentGenericPostcardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGenericPostcardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomTabLayout tabLayout,
      @NonNull MaterialToolbar toolbarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericPostcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericPostcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_postcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericPostcardsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order app_bar, tab_layout, toolbar_view, view_pager decides which id is reported.
    // With tab_layout and view_pager both absent, id is R.id.tab_layout at the break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      return new FragmentGenericPostcardsBinding((ConstraintLayout) rootView, appBar, tabLayout,
          toolbarView, viewPager);
    }
    // Only reached via break, with id naming the first missing child. getResourceName gives its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
