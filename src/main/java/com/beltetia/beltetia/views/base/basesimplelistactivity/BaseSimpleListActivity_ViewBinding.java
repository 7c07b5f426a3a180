/*
 * Binds the activity's view fields by resource id, either from the window's decor view or from a
 * given root, and clears them again on unbind. parentViewGroup is optional and may stay null. The
 * other four views are required, so a missing id fails at bind time.
 */
package com.beltetia.beltetia.views.base.basesimplelistactivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

public class BaseSimpleListActivity_ViewBinding implements Unbinder {
  private BaseSimpleListActivity target;

  @UiThread
  public BaseSimpleListActivity_ViewBinding(BaseSimpleListActivity target) {
    // With no explicit root, views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSimpleListActivity_ViewBinding(BaseSimpleListActivity target, View source) {
    this.target = target;

    target.parentViewGroup = Utils.findOptionalViewAsType(source, R.id.parent_viewgroup, "field 'parentViewGroup'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.beltetia.data.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bsls_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.bsls_empty_text, "field 'emptyView'", EmptyViewWithIcon.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.bsls_errorview, "field 'errorView'", ErrorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseSimpleListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentViewGroup = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.errorView = null;
  }
}
