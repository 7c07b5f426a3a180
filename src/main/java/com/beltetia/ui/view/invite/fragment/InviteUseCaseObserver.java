/*
 * LiveData Observer that routes each change to a fragment handler by its construction id: id 0
 * receives a Throwable, id 1 a UseCase, and any other id an InviteUseCase.
 */
package com.beltetia.ui.view.invite.fragment;

import androidx.lifecycle.Observer;

public final class InviteUseCaseObserver implements Observer {
  public final int id;

  public final InviteViaAppButtonsFragment fragment;

  public InviteUseCaseObserver(InviteViaAppButtonsFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    // A null value passes any of these casts, so each handler decides on its own how to treat a
    // null emission.
    switch (id) {
      case 0: {
        InviteViaAppButtonsFragment.emitNonNullDoneActionError(fragment, (Throwable) value);
        break;
      }
      case 1: {
        InviteViaAppButtonsFragment.showTitleAndDescription(fragment, (UseCase) value);
        break;
      }
      default: {
        InviteViaAppButtonsFragment.shareInviteFromUseCase(fragment, (InviteUseCase) value);
        break;
      }
    }
  }
}
