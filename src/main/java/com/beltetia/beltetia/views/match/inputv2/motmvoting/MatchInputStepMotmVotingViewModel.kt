/*
 * Drives a man-of-the-match voting step in the match input flow: setMatch stores the shared match
 * LiveData and loads the candidates, and clicks hand out or take back gold, silver and bronze
 * ranks from a pool. allowContinue and performVote read the current selection by placing a
 * callback on getSelectionSingleEvent. performVote then posts the chosen user slugs and emits the
 * match unchanged. setMatch must run before onItemClicked or performVote, because liveData is
 * lateinit.
 */
package com.beltetia.beltetia.views.match.inputv2.motmvoting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.RetrofitException
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.domain.models.vote.MotmVoteResult.UserVote
import com.beltetia.domain.models.vote.MotmVoteResult.VoteRank
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.notifyObserver
import com.beltetia.utils.TToast
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.TreeSet
import javax.inject.Inject

class MatchInputStepMotmVotingViewModel : ViewModel(), MatchInputFlowTargetable {

    /**
     * Fills matchAPI; because it is lateinit with no initializer, the declaration below does not
     * overwrite the injected value.
     */
    init {
        Injector.appContextComponent.inject(this)
    }

    @Inject lateinit var matchAPI: MatchAPIImpl

    /**
     * Set from the candidate response; it stays 0 when nothing loaded, and performVote then skips
     * posting.
     */
    private var availableCandidates: Int = 0
    /**
     * Recounted from zero on each performVote call and passed to the completion tracking.
     */
    internal var numberOfVotedCandidates: Int = 0
    private var disposable: Disposable? = null
    lateinit var liveData: MutableLiveData<NewMatch>
    var candidatesLiveData: MutableLiveData<List<UserVote?>?> = MutableLiveData()

    /**
     * Callers assign a callback here and read captured locals right afterwards, so only an
     * observer that runs the callback before the assignment returns affects their results.
     */
    var getSelectionSingleEvent: SingleLiveEvent<GetSelectedCandidates> = SingleLiveEvent()

    // Highest rank first, so pollLast() hands out the best remaining rank
    private val availableVotes = TreeSet<VoteRank>(Comparator { o1, o2 -> o1.compareTo(o2) * -1 })

    /**
     * A set holds each rank at most once, so at most three candidates can hold a rank at the same
     * time.
     */
    init {
        availableVotes.addAll(listOf(
                VoteRank.GOLD,
                VoteRank.SILVER,
                VoteRank.BRONZE
        ))
    }

    fun setMatch(liveData: MutableLiveData<NewMatch>) {
        this.liveData = liveData

        getMotmCandidates()
    }

    override fun onStepDone() {

    }

    /**
     * The result stays false unless the callback runs during the assignment; for example, [NONE,
     * GOLD] gives true and [NONE, NONE] gives false.
     */
    override fun allowContinue(): Boolean {
        var allowContinue = false
        getSelectionSingleEvent.value = { userVotes ->
            allowContinue = userVotes.any { vote: UserVote? ->
                vote?.voteType != VoteRank.NONE
            }
        }

        return allowContinue
    }

    override fun saveMatchObservable(): Single<NewMatch> {
        return performVote()
    }

    public override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Toggles the candidate at index. A ranked candidate returns its rank to the pool and drops to
     * NONE; an unranked one takes a rank if any remain. A fourth click after all three ranks are
     * taken changes nothing but still notifies.
     */
    fun onItemClicked(index: Int) {
        val selectedCandidate = candidatesLiveData.value?.get(index)
        val selectedVoteType = selectedCandidate?.voteType

        if (selectedVoteType != null && selectedVoteType != VoteRank.NONE) {
            availableVotes.add(selectedVoteType)
            candidatesLiveData.value?.get(index)?.voteType = VoteRank.NONE
        } else {
            if (!availableVotes.isEmpty()) {
                candidatesLiveData.value?.get(index)?.voteType = availableVotes.pollLast()
            }
        }

        // voteType is changed in place, which LiveData cannot detect, so both the candidate list
        // and the shared match are re-notified.
        candidatesLiveData.notifyObserver()
        this.liveData.notifyObserver()
    }

    /**
     * Loads the voting overview, tracks it, and then loads the candidates; the chain is kept in
     * disposable so onCleared can cancel it.
     */
    private fun getMotmCandidates() {
        disposable = matchAPI.getMotMOverview(liveData.value?.slug, liveData.value?.userTeamSlug)
                .flatMap { motMVotingOverview ->
                    Tracker.motmVotingStarted(
                            liveData.value?.slug,
                            motMVotingOverview,
                            ViewOrigin.MATCH_INPUT
                    )

                    matchAPI
                            .getMotmCandidates(liveData.value?.slug)
                }
                .subscribe({ response ->
                    availableCandidates = response.candidates?.size ?: 0

                    Tracker.motmVotingCandidatesLoaded(
                            availableCandidates,
                            response.usersVoted?.size ?: 0
                    )

                    candidatesLiveData.value = response.candidates?.map { UserVote(it) }
                }, { it.handleAndDisplay() })
    }

    /**
     * Emits the input match unchanged, or an error if no match is set or the vote post fails.
     */
    private fun performVote(): Single<NewMatch> {
        if (liveData.value == null) {
            return Single.error(NullPointerException("Match was null"))
        }
        val match = liveData.value!!
        val matchSlug = match.slug

        var bronzeSlug: String? = null
        var silverSlug: String? = null
        var goldSlug: String? = null

        // Reset here so that repeated saves do not add to the previous count.
        numberOfVotedCandidates = 0

        getSelectionSingleEvent.value = { userVotes ->
            for (vote in userVotes) {
                when(vote?.voteType) {
                    VoteRank.BRONZE -> { bronzeSlug = vote?.user?.slug }
                    VoteRank.SILVER -> { silverSlug = vote?.user?.slug }
                    VoteRank.GOLD -> { goldSlug = vote?.user?.slug }
                    VoteRank.NONE, null -> {}
                }
            }

            if (goldSlug != null) { ++numberOfVotedCandidates }
            if (silverSlug != null) { ++numberOfVotedCandidates }
            if (bronzeSlug != null) { ++numberOfVotedCandidates }
        }


        // When no rank was chosen, no request is made.
        return if (goldSlug != null || silverSlug != null || bronzeSlug != null) {
            // Without loaded candidates, the vote counts as completed locally and nothing is
            // posted.
            if (availableCandidates == 0) {
                // we never got any candidates
                Tracker.motmVotingCompleted(availableCandidates, numberOfVotedCandidates, matchSlug)
                Single.just(match)
            } else {
                // doOnError only shows a message; the error still reaches the subscriber of the
                // returned Single.
                matchAPI.postMotMVotes(
                        matchSlug,
                        goldSlug,
                        silverSlug,
                        bronzeSlug
                )
                        .doOnError { throwable ->
                            if ((throwable as RetrofitException).status == 422) {
                                // Status 422 is shown as voting closed.
                                TToast.executeShort(App.context, App.getLocalizedString(R.string.mom_voting_error_voting_closed))
                            } else {
                                throwable.handleAndDisplay()
                            }
                        }
                        .doOnSuccess {
                            // Announces the match update only after the votes were accepted.
                            MatchChangedEvent.publish(matchSlug, null, MatchChangedType.UPDATED)

                            Tracker.motmVotingCompleted(
                                    availableCandidates,
                                    numberOfVotedCandidates,
                                    matchSlug
                            )
                        }
                        // The vote endpoint doesn't return a match object, so we simply keep the match from the
                        // input
                        .map { match }
            }
        } else {
            // Skips both posting and completion tracking.
            Single.just(match)
        }
    }

}
