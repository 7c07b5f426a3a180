/*
 * One click listener class serves two buttons of CantFindTeamActivity. The action code fixed at
 * construction picks which static handler on the activity receives the activity and the clicked
 * view.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team;

import android.view.View;

public final class CantFindTeamClickListener implements View.OnClickListener {
    public final int action;
    public final CantFindTeamActivity activity;

    public CantFindTeamClickListener(CantFindTeamActivity cantFindTeamActivity, int i) {
        this.action = i;
        this.activity = cantFindTeamActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the submit handler. Every other value, not just 1, falls through to the
        // close handler.
        switch (this.action) {
            case 0:
                CantFindTeamActivity.handleSubmitClick(this.activity, view);
                return;
            default:
                CantFindTeamActivity.onCloseClicked(this.activity, view);
                return;
        }
    }
}
