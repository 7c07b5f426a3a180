/*
 * Loads the match detail post cards and publishes them through a StateLiveData fed by its mutator.
 * loadData fetches one match when both slugs are known; otherwise it asks for the latest match,
 * stores that match's slugs and loads its cards. Requests run on the io scheduler, results arrive
 * on the main thread, and errors go to the mutator. A match-changed event whose slug equals the
 * current one triggers a reload. A view-shown tracking event is sent on the first card fetch only.
 */
package com.beltetia.beltetia.views.match.details

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import com.beltetia.data.UserCache
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.data.util.extensions.handle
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
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MatchDetailsViewModel @Inject constructor(
    private val meAPI: MeInteractor,
    private val matchAPI: MatchAPIImpl,
    private val state: SavedStateHandle
) : RxViewModel() {
    private var matchSlug: String? = null
    private var teamSlug: String? = null
    /**
     * This reads the origin from saved state under the same "source" key the activity uses for its
     * extra.
     */
    private val source: Origin? = state["source"]

    /**
     * Lets trackViewShownEvent fire only on the first getMatchCards call, not on refreshes or
     * event reloads.
     */
    private var firstLoad: Boolean = true

    private val mutator = StateLiveData.Mutator<List<PostCard>>()

    val liveData = StateLiveData(mutator)

    init {
        MatchChangedEvent
            .matchChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ matchChangedEvent ->
                if (TextUtils.equals(matchChangedEvent.matchSlug, matchSlug)) {
                    loadData()
                }
            }) { throwable -> throwable?.handle() }
            .addTo(disposables)
    }

    private fun getLatestMatchCards() : Single<List<PostCard>> {
        return meAPI.getLatestMatchInfo()
            .doOnSuccess { (newMatchSlug, newTeamSlug): LatestMatchInfo ->
                matchSlug = newMatchSlug
                teamSlug = newTeamSlug
            }
            .flatMap { (newMatchSlug, newTeamSlug) ->
                getMatchCards(newMatchSlug, newTeamSlug)
            }
    }

    private fun getMatchCards(matchSlug : String?, teamSlug: String?) : Single<List<PostCard>> {
        // This runs when the Single is built; on the latest-match path that happens inside
        // flatMap, after teamSlug has been updated.
        if (firstLoad) trackViewShownEvent()
        firstLoad = false
        return matchAPI.getMatchDetailsCards(matchSlug, teamSlug, ViewOrigin.MATCH_DETAIL)
    }

    fun init(matchSlug : String?, teamSlug : String?) {
        this.matchSlug = matchSlug
        this.teamSlug = teamSlug
        loadData()
    }

    fun loadData() {
        // Local copies give the null checks and the call one consistent snapshot.
        val matchSlug = this.matchSlug
        val teamSlug = this.teamSlug

        (if (matchSlug != null && teamSlug != null) {
            getMatchCards(matchSlug, teamSlug)
        } else {
            // For example, init("m", null) takes this path, and "m" is replaced once the latest
            // match info arrives.
            getLatestMatchCards()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndHandleError(mutator).addTo(disposables)
    }

    private fun trackViewShownEvent() {
        val currentUser = UserCache.getCurrentUser()
        // This is true only when a cached user exists and getTeam returns a team for teamSlug.
        val isTeamPlayer = currentUser?.getTeam(teamSlug) != null

        Tracker.matchDetailShown(source, isTeamPlayer)
    }
}
