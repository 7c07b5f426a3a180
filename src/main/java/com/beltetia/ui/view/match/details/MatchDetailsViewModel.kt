/*
 * Loads one match's post cards for one team and publishes them through a state live data that the
 * activity observes. When no slugs are known, it first fetches the user's latest match, stores its
 * slugs and then loads that match's cards. It reloads when a match-changed event names the shown
 * match, and it sends a view-shown tracking event once.
 */
package com.beltetia.ui.view.match.details

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.activity.LatestMatchInfo
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.utils.extensions.getTeam
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MatchDetailsViewModel @Inject constructor(
    private val meAPI: MeInteractor,
    private val matchInteractor: MatchInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
    private val state: SavedStateHandle
) : RxViewModel() {
    /**
     * Set by init or filled in from the latest match info. loadData treats a null in either slug
     * as a request for the latest match.
     */
    private var matchSlug: String? = null
    private var teamSlug: String? = null
    private val source: Origin? = state.get("source")
    private var firstLoad = true

    private val mutator = StateLiveData.Mutator<List<PostCard>>()
    val liveData = StateLiveData(mutator)

    init {
        val disposable = MatchChangedEvent.getMatchChangedObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onMatchChanged(it) },
                { handleError(it) }
            )
        disposable.addTo(disposables)
    }

    private fun onMatchChanged(event: MatchChangedEvent) {
        // TextUtils.equals treats two nulls as equal, so an event without a slug also triggers a
        // reload while no match slug is known.
        if (TextUtils.equals(event.matchSlug, matchSlug)) {
            loadData()
        }
    }

    private fun handleError(e: Throwable) {
        e.handle()
    }

    private fun getLatestMatchCards(): Single<List<PostCard>> {
        return meAPI.getLatestMatchInfo()
            .doOnSuccess { storeLatestMatchInfo(it) }
            .flatMap { fetchMatchCardsForLatest(it) }
    }

    private fun storeLatestMatchInfo(info: LatestMatchInfo) {
        // Storing the slugs makes later reloads and match-changed checks use this match instead of
        // asking for the latest one again.
        val (matchSlug, teamSlug) = info
        this.teamSlug = teamSlug
        this.matchSlug = matchSlug
    }

    private fun fetchMatchCardsForLatest(info: LatestMatchInfo): Single<List<PostCard>> {
        val (matchSlug, teamSlug) = info
        return getMatchCards(matchSlug, teamSlug)
    }

    private fun getMatchCards(matchSlug: String, teamSlug: String): Single<List<PostCard>> {
        // firstLoad is cleared when the request is built, not when it succeeds, so a failed first
        // load is still tracked only once.
        if (firstLoad) {
            trackViewShownEvent()
        }
        firstLoad = false
        return matchInteractor.getMatchDetailsCards(matchSlug, teamSlug, ViewOrigin.MATCH_DETAIL, null)
    }

    private fun trackViewShownEvent() {
        Tracker.matchDetailShown(
            source,
            currentUserInteractor.requireUser.getTeam(teamSlug) != null
        )
    }

    fun init(matchSlug: String?, teamSlug: String?) {
        this.matchSlug = matchSlug
        this.teamSlug = teamSlug
        loadData()
    }

    fun loadData() {
        // The fields are copied to locals so the null checks smart-cast them to String.
        val matchSlug = matchSlug
        val teamSlug = teamSlug
        val observable: Single<List<PostCard>>
        if (matchSlug != null && teamSlug != null) {
            observable = getMatchCards(matchSlug, teamSlug)
        } else {
            observable = getLatestMatchCards()
        }
        // The work runs on the io scheduler, and results are delivered on the main thread to the
        // mutator, which updates liveData.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndHandleError(mutator)
            .addTo(disposables)
    }

}
