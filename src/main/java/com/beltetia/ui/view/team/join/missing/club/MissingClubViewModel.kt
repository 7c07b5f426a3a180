/*
 * Sends a can't-find-my-club report two ways at once, as an Intercom message and as a club
 * interactor post, and feeds the merged result to mutator, which backs liveData. The query,
 * ageGroupId and source come from params held through the saved state handle. The Intercom
 * callback is wrapped in a Single so both requests merge into one Completable, and its
 * subscription is kept in disposables.
 */
package com.beltetia.ui.view.team.join.missing.club

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.lib.ParamsViewModel
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.controllers.IntercomMessages
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

@HiltViewModel
class MissingClubViewModel @Inject constructor(
    private val intercomMessages: IntercomMessages,
    private val clubInteractor: ClubInteractor,
    override val stateHandle: SavedStateHandle
) : RxViewModel(), ParamsViewModel<MissingClubParams> {

    private val mutator: StateLiveData.Mutator<Unit> = StateLiveData.Mutator()
    val liveData = StateLiveData(mutator)

    fun post() {
        // Only the Intercom request can fail the merge, because onErrorComplete turns a failed
        // interactor post into completion; an Intercom failure errors the merge and skips
        // tracking.
        val completable = Completable.merge(listOf(
            intercomSingle
                .ignoreElement(),
            clubInteractor
                .postMissingClub(params.query, params.ageGroupId)
                .onErrorComplete()
        ))

        completable
            .doOnComplete(::trackClubNotFound)
            .subscribe(mutator)
            .addTo(disposables)
    }

    // region Private

    private val intercomSingle: Single<Int>
        get() = Single.create { requestCantFindMyClub(it) }

    /**
     * Runs only when intercomSingle is subscribed, and each access builds a fresh Single, so every
     * post call sends its own message.
     */
    private fun requestCantFindMyClub(emitter: SingleEmitter<Int>) {
        intercomMessages.postCantFindMyClub(
            params.query,
            object : IntercomCallback {
                override fun failure(throwable: Throwable) {
                    emitter.onError(throwable)
                }

                override fun success(statusCode: Int) {
                    emitter.onSuccess(statusCode)
                }
            }
        )
    }

    private fun trackClubNotFound() {
        Tracker.clubNotFound(params.query, params.source)
    }
    // endregion
}
