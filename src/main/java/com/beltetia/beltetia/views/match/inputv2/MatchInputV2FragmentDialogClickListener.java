/*
 * Forwards dialog button presses to one of two static MatchInputV2Fragment handlers, selected by
 * the integer given at construction. The dialog and the pressed button's index are passed through
 * unchanged.
 */
package com.beltetia.beltetia.views.match.inputv2;

import android.content.DialogInterface;

// Shared dialog listener whose action selects the fragment callback to run.
public final class MatchInputV2FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MatchInputV2Fragment target;

    public MatchInputV2FragmentDialogClickListener(MatchInputV2Fragment matchInputV2Fragment, int i) {
        this.action = i;
        this.target = matchInputV2Fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only code 0 confirms the exit, and every other value takes the discard handler.
        switch (this.action) {
            case 0:
                MatchInputV2Fragment.onExitConfirmed(this.target, dialogInterface, i);
                return;
            default:
                MatchInputV2Fragment.onExitDiscardClick(this.target, dialogInterface, i);
                return;
        }
    }
}
