/*
 * Connects a MatchResultListItem.ViewHolder to its layout. The constructor looks up the
 * MatchResultElementView by its id in the source view and stores it in the holder, and unbind
 * clears it. If that view is missing or has another type, the lookup throws instead of leaving the
 * field null.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.element.MatchResultElementView;

public class MatchResultListItem$ViewHolder_ViewBinding implements Unbinder {
  private MatchResultListItem.ViewHolder target;

  @UiThread
  public MatchResultListItem$ViewHolder_ViewBinding(MatchResultListItem.ViewHolder target,
      View source) {
    this.target = target;

    target.matchResultElementView = Utils.findRequiredViewAsType(source, R.id.match_result_element_view, "field 'matchResultElementView'", MatchResultElementView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultListItem.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchResultElementView = null;
  }
}
