/*
 * Butter Knife binding that looks up the fragment's views in a source view and assigns them to the
 * fragment's public fields. It clears those fields again on unbind. Every lookup is required and
 * throws when its view is missing, except headerContainer, which stays null when the layout has no
 * header_container_fl.
 */
package com.beltetia.beltetia.views.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltetia.beltetia.R;

public class BaseCollapsibleHeaderFragment_ViewBinding implements Unbinder {
  private BaseCollapsibleHeaderFragment target;

  @UiThread
  public BaseCollapsibleHeaderFragment_ViewBinding(BaseCollapsibleHeaderFragment target, View source) {
    this.target = target;

    // Required view; the target keeps no field for it
    Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // An optional lookup returns null instead of throwing when the view is absent.
    target.headerContainer = Utils.findOptionalViewAsType(source, R.id.header_container_fl, "field 'headerContainer'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.animToolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'animToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCollapsibleHeaderFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The coordinator layout was never stored, so it has nothing to clear here.
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.headerContainer = null;
    target.fragmentContainer = null;
    target.animToolbar = null;
  }
}
