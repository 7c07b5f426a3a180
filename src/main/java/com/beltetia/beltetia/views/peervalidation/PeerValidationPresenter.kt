/*
 * Sends the step-one answer to the team API and steers the flow from the result. A confirmation
 * finishes with a thanks toast, and a rejection asks the view for step two. Step two only records
 * the chosen role before finishing the same way. The single pending request is disposed when the
 * view detaches.
 */
package com.beltetia.beltetia.views.peervalidation

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.utils.TToast
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PeerValidationPresenter(private val teamSlug: String?, private val userSlug: String?) : MvpBasePresenter<PeerValidationMvpView>(), PeerValidationInterface {

    @Inject
    lateinit var teamAPI: TeamAPI

    private var postValidateCoachDisposable: Disposable? = null

    init {
        Injector.appContextComponent.inject(this)
    }

    /**
     * With no view attached, the toast still shows but nothing finishes.
     */
    private fun onCompleted() {
        TToast.executeShort(App.context, R.string.utility_thanks)
        view?.requestFinish()
    }

    override fun detachView(retainInstance: Boolean) {
        postValidateCoachDisposable?.dispose()
        super.detachView(retainInstance)
    }

    override fun onStep1Answered(validatedCoach: Boolean) {
        Tracker.coachPeerValidationSelected(validatedCoach)
        // Disposed in detachView, so a reply that arrives after the view leaves triggers neither
        // callback.
        postValidateCoachDisposable = teamAPI.validateCoach(teamSlug, userSlug, TeamAPI.VerifyCoachPeerValidationBody(validatedCoach))
            .compose(ApiScheduler.completableSchedulers())
            .subscribe({
                if (validatedCoach) {
                    onCompleted()
                } else {
                    view?.showStep2()
                }
            }, { onStep1Failed(it) })
    }

    /**
     * No network call here; the role goes only to tracking.
     */
    override fun onStep2Answered(role: String?) {
        Tracker.coachPeerValidationAlternativeRoleSelected(role)
        onCompleted()
    }

    companion object {
        private fun onStep1Failed(throwable: Throwable) {
            ErrorHandler.handleError(throwable, true, true)
        }
    }

}
