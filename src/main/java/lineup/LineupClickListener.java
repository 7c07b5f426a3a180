/*
 * Routes a click to a static handler on LineupView, together with the held lineup and the clicked
 * view. Kind 0 goes to the primary-view handler and any other value to the secondary-view handler.
 */
package lineup;

import android.view.View;

import com.beltetia.ui.view.lineup.LineupView;

public final class LineupClickListener implements View.OnClickListener
{
  public final int kind;
  public final LineupView lineup;

  public LineupClickListener(LineupView lineup, int kind) {
    this.kind = kind;
    this.lineup = lineup;
  }

  public final void onClick(View v) {
    switch (kind) {
      case 0:
        LineupView.onPrimaryViewClicked(this.lineup, v);
        return;
      default:
        LineupView.onSecondaryViewClicked(this.lineup, v);
        return;
    }
  }
}
