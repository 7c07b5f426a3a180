/*
 * Maps the fragment_search layout onto typed fields for its app bar, search view, tab layout,
 * toolbar and pager. Both inflate overloads create the tree and pass the root to bind. bind
 * resolves the five children in order and builds the binding only when none is missing; otherwise
 * the first missing id's resource name is passed to TErrors.throwNullPointer.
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
import com.beltetia.ui.view.UserSearchView;
import com.beltetia.ui.view.widget.CustomTabLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the layout, returned by getRoot; bind casts the root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final UserSearchView searchView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull UserSearchView searchView,
      @NonNull CustomTabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, keeping any attach to the single addView
    // call that follows.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and landing on the
    // error path with id still set.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      UserSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor means all five ids, from app_bar_layout
      // through view_pager_2, were resolved.
      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, appBarLayout, searchView,
          tabLayout, toolbar, viewPager2);
    }
    // getResourceName converts the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
