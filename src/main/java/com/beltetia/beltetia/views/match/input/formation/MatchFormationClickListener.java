/*
 * Forwards clicks from MatchFormationActivity buttons to the activity's static handlers, with the
 * action code fixed at construction choosing which handler runs, so one listener class serves both
 * buttons.
 */
package com.beltetia.beltetia.views.match.input.formation;

import android.view.View;

public final class MatchFormationClickListener implements View.OnClickListener {
    public final int action;
    public final MatchFormationActivity activity;

    public MatchFormationClickListener(MatchFormationActivity matchFormationActivity, int i) {
        this.action = i;
        this.activity = matchFormationActivity;
    }

    // action 0 is the choose button, any other value the close button
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MatchFormationActivity matchFormationActivity = this.activity;
        // The clicked view is passed on unchanged to whichever handler runs.
        switch (i) {
            case 0:
                MatchFormationActivity.onChooseClicked(matchFormationActivity, view);
                return;
            default:
                MatchFormationActivity.onCloseClicked(matchFormationActivity, view);
                return;
        }
    }
}
