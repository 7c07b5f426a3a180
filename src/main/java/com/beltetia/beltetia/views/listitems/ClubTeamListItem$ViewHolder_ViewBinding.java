/*
 * Butter Knife binding for ClubTeamListItem.ViewHolder. The constructor finds the logo, title and
 * navigate views in the row and assigns them to the holder's fields, throwing if a view is missing
 * or of the wrong type. unbind clears those fields again.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public class ClubTeamListItem$ViewHolder_ViewBinding implements Unbinder {
  private ClubTeamListItem.ViewHolder target;

  @UiThread
  public ClubTeamListItem$ViewHolder_ViewBinding(ClubTeamListItem.ViewHolder target, View source) {
    this.target = target;

    target.logoIv = Utils.findRequiredViewAsType(source, R.id.club_logo_iv, "field 'logoIv'", LogoView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.navigateIv = Utils.findRequiredViewAsType(source, R.id.navigate_image_view, "field 'navigateIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubTeamListItem.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.titleTv = null;
    target.navigateIv = null;
  }
}
