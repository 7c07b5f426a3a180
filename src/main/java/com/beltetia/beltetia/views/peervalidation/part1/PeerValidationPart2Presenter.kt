/*
 * Presenter for the role selector whose only work is to report a shown event to Tracker each time
 * a view is attached, so a re-attach reports again.
 */
package com.beltetia.beltetia.views.peervalidation.part1

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.beltetia.views.peervalidation.part2.PeerValidationPart2MvpView
import com.beltetia.ui.Tracker

class PeerValidationPart2Presenter : MvpBasePresenter<PeerValidationPart2MvpView>() {

    override fun attachView(view: PeerValidationPart2MvpView) {
        super.attachView(view)
        trackShown()
    }

    private fun trackShown() {
        Tracker.coachPeerValidationAlternativeRoleSelectorShown()
    }
}
