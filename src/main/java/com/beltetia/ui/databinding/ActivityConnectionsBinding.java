/*
 * Binds the activity_connections layout: a FrameLayout root holding a follower list container, a
 * tab layout, a ViewPager2 pager, a private-notice text view and a toolbar. inflate builds the
 * view tree and passes it to bind. bind looks up each child by ID in a fixed order and either
 * wraps all five in a new binding or reports the first one it could not find. The fields are final
 * and set once in the private constructor, so a binding always refers to a single view tree.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ActivityConnectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout followerListContainer;

  @NonNull
  public final TabLayout navigationTablayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView scoutPrivateNotice;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not parent. Attaching
    // happens next, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id still
    // holds the missing view's ID. For example, if pager is absent, id equals R.id.pager and the
    // later views are never searched.
    missingId: {
      id = R.id.follower_list_container;
      LinearLayout followerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (followerListContainer == null) {
        break missingId;
      }

      id = R.id.navigation_tablayout;
      TabLayout navigationTablayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTablayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scout_private_notice;
      AppCompatTextView scoutPrivateNotice = ViewBindings.findChildViewById(rootView, id);
      if (scoutPrivateNotice == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityConnectionsBinding((FrameLayout) rootView, followerListContainer,
          navigationTablayout, pager, scoutPrivateNotice, toolbarView);
    }
    // The numeric ID is turned into its resource name for the message passed to TErrors.throwNullPointer, and null is
    // then returned.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  private ActivityConnectionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout followerListContainer, @NonNull TabLayout navigationTablayout,
      @NonNull ViewPager2 pager, @NonNull AppCompatTextView scoutPrivateNotice,
      @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.followerListContainer = followerListContainer;
    this.navigationTablayout = navigationTablayout;
    this.pager = pager;
    this.scoutPrivateNotice = scoutPrivateNotice;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
