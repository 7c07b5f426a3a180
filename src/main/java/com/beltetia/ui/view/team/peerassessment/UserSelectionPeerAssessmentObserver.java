/*
 * Forwards LiveData updates to one of three UserSelectionPeerAssessmentFragment handlers, passing
 * along the fragment captured at construction.
 */
package com.beltetia.ui.view.team.peerassessment;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import kotlin.Unit;

public final class UserSelectionPeerAssessmentObserver implements Observer {
    public final UserSelectionPeerAssessmentFragment fragment;
    public final int kind;

    public UserSelectionPeerAssessmentObserver(UserSelectionPeerAssessmentFragment userSelectionPeerAssessmentFragment, int i) {
        this.kind = i;
        this.fragment = userSelectionPeerAssessmentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a Unit for the previous-selection handler, kind 1 a
        // PeerAssessmentStepAnnotation, and any other kind PagingData. A value of another type
        // makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                UserSelectionPeerAssessmentFragment.onPreviousSelectionLoaded$lambda$4(this.fragment, (Unit) obj);
                return;
            case 1:
                UserSelectionPeerAssessmentFragment.onAnnotationChanged$lambda$6(this.fragment, (PeerAssessmentStepAnnotation) obj);
                return;
            default:
                UserSelectionPeerAssessmentFragment.onPagingDataChanged$lambda$3(this.fragment, (PagingData) obj);
                return;
        }
    }
}
