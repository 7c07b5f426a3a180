/*
 * One click listener class that forwards a tapped view to one of six static handlers on
 * InviteViaAppButtonsFragment, selected by the id given at construction. Ids 0 to 4 map to the
 * later, Snapchat, Messenger, WhatsApp and SMS handlers. Every other id, including negative ones,
 * falls through to onOtherButtonClick.
 */
package com.beltetia.ui.view.invite.fragment;

import android.view.View;

public final class InviteButtonClickListener implements View.OnClickListener {
  /**
   * Fixed at construction, so each button needs its own instance carrying the id of the handler it
   * should call.
   */
  public final int id;

  public final InviteViaAppButtonsFragment fragment;

  public InviteButtonClickListener(InviteViaAppButtonsFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        InviteViaAppButtonsFragment.onLaterClick(fragment, view);
        break;
      }
      case 1: {
        InviteViaAppButtonsFragment.onSnapchatButtonClick(fragment, view);
        break;
      }
      case 2: {
        InviteViaAppButtonsFragment.onMessengerButtonClick(fragment, view);
        break;
      }
      case 3: {
        InviteViaAppButtonsFragment.onWhatsappButtonClick(fragment, view);
        break;
      }
      case 4: {
        InviteViaAppButtonsFragment.onSmsButtonClick(fragment, view);
        break;
      }
      default: {
        InviteViaAppButtonsFragment.onOtherButtonClick(fragment, view);
        break;
      }
    }
  }
}
