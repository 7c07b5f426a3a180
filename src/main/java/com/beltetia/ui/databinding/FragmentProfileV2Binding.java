/*
 * Maps the fragment_profile_v2 layout onto typed fields, where the root itself is the
 * SwipeRefreshLayout. The app bar, collapsing toolbar, header, post cards list and toolbar are its
 * descendants. Both inflate overloads build the tree and hand the root to bind, which looks up the
 * five descendants in order. The binding is built only when all five are present; a missing one
 * ends the search, and its resource name goes to TErrors.throwNullPointer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.profile.ProfileHeaderView;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView;

public final class FragmentProfileV2Binding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, since bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PostCardsPagingView postCardsView;

  @NonNull
  public final ProfileHeaderView profileHeaderView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentProfileV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomCollapsingToolbarLayout collapsingToolbar,
      @NonNull PostCardsPagingView postCardsView, @NonNull ProfileHeaderView profileHeaderView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.postCardsView = postCardsView;
    this.profileHeaderView = profileHeaderView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_profile_v2, parent, false);
    // A null parent with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the error path reports the view that was actually
      // missing.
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

      id = R.id.post_cards_view;
      PostCardsPagingView postCardsView = ViewBindings.findChildViewById(rootView, id);
      if (postCardsView == null) {
        break missingId;
      }

      id = R.id.profile_header_view;
      ProfileHeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      // No lookup here because the refresh layout is the root itself; the cast requires the top
      // view of this layout to be a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root and swipeRefreshLayout are passed as two arguments but refer to one view.
      return new FragmentProfileV2Binding((SwipeRefreshLayout) rootView, appBar, collapsingToolbar,
          postCardsView, profileHeaderView, swipeRefreshLayout, toolbarView);
    }
    // For example, with the header view absent, id still holds R.id.profile_header_view, so the
    // message ends in that entry name and the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
