/*
 * Wraps one of three PeerAssessmentFragment actions as a Runnable, so code that accepts a Runnable
 * can run it later on the fragment captured at construction.
 */
package com.beltetia.ui.view.team.peerassessment;

public final class PeerAssessmentRunnable implements Runnable {
    public final PeerAssessmentFragment fragment;
    public final int kind;

    public PeerAssessmentRunnable(PeerAssessmentFragment peerAssessmentFragment, int i) {
        this.kind = i;
        this.fragment = peerAssessmentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls the bindUi scroller helper and kind 1 the collapsing-toolbar margin helper.
        // Any other value runs the back-stack listener helper.
        switch (this.kind) {
            case 0:
                PeerAssessmentFragment$bindUi$7.postScrollerChanges$lambda$0(this.fragment);
                return;
            case 1:
                PeerAssessmentFragment.postCollapsingToolbarMargins$lambda$6$lambda$5(this.fragment);
                return;
            default:
                PeerAssessmentFragment.addBackStackListener$lambda$11(this.fragment);
                return;
        }
    }
}
