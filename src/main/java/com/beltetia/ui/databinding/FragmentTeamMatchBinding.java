/*
 * Binds the fragment_team_match layout, a CoordinatorLayout root with an app bar, a custom tab
 * layout and a ViewPager2. inflate builds the tree and optionally adds it to a parent, then bind
 * finds the three children by ID and either returns a complete binding or throws. Callers get
 * typed, non-null references and the root through getRoot.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomTabLayout;

public final class FragmentTeamMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot, narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_match, parent, false);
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

  private FragmentTeamMatchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTeamMatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app bar, tab layout, view pager; id always holds the ID being
    // searched, so a break reports the missing one, e.g. a missing tab_layout skips the pager
    // search.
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentTeamMatchBinding((CoordinatorLayout) rootView, appBar, tabLayout,
          viewPager);
    }
    // The resource name, in package:type/entry form, is added to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
