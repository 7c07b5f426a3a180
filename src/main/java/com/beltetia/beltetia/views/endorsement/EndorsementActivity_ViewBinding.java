/*
 * Looks up the toolbar, the content-loading progress bar and the recycler view of an
 * EndorsementActivity and stores them in its fields, and clears those fields again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor
 * searches any given root. Each lookup is required, so a missing or wrongly typed view fails at
 * binding time.
 */
package com.beltetia.beltetia.views.endorsement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.data.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

public class EndorsementActivity_ViewBinding implements Unbinder {
  private EndorsementActivity target;

  @UiThread
  public EndorsementActivity_ViewBinding(EndorsementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndorsementActivity_ViewBinding(EndorsementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentLoadingProgressView = Utils.findRequiredViewAsType(source, com.beltetia.beltetia.R.id.content_loading_progress, "field 'contentLoadingProgressView'", ContentLoadingProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndorsementActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentLoadingProgressView = null;
    target.recyclerView = null;
  }
}
