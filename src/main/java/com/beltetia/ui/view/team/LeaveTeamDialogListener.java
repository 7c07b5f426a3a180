/*
 * Routes a dialog button click to one of three static handlers on LeaveTeamFlowController, chosen
 * by the kind fixed at construction, passing along the stored controller and team plus the dialog
 * and button index it received.
 */
package com.beltetia.ui.view.team;

import android.content.DialogInterface;

import com.beltetia.domain.models.team.Team;

public final class LeaveTeamDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LeaveTeamFlowController controller;
    public final Team team;

    public LeaveTeamDialogListener(LeaveTeamFlowController leaveTeamFlowController, Team team, int i) {
        this.kind = i;
        this.controller = leaveTeamFlowController;
        this.team = team;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to the confirm handler, 1 to the cancel handler, and any other value, such
        // as 2 or -1, falls through to the dismiss handler.
        switch (this.kind) {
            case 0:
                LeaveTeamFlowController.onLeaveTeamConfirmed(this.controller, this.team, dialogInterface, i);
                return;
            case 1:
                LeaveTeamFlowController.onLeaveTeamCancelled(this.controller, this.team, dialogInterface, i);
                return;
            default:
                LeaveTeamFlowController.onLeaveTeamDismissed(this.controller, this.team, dialogInterface, i);
                return;
        }
    }
}
