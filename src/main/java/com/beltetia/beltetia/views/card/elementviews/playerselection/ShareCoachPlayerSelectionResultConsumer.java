/*
 * Dispatches an RxJava result to one of two static callbacks on
 * ShareCoachPlayerSelectionViewModel, chosen by the int given at construction. One instance
 * handles successful fetches and the other handles errors.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection;

import io.reactivex.functions.Consumer;

public final class ShareCoachPlayerSelectionResultConsumer implements Consumer {
  public final int action;

  public final ShareCoachPlayerSelectionViewModel viewModel;

  public ShareCoachPlayerSelectionResultConsumer(
      ShareCoachPlayerSelectionViewModel shareCoachPlayerSelectionViewModel, int action) {
    this.action = action;
    this.viewModel = shareCoachPlayerSelectionViewModel;
  }

  @Override
  public final void accept(Object obj) {
    // Action 0 casts the item to RemotePlayerSelection, and any other action casts it to
    // Throwable. Pairing a consumer with the wrong stream signal throws ClassCastException.
    switch (this.action) {
      case 0:
        ShareCoachPlayerSelectionViewModel.onSelectionFetched(viewModel, (RemotePlayerSelection) obj);
        break;
      default:
        ShareCoachPlayerSelectionViewModel.onSelectionFetchFailed(viewModel, (Throwable) obj);
        break;
    }
  }
}
