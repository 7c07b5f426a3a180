/*
 * Loads the man-of-the-match voting overview for a match or team slug and publishes it, a merged
 * list of voters and a loading flag through LiveData. init stores the origin and slugs and starts
 * the first fetch, and onRefresh repeats that fetch with the stored values, so init must run
 * before any refresh. Each fetch runs on the io scheduler and delivers results on the main thread.
 * The loading flag goes true on subscribe and false on success or error. After the overview is
 * posted and tracked, the voter list is built from it and posted, and errors from any step go to
 * handleAndDisplay.
 */
package com.beltetia.ui.view.overview

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.DateUtils
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MotMOverviewViewModel @Inject constructor(val matchInteractor: MatchInteractor) : RxViewModel(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read by trackClosesAt on every successful fetch, so a fetch before init fails when it is
     * read.
     */
    private lateinit var source: Origin
    private var matchSlug: String? = null
    private var teamSlug: String? = null
    var motmOverviewLiveData = MutableLiveData<MotMVotingOverview>()
    var votedUsersLiveData = MutableLiveData<List<MotMVotingOverview.VotedUser>>()
    var loadingLiveData = MutableLiveData<Boolean>()

    private fun fetchMotmOverview() {
        matchInteractor.getMotMOverview(matchSlug = matchSlug, teamSlug = teamSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doOnEvent { _, _ -> setLoading(false) }
            .doOnSuccess {
                motmOverviewLiveData.postValue(it)
                trackClosesAt(it)
            }
            .flatMap { getAllVotedUsers(it) }
            .subscribe({ allVotedUsers -> votedUsersLiveData.postValue(allVotedUsers) },
                    { it.handleAndDisplay() })
            .addTo(disposables)
    }

    /**
     * Keeps order: votedUsers first, then names not on the lineup, then names that received votes
     * but did not vote, with null lists treated as empty. For example, 3 voters, 1 off-lineup and
     * 2 non-voters give 6 entries, the extra 3 marked by the two flags.
     */
    private fun getAllVotedUsers(motmVotingOverview: MotMVotingOverview): Single<List<MotMVotingOverview.VotedUser>> {
        return Observable.fromIterable(motmVotingOverview.votedUsers)
            .mergeWith(Observable.fromIterable(motmVotingOverview.receivedVotesButNotOnLineup ?: listOf())
                .map { MotMVotingOverview.VotedUser(it, null, true, false) })
            .mergeWith(Observable.fromIterable(motmVotingOverview.receivedVotesButNotVoted ?: listOf())
                .map { MotMVotingOverview.VotedUser(it, null, false, true) })
            .toList()
    }

    /**
     * A null closesAt throws here, and the error reaches the subscriber's error handler, so the
     * voter list is not posted.
     */
    private fun trackClosesAt(motmVotingOverview: MotMVotingOverview) {
        val now = Date()

        val closesAt = motmVotingOverview.closesAt

        // Offsets applied to the hour and day differences depending on whether voting has closed
        val hoursLeftFuture = if (now.after(closesAt)) -1 else 0
        // Before closesAt the offsets are 0 hours and -1 day; after it they are -1 hour and 0
        // days; exactly at closesAt both are 0.
        val daysLeftFuture = if (now.before(closesAt)) -1 else 0

        val hoursLeft = hoursLeftFuture + DateUtils.getDifferenceHours(Date(), closesAt)
        val daysLeft = daysLeftFuture - DateUtils.getDifferenceDays(Date(), closesAt!!)

        Tracker.motmVotingResultOverviewShown(
            source = source,
            votingIsOpen = motmVotingOverview.isOpen,
            hoursUntilVotingCloses = hoursLeft,
            daysSinceVotingClosed = daysLeft
        )
    }

    private fun setLoading(loading: Boolean) = loadingLiveData.postValue(loading)

    override fun onRefresh() = fetchMotmOverview()

    fun init(source: Origin, matchSlug: String?, teamSlug: String?) {
        this.source = source
        this.matchSlug = matchSlug
        this.teamSlug = teamSlug

        fetchMotmOverview()
    }

}
