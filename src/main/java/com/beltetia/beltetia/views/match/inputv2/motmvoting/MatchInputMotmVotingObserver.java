/*
 * Feeds LiveData emissions to MatchInputMotmVotingFragment. The integer given at construction
 * chooses between refreshing the candidate list and passing on a selection callback.
 */
package com.beltetia.beltetia.views.match.inputv2.motmvoting;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared observer whose action selects the fragment callback to run.
public final class MatchInputMotmVotingObserver implements Observer {
    public final int action;
    public final MatchInputMotmVotingFragment target;

    public MatchInputMotmVotingObserver(MatchInputMotmVotingFragment matchInputMotmVotingFragment, int i) {
        this.action = i;
        this.target = matchInputMotmVotingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Code 0 casts the value to List. Any other code casts it to Function1, so an observer
        // attached to the wrong stream throws ClassCastException when the value changes.
        switch (this.action) {
            case 0:
                MatchInputMotmVotingFragment.updateCandidates(this.target, (List) obj);
                return;
            default:
                MatchInputMotmVotingFragment.passSelection(this.target, (Function1) obj);
                return;
        }
    }
}
