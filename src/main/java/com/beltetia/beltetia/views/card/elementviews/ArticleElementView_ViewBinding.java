/*
 * Connects ArticleElementView's three public fields to child views by id, and clears them again on
 * unbind. ButterKnife.bind(this) in ArticleElementView.init leads here with the view as both
 * target and source.
 */
package com.beltetia.beltetia.views.card.elementviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.AspectRatioWebImageView;

public class ArticleElementView_ViewBinding implements Unbinder {
  private ArticleElementView target;

  @UiThread
  public ArticleElementView_ViewBinding(ArticleElementView target) {
    // Using the target as the source means the ids are searched among the view's own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public ArticleElementView_ViewBinding(ArticleElementView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails the bind if an id is absent or has the wrong type, rather than
    // leaving a null field.
    target.imageWiv = Utils.findRequiredViewAsType(source, R.id.image_wiv, "field 'imageWiv'", AspectRatioWebImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleElementView target = this.target;
    // A binding can be cleared only once. A second unbind throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageWiv = null;
    target.titleTv = null;
    target.descriptionTv = null;
  }
}
