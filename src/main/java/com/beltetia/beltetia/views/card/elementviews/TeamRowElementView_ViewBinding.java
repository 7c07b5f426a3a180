/*
 * Connects TeamRowElementView's logo and name fields to child views by id, and clears them on
 * unbind. ButterKnife.bind(this) in TeamRowElementView.init leads here with the row as both target
 * and source.
 */
package com.beltetia.beltetia.views.card.elementviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public class TeamRowElementView_ViewBinding implements Unbinder {
  private TeamRowElementView target;

  @UiThread
  public TeamRowElementView_ViewBinding(TeamRowElementView target) {
    // The row itself is searched for the ids, since init inflates the layout into it.
    this(target, target);
  }

  @UiThread
  public TeamRowElementView_ViewBinding(TeamRowElementView target, View source) {
    this.target = target;

    target.teamLogoIv = Utils.findRequiredViewAsType(source, R.id.team_logo_iv, "field 'teamLogoIv'", LogoView.class);
    target.teamNameView = Utils.findRequiredViewAsType(source, R.id.team_name_view, "field 'teamNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRowElementView target = this.target;
    // Unbinding twice throws, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogoIv = null;
    target.teamNameView = null;
  }
}
