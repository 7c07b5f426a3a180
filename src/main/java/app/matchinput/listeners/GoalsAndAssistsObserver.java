/*
 * Routes LiveData updates to one of three static callbacks on the goals-and-assists fragment,
 * chosen by the case id fixed at construction. The observed value is cast to the type that
 * callback expects, so the id and the observed data must match.
 */
package app.matchinput.listeners;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.match.Goal;
import com.beltetia.domain.models.match.NewMatch;
import com.beltetia.beltetia.views.match.inputv2.goalsandassists.MatchInputStepGoalsAndAssistsFragment;

public final class GoalsAndAssistsObserver implements Observer {
    // Selects which fragment callback onChanged() forwards to.
    public final int caseId;
    public final MatchInputStepGoalsAndAssistsFragment fragment;

    public GoalsAndAssistsObserver(MatchInputStepGoalsAndAssistsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.caseId) {
            case 0:
                MatchInputStepGoalsAndAssistsFragment.onMatchUpdated(this.fragment, (NewMatch)value);
                break;
            case 1:
                MatchInputStepGoalsAndAssistsFragment.onGoalRemoveRequested(this.fragment, (Goal)value);
                break;
            // Any id other than 0 or 1 lands here, so an unexpected id still calls the
            // assist-removal callback and casts the value to Goal.
            default:
                MatchInputStepGoalsAndAssistsFragment.onAssistRemoveRequested(this.fragment, (Goal)value);
        }
    }
}
