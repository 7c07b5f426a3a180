/*
 * ButterKnife binder that finds the four @BindView views of SelectOpponentActivity by id, stores
 * them in its public fields, and sets those fields back to null on unbind.
 */
package com.beltetia.beltetia.views.creatematch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.team.create.SearchHeaderView;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

public class SelectOpponentActivity_ViewBinding implements Unbinder {
  private SelectOpponentActivity target;

  @UiThread
  public SelectOpponentActivity_ViewBinding(SelectOpponentActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOpponentActivity_ViewBinding(SelectOpponentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here, at bind time, if an id is missing from the layout or the
    // view has a different type, instead of failing later on first use.
    target.parentLl = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.beltetia.data.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.searchHeader = Utils.findRequiredViewAsType(source, R.id.search_header_view, "field 'searchHeader'", SearchHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOpponentActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLl = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.searchHeader = null;
  }
}
