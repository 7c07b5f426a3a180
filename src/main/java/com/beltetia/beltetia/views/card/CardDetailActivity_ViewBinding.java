/*
 * Binds CardDetailActivity's view fields by looking each one up under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, and
 * unbind can run only once per binding.
 */
package com.beltetia.beltetia.views.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.data.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public class CardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that is already
   * cleared.
   */
  private CardDetailActivity target;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the message names the field.
    // Toolbar id comes from com.beltetia.data.R, matching the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.beltetia.beltetia.R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerLl = Utils.findRequiredViewAsType(source, com.beltetia.beltetia.R.id.container_ll, "field 'containerLl'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.beltetia.beltetia.R.id.empty_view, "field 'emptyView'", EmptyViewWithIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above instead of
    // repeating the work.
    this.target = null;

    // Nulls the bound fields so the activity keeps no references to its views; callers that
    // null-check, such as setLoading and setError, then skip their work.
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.containerLl = null;
    target.emptyView = null;
  }
}
