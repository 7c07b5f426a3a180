/*
 * Click listener shared by two buttons of PlayerFeedbackListActivity. The action code chosen at
 * construction decides which static handler runs.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import android.view.View;

public final class PlayerFeedbackListClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PlayerFeedbackListActivity activity;

    public PlayerFeedbackListClickListener(PlayerFeedbackListActivity playerFeedbackListActivity, int i) {
        this.action = i;
        this.activity = playerFeedbackListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Action 0 routes to the save handler. Any other value, not only 1, routes to the
        // empty-view button handler.
        if (i == 0) {
            PlayerFeedbackListActivity.onSaveButtonClick(this.activity, view);
        } else {
            PlayerFeedbackListActivity.onEmptyViewButtonClick(this.activity, view);
        }
    }
}
