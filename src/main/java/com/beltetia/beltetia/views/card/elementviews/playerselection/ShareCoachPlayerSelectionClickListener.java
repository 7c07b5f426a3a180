/*
 * Routes a click to one of two static handlers on ShareCoachPlayerSelectionCtaActivity, passing
 * the activity, the captured view object and the clicked view. The int chosen at construction
 * fixes which handler a given listener instance calls.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import android.view.View;

public final class ShareCoachPlayerSelectionClickListener implements View.OnClickListener {
  public final int action;

  public final ShareCoachPlayerSelectionCtaActivity activity;

  public final CoachPlayerShareSelectionView.ShareMatchViewObject viewObject;

  public ShareCoachPlayerSelectionClickListener(
      ShareCoachPlayerSelectionCtaActivity shareCoachPlayerSelectionCtaActivity,
      CoachPlayerShareSelectionView.ShareMatchViewObject shareMatchViewObject, int action) {
    this.action = action;
    this.activity = shareCoachPlayerSelectionCtaActivity;
    this.viewObject = shareMatchViewObject;
  }

  @Override
  public final void onClick(View view) {
    // Only action 0 reaches the primary handler. Every other value, such as 1 or -1, falls to the
    // secondary handler.
    switch (this.action) {
      case 0:
        ShareCoachPlayerSelectionCtaActivity.onShareMatchPrimaryClick(activity, viewObject, view);
        break;
      default:
        ShareCoachPlayerSelectionCtaActivity.onShareMatchSecondaryClick(activity, viewObject, view);
        break;
    }
  }
}
