/*
 * Routes FragmentManager back-stack change notifications to one of two PeerAssessmentFragment
 * handlers, each given the stored Function0 action; kind picks the handler.
 */
package com.beltetia.ui.view.team.peerassessment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class PeerAssessmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Function0 action;
    public final int kind;

    public PeerAssessmentBackStackListener(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Kind 0 runs the view-state-restored handler, and every other kind runs the destroy-view
        // handler, so only the value 0 is special.
        switch (this.kind) {
            case 0:
                PeerAssessmentFragment.runOnViewStateRestored$lambda$7(this.action);
                return;
            default:
                PeerAssessmentFragment.runOnDestroyView$lambda$3(this.action);
                return;
        }
    }
}
