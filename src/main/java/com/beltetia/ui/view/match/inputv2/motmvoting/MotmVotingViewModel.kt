/*
 * Drives man-of-the-match voting. Candidates and an overview load from MatchInteractor into
 * LiveData. Each tap moves a candidate between no rank and the next free rank, and saving posts
 * the chosen ranks. All ranks come from one pool, so each rank is held by at most one candidate.
 * Every vote rewrites both the candidate list and the votedUsersMap of the match LiveData passed
 * to setMatch, so setMatch must run before any voting or saving.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.BeltetiaException
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.domain.models.vote.MotmVoteResult.UserResult
import com.beltetia.domain.models.vote.MotmVoteResult.VoteRank
import com.beltetia.domain.observable.MotmUsersUpdateEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.base.ParamsViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.match.inputv2.motmvoting.MotmVotingFragment.Params
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.util.TreeSet
import javax.inject.Inject

@HiltViewModel
class MotmVotingViewModel @Inject constructor(
    val matchInteractor: MatchInteractor,
    override val savedStateHandle: SavedStateHandle
) : RxViewModel(), MatchInputFlowTargetable, ParamsViewModel<Params> {
    /**
     * Shared match from setMatch; vote rewrites its votedUsersMap and performVote reads it.
     */
    lateinit var liveData: MutableLiveData<NewMatch>
    var overviewLiveData = MutableLiveData<MotMVotingOverview>()
    var candidatesLiveData = MutableLiveData<List<UserResult>?>()
    var errorLiveData = MutableLiveData<Throwable>()

    // Reversed order, so pollLast() hands out the first declared rank still available
    private val availableVotes = TreeSet<VoteRank> { lhs, rhs ->
        lhs.compareTo(rhs) * -1
    }.apply {

        // All ranks start free; vote removes one when it is given and adds it back when it is
        // cleared.
        addAll(
            listOf(
                VoteRank.GOLD,
                VoteRank.SILVER,
                VoteRank.BRONZE,
            )
        )
    }

    /**
     * A user announced by slug gets voted for once the reloaded list contains that user.
     */
    init {
        MotmUsersUpdateEvent.observable
            .subscribe {
                getMotmCandidates(it.newUserSlug)
            }
            .addTo(disposables)
    }

    private fun getCandidates(): List<UserResult> {
        return candidatesLiveData.value?.filterNotNull() ?: emptyList()
    }

    private val matchSlug: String get() = params.matchSlug

    private fun getMotmCandidates(voteUser: String?) {
        matchInteractor.getMotmCandidates(matchSlug)
            .subscribe(
                { result ->
                    val matchSlug = result.usersVoted?.size ?: 0
                    Tracker.motmVotingCandidatesLoaded(result.candidates ?: emptyList(), matchSlug)
                    val currentVotes = candidatesLiveData.value?.filterNotNull()

                    // Ranks already given survive a reload because they are matched by slug; votes
                    // restart at 0.
                    candidatesLiveData.value = result.candidates?.map { user ->
                        val voteRank =
                            currentVotes?.firstOrNull { it.user.slug == user.slug }?.voteRank
                                ?: VoteRank.NONE
                        UserResult(
                            votes = 0,
                            user = user,
                            voteRank = voteRank
                        )
                    }
                    if (voteUser != null) {
                        // Unknown slugs are ignored, and a user who already holds a rank has that
                        // rank cleared.
                        val candidate = getCandidates().firstOrNull { it.user.slug == voteUser }
                        candidate?.let {
                            vote(it)
                        }
                    }
                },
                {
                    it.handleAndDisplay()
                }
            )
            .addTo(disposables)
    }

    private fun getOverview() {
        matchInteractor.getMotMOverview(matchSlug, teamSlug)
            .subscribe(
                { overview ->
                    overviewLiveData.post(overview)

                    // Without voting, the list shows the overview's voted users with their vote
                    // counts.
                    if (!params.allowVote) {
                        candidatesLiveData.post(overview.votedUsers?.map {
                            UserResult(it.votes, it.user)
                        })
                    }
                },
                {
                    it.display()
                }
            ).addTo(disposables)
    }


    private val teamSlug: String get() = params.teamSlug


    /**
     * Candidates and the rank map are read when this is called, not when the Single is subscribed.
     */
    private fun performVote(): Single<NewMatch> {
        val match = liveData.value
            ?: return Single.error(NullPointerException("Match was null"))
        val matchSlug = match.slug
        val candidates = candidatesLiveData.value ?: emptyList()
        val map = match.votedUsersMap

        // No chosen ranks means no request is sent. Missing ranks go as null, so choosing only
        // GOLD sends (slug, null, null).
        val observable = if (map.isEmpty()) {
            Single.just(match)
        } else {
            val golden = map[VoteRank.GOLD]?.user?.slug
            val silver = map[VoteRank.SILVER]?.user?.slug
            val bronze = map[VoteRank.BRONZE]?.user?.slug

            matchInteractor.postMotMVotes(matchSlug, golden, silver, bronze)
                .doOnError {
                    // A 422 becomes VotingClosedException on errorLiveData instead of a shown
                    // error; in either case the error still reaches the caller.
                    when ((it as BeltetiaException).status) {
                        422 -> {
                            errorLiveData.postValue(VotingClosedException())
                        }
                        else -> {
                            it.handleAndDisplay()
                        }
                    }
                }
                .map {
                    match
                }
        }
        // Tracking runs only after a successful save, with all candidates and all ranked users.
        return observable.doOnSuccess {
            val users = candidates.mapNotNull { userResult -> userResult?.user }
            val votedUsers = map.values.map { userResult -> userResult.user }

            Tracker.motmVotingCompleted(users, votedUsers, matchSlug)
        }
    }

    override fun saveMatchObservable(): Single<NewMatch> {
        return performVote()
    }

    fun onItemClicked(index: Int) {
        // A null list or a null entry ignores the click.
        val candidate = candidatesLiveData.value?.get(index) ?: return
        vote(candidate)
    }

    private fun vote(currentVote: UserResult) {
        // Example: with all ranks free, tapping A then B gives A the first declared rank and B the
        // second. Tapping A again frees its rank, and tapping C then gives C that rank. While all
        // three ranks are held, tapping an unranked candidate does nothing.
        val usageStatIndex = if (currentVote.voteRank == VoteRank.NONE) {
            if (availableVotes.isEmpty()) {
                return
            }
            val rank = availableVotes.pollLast()!!
            currentVote.copy(voteRank = rank, votes = rank.points)
        } else {
            availableVotes.add(currentVote.voteRank)
            currentVote.copy(voteRank = VoteRank.NONE)

        }

        val items = getCandidates().toMutableList()
        items[items.indexOfFirst { it.user.slug == usageStatIndex.user.slug }] = usageStatIndex

        // Maps each rank to its holder, so A GOLD, B SILVER, C NONE gives {GOLD: A, SILVER: B}.
        val votingResults = items
            .groupBy { it.voteRank }
            .toMutableMap()
            .apply {
                remove(VoteRank.NONE)
            }
            .mapValues {
                it.value[0]
            }

        candidatesLiveData.value = items
        liveData.value = liveData.value?.copy(votedUsersMap = votingResults)
    }

    /**
     * Candidates load only when voting is allowed; the overview always loads.
     */
    fun setMatch(liveData: MutableLiveData<NewMatch>) {
        this.liveData = liveData
        getOverview()
        if (params.allowVote) {
            getMotmCandidates(null)
        }
    }
}
