/*
 * Observes LiveData values for a PeerAssessmentFragment and forwards each value to a static
 * fragment method along with the fragment. The value is first cast to the type that the chosen
 * method expects.
 */
package com.beltetia.ui.view.team.peerassessment;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.team.Team;

import kotlin.Unit;

public final class PeerAssessmentFragmentObserver implements Observer {
    public final PeerAssessmentFragment fragment;
    public final int kind;

    public PeerAssessmentFragmentObserver(PeerAssessmentFragment peerAssessmentFragment, int i) {
        this.kind = i;
        this.fragment = peerAssessmentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a Team for the header handler, and any other kind expects a Unit for the
        // call-to-action update; a value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                PeerAssessmentFragment.onTeamHeaderChanged$lambda$19(this.fragment, (Team) obj);
                return;
            default:
                PeerAssessmentFragment.updateCtaOnUnit$lambda$23(this.fragment, (Unit) obj);
                return;
        }
    }
}
