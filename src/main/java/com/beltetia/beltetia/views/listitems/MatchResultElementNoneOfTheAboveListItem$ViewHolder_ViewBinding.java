/*
 * Connects a MatchResultElementNoneOfTheAboveListItem.ViewHolder to its layout. The constructor
 * finds the title TextView in the source view and stores it in the holder, and unbind clears that
 * reference again. Construction must come first, and each binding can be unbound only once.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;

public class MatchResultElementNoneOfTheAboveListItem$ViewHolder_ViewBinding implements Unbinder {
  private MatchResultElementNoneOfTheAboveListItem.ViewHolder target;

  @UiThread
  public MatchResultElementNoneOfTheAboveListItem$ViewHolder_ViewBinding(
      MatchResultElementNoneOfTheAboveListItem.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultElementNoneOfTheAboveListItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
