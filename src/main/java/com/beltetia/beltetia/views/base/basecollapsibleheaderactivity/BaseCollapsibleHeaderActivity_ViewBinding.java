/*
 * Connects BaseCollapsibleHeaderActivity's fields to views found under a root view and releases
 * them again. Every lookup is required, so binding fails immediately when a view is missing or has
 * the wrong type. contentStub is not handled here; the activity looks it up itself.
 */
package com.beltetia.beltetia.views.base.basecollapsibleheaderactivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltetia.beltetia.R;

public class BaseCollapsibleHeaderActivity_ViewBinding implements Unbinder {
  private BaseCollapsibleHeaderActivity target;

  @UiThread
  public BaseCollapsibleHeaderActivity_ViewBinding(BaseCollapsibleHeaderActivity target) {
    // With no root given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCollapsibleHeaderActivity_ViewBinding(BaseCollapsibleHeaderActivity target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This check makes binding fail when the layout has no CoordinatorLayout with this id,
    // although the result is not assigned to the target.
    CoordinatorLayout coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The app bar id comes from a different R class than the other views.
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.stripe.android.payments.R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'headerContainer'", FrameLayout.class);
    target.animToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_base_anim, "field 'animToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCollapsibleHeaderActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, which the activity's null
    // checks on the refresh layout, collapsing toolbar and header container can cope with.
    target.swipeRefreshLayout = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.headerContainer = null;
    target.animToolbar = null;
  }
}
