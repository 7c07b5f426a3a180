/*
 * Forwards a dialog click to one of three static LeaveTeamFlowController handlers, picked by the
 * kind set in the constructor. Unlike LeaveTeamDialogListener it holds no team, so the handlers
 * get only the controller, the dialog and the button index.
 */
package com.beltetia.ui.view.team;

import android.content.DialogInterface;

public final class LeaveTeamSecondaryDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LeaveTeamFlowController controller;

    public LeaveTeamSecondaryDialogListener(LeaveTeamFlowController leaveTeamFlowController, int i) {
        this.kind = i;
        this.controller = leaveTeamFlowController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 confirms, 1 cancels, and every other kind dismisses.
        switch (this.kind) {
            case 0:
                LeaveTeamFlowController.onDialogConfirmed(this.controller, dialogInterface, i);
                return;
            case 1:
                LeaveTeamFlowController.onDialogCancelled(this.controller, dialogInterface, i);
                return;
            default:
                LeaveTeamFlowController.onDialogDismissed(this.controller, dialogInterface, i);
                return;
        }
    }
}
