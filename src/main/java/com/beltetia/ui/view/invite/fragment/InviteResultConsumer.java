/*
 * Rx Consumer that forwards a result to one of the fragment's done-action handlers according to
 * its construction id. Id 0 receives a Team. Ids 1 and 2 and any other id receive a Throwable,
 * which goes to the stream-error, cancel and plain error handlers in that order.
 */
package com.beltetia.ui.view.invite.fragment;

import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.Consumer;

public final class InviteResultConsumer implements Consumer {
  public final int id;

  public final InviteViaAppButtonsFragment fragment;

  public InviteResultConsumer(InviteViaAppButtonsFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value) {
    // The value is cast before the call, so sending a Team to an error id fails with a
    // ClassCastException.
    switch (id) {
      case 0: {
        InviteViaAppButtonsFragment.executeDoneAction(fragment, (Team) value);
        break;
      }
      case 1: {
        InviteViaAppButtonsFragment.emitDoneActionErrorFromStream(fragment, (Throwable) value);
        break;
      }
      case 2: {
        InviteViaAppButtonsFragment.cancelDoneAction(fragment, (Throwable) value);
        break;
      }
      default: {
        InviteViaAppButtonsFragment.emitDoneActionError(fragment, (Throwable) value);
        break;
      }
    }
  }
}
