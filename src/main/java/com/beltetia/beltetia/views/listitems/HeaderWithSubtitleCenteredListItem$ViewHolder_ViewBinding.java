/*
 * Butter Knife binding for HeaderWithSubtitleCenteredListItem.ViewHolder. The constructor fetches
 * the title and subtitle TextViews from the row, throwing if either is missing or not a TextView.
 * unbind sets both fields to null and drops its reference to the holder.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;

public class HeaderWithSubtitleCenteredListItem$ViewHolder_ViewBinding implements Unbinder {
  private HeaderWithSubtitleCenteredListItem.ViewHolder target;

  @UiThread
  public HeaderWithSubtitleCenteredListItem$ViewHolder_ViewBinding(
      HeaderWithSubtitleCenteredListItem.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.subtitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subtitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderWithSubtitleCenteredListItem.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.subtitleTv = null;
  }
}
