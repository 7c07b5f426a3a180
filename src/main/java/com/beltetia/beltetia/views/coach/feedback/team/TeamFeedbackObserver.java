/*
 * LiveData observer for TeamFeedbackActivity whose action code picks the handler. Code 0 treats
 * the value as a view model event, and any other code treats it as updated team feedback.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.coach.TeamFeedback;

public final class TeamFeedbackObserver implements Observer {
    public final int action;
    public final TeamFeedbackActivity activity;

    public TeamFeedbackObserver(TeamFeedbackActivity teamFeedbackActivity, int i) {
        this.action = i;
        this.activity = teamFeedbackActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        if (i == 0) {
            // The raw Observer receives Object, so a value of the wrong type for the chosen action
            // fails here with a ClassCastException.
            TeamFeedbackActivity.onViewModelEvent(this.activity, (TeamFeedbackViewModel.Event) obj);
        } else {
            TeamFeedbackActivity.onFeedbackUpdated(this.activity, (TeamFeedback) obj);
        }
    }
}
