/*
 * Binds the views of the activity_base_collapsing_header layout, whose root is a
 * CoordinatorLayout, to typed fields. Both inflate overloads build the view tree and then delegate
 * to bind. bind looks up six required children by id and stops at the first one that is absent,
 * throwing with that id's resource name.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltetia.beltetia.R;

public final class ActivityBaseCollapsingHeaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerFl;

  /**
   * Holds the ViewStub itself; once the stub is inflated it removes itself from the hierarchy, so
   * this field still points at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub contentRl;

  @NonNull
  public final SwipeRefreshLayout contentSrl;

  /**
   * This is the same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private ActivityBaseCollapsingHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar animToolbar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout containerFl,
      @NonNull ViewStub contentRl, @NonNull SwipeRefreshLayout contentSrl,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.containerFl = containerFl;
    this.contentRl = contentRl;
    this.contentSrl = contentSrl;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that parent type, but
    // attaching is left false and done by hand below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_base_collapsing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCollapsingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. Views are checked in declaration order, and only the first
    // absence is reported.
    missingId: {
      id = R.id.anim_toolbar;
      Toolbar animToolbar = ViewBindings.findChildViewById(rootView, id);
      if (animToolbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_fl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.content_rl;
      ViewStub contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.content_srl;
      SwipeRefreshLayout contentSrl = ViewBindings.findChildViewById(rootView, id);
      if (contentSrl == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root itself is taken by a cast. A
      // root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityBaseCollapsingHeaderBinding((CoordinatorLayout) rootView, animToolbar,
          appbar, collapsingToolbar, containerFl, contentRl, contentSrl, coordinatorLayout);
    }
    // For example, if appbar is absent, id holds R.id.appbar and the message ends with the name
    // getResourceName returns, in the form package:id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
