/*
 * Routes a click to one of three static handlers on LineupInfieldView, passing the held infield
 * and the clicked view. Kind 0 goes to onOtherPlayerClicked, 1 to onPlayerDataTapped, and any
 * other value to onPlayerImageTapped.
 */
package lineup;

import android.view.View;

import com.beltetia.ui.view.lineup.LineupInfieldView;

public final class InfieldClickListener implements View.OnClickListener
{
  public final int kind;
  public final LineupInfieldView infield;

  public InfieldClickListener(LineupInfieldView infieldView, int kind) {
    this.kind = kind;
    this.infield = infieldView;
  }

  public final void onClick(View v) {
    switch (kind) {
      case 0:
        LineupInfieldView.onOtherPlayerClicked(this.infield, v);
        return;
      case 1:
        LineupInfieldView.onPlayerDataTapped(this.infield, v);
        return;
      default:
        LineupInfieldView.onPlayerImageTapped(this.infield, v);
        return;
    }
  }
}
