/*
 * Fills the two text view fields of a LargeInlineHeaderElementView by looking up their ids inside
 * a source view, and clears them again on unbind. The one-argument constructor uses the target
 * itself as the source, which is the case ButterKnife.bind(this) in init produces.
 */
package com.beltetia.beltetia.views.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;

public class LargeInlineHeaderElementView_ViewBinding implements Unbinder {
  private LargeInlineHeaderElementView target;

  @UiThread
  public LargeInlineHeaderElementView_ViewBinding(LargeInlineHeaderElementView target) {
    this(target, target);
  }

  @UiThread
  public LargeInlineHeaderElementView_ViewBinding(LargeInlineHeaderElementView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not an AppCompatTextView,
    // and names the field in its message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    target.detailActionTv = Utils.findRequiredViewAsType(source, R.id.detail_action_tv, "field 'detailActionTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeInlineHeaderElementView target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.detailActionTv = null;
  }
}
