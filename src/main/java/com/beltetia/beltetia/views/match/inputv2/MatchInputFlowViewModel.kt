/*
 * Runs a step-by-step match input wizard. It loads a match using the slugs in the bundle extras,
 * builds an ordered list of steps from the match data and the did-you-play flag, and sends the
 * router to a screen for each step. Screens share the match through matchLiveData, and the view
 * model reaches the visible screen only through callbacks posted on getFlowTargetableEvent. Saving
 * sends a PATCH whose body is built from the last server copy and the edited match; the wizard
 * then either moves on or, at the end, fetches the match output and emits finishLiveEvent.
 * readFrom must run before onViewModelBound, because extras is lateinit and read by almost every
 * method.
 */
package com.beltetia.beltetia.views.match.inputv2

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.service.MatchAPIImpl
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.canClaimGoals
import com.beltetia.domain.models.match.currentUserIsInSideline
import com.beltetia.domain.models.match.hasResult
import com.beltetia.domain.models.match.lineup.isUserPlaying
import com.beltetia.domain.models.match.opponentTeamScore
import com.beltetia.domain.models.match.opponentTeamSlug
import com.beltetia.domain.models.match.userTeamScore
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.user.User
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.util.data.BundleExtraBoolean
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.view.base.ParcelableViewModel
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.utils.extensions.matchInputMatchInputCanceled
import com.beltetia.beltetia.utils.extensions.matchInputMatchInputSaved
import com.beltetia.beltetia.utils.extensions.matchInputStepDone
import com.beltetia.beltetia.utils.extensions.matchInputStepShown
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputScreens
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.utils.TToast

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import ru.terrakok.cicerone.Router

class MatchInputFlowViewModel : ParcelableViewModel() {

    /**
     * Injection happens in init so the lateinit API and user fields are set before any other
     * method can run.
     */
    init {
        Injector.appContextComponent.inject(this)
    }

    companion object {
        /**
         * The callers that build the bundle and this class, reading it back as extras, use the
         * same key strings through these extension properties.
         */
        var Bundle.matchSlug: String? by BundleExtraString("match_slug")
        var Bundle.teamSlug: String? by BundleExtraString("team_slug")
        var Bundle.source: Origin? by BundleExtraParcelable("source")
        var Bundle.target: FlowTarget? by BundleExtraParcelable("target")
        var Bundle.didYouPlay: Boolean? by BundleExtraBoolean("did_you_play")
    }

    @Inject
    lateinit var matchApiImpl: MatchAPIImpl

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    val currentUser: User
        get() {
            return currentUserInteractor.requireUser
        }

    private lateinit var extras: Bundle

    /**
     * Server-side baseline, refreshed after each successful save. It is the "before" half of the
     * PATCH body and the reference that cancelFlow compares against to find unsaved edits.
     */
    private var savedMatch: NewMatch? = null
    /**
     * Set once when the match first loads and passed to the Tracker as the before-state; show()
     * reads it, so no step may be shown before loadMatch succeeds.
     */
    private lateinit var originalMatch: NewMatch

    private var hasPendingChanges: Boolean = false

    /**
     * The view must assign this before loading finishes, because startFlow navigates straight
     * away.
     */
    lateinit var router: Router

    /**
     * Steps still ahead and behind, in order and without INIT or END, as rebuilt by makeFlow.
     */
    val flow = mutableListOf<FlowTarget>()

    val matchLiveData: MutableLiveData<NewMatch> = MutableLiveData()
    val loadingData: MutableLiveData<Boolean> = MutableLiveData()
    val continueEnabledStateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Updated live data for allowing edit match
    val updateEditMatchEnabledStateLiveData = MutableLiveData<Boolean>()

    val finishLiveEvent = SingleLiveEvent<MatchSavedOutput>()

    val askConfirmExitEvent = SingleLiveEvent<Unit>()

    /**
     * Carries a callback that the observer calls with the currently shown screen, or null. Readers
     * below take the callback's effect right after setting the value, so it must run during the
     * assignment.
     */
    val getFlowTargetableEvent = SingleLiveEvent<(MatchInputFlowTargetable?) -> Unit>()

    /**
     * Holds the 1-based position of the current step, the total step count and the current step.
     */
    val flowProgress = SingleLiveEvent<Triple<Int, Int, FlowTarget>>()

    val showEditResultEvent = SingleLiveEvent<NewMatch>()
    val showEditMatchLiveEvent = SingleLiveEvent<Pair<NewMatch, EditMatchOptions>>()

    private var getMatchDisposable: Disposable? = null
    private var getMatchSavedOutputDisposable: Disposable? = null
    private var patchMatchDisposable: Disposable? = null

    private var currentFlowTarget: FlowTarget = FlowTarget.INIT

    /**
     * A non-null patch means the current screen offered a save. That path and the last step both
     * go through saveAndContinueFlow, which asks for the patch again itself.
     */
    val onForwardCommandClick: () -> Unit = {
        if (patchMatchObservable(false) != null || getNext(currentFlowTarget) == FlowTarget.END) {
            saveAndContinueFlow(true)
        } else {
            continueFlow()
        }
    }

    /**
     * Declaration order matters: onBackCommandClick compares ordinals, so SELECT_POSITION must
     * stay at ordinal 1.
     */
    @Parcelize
    enum class FlowTarget : Parcelable {
        INIT,
        SELECT_POSITION,
        NOT_PLAYING_REASON,
        SELECT_GOALS,
        SELECT_SKILLS,
        MOTM_VOTING,
        END;

        /**
         * INIT and END have no screen and return null, which makes show() display an error toast.
         */
        fun getFragment(liveData: MutableLiveData<NewMatch>): MatchInputScreens.MatchInputScreen? {
            return when (this) {
                SELECT_POSITION -> MatchInputScreens.SelectPositionScreen(liveData)
                NOT_PLAYING_REASON -> MatchInputScreens.NotPlayingReason(liveData)
                SELECT_GOALS -> MatchInputScreens.SelectGoals(liveData)
                SELECT_SKILLS -> MatchInputScreens.SelectSkills(liveData)
                MOTM_VOTING -> MatchInputScreens.MotmVoting(liveData)
                else -> null
            }
        }

        fun shouldSaveOnContinue(): Boolean {
            return when (this) {
                SELECT_SKILLS -> true
                NOT_PLAYING_REASON -> true
                MOTM_VOTING -> true
                else -> false
            }
        }
    }

    /*
     * Inputs
     */
    fun requestCancelFlow(saveBeforeExit: Boolean) {

        // With nothing unsaved, the wizard tracks a cancel and finishes with an empty output.
        if (!hasPendingChanges) {
            onMatchInputCancelled()
            endFlow(MatchSavedOutput())
            return
        }

        // When saving, a forced patch is tracked as saved and turned into the match output. If
        // there is no match to patch, the wizard falls back to an empty output.
        val flowEnd: Single<MatchSavedOutput> = when {
            saveBeforeExit -> patchMatchObservable(force = true)
                ?.doOnSuccess { trackMatchInputSaved(savedOrCancelled = true, match = it) }
                ?.flatMap { getMatchSavedOutputObservable(it) }
                ?: Single.just(matchLiveData.value).map { MatchSavedOutput() }
            else -> Single.just(matchLiveData.value).map { MatchSavedOutput() }
        }

        // doOnEvent clears the loading flag on both success and error.
        patchMatchDisposable = flowEnd
            .doOnSubscribe { loadingData.value = true }
            .doOnEvent { _, _ -> loadingData.value = false }
            .doOnSuccess {
                endFlow(it)
            }
            .subscribe({
                // Only cancels are tracked here; the save path was already tracked in doOnSuccess.
                if (!saveBeforeExit) onMatchInputCancelled()
            }, {
                it.handleAndDisplay()
            })

    }

    private fun onMatchInputCancelled() {
        matchLiveData.value?.let { trackMatchInputSaved(it, false) }
    }

    fun saveMatchResult(result: NewMatch?) {
        val match = result
        match?.lineup?.cleanupLineup()

        patchMatchDisposable = matchApiImpl.patchMatchResult(
            match?.slug,
            match?.userTeamSlug,
            match?.userTeamSlug,
            match?.userTeamScore,
            match?.opponentTeamSlug,
            match?.opponentTeamScore
        )
            .doOnSubscribe { loadingData.value = true }
            .doOnEvent { _, _ -> loadingData.value = false }
            .subscribe({
                // Both the baseline and the live match are replaced, so the next PATCH diff starts
                // from the server's result.
                savedMatch = it.copy()
                matchLiveData.value = it
            }, {
                it.handleAndDisplay()
            })
    }

    fun onViewModelBound() {
        loadMatch()
    }

    fun onCloseClicked() {
        Tracker.exitMatchInputTapped(extras.matchSlug)

        cancelFlow()
    }

    fun onBackCommandClick() {
        // INIT.ordinal is 0, so only the current step being SELECT_POSITION matters. When
        // didYouPlay is false the first step is NOT_PLAYING_REASON (ordinal 2), so back simply
        // exits without asking.
        if (FlowTarget.INIT.ordinal == 0 && currentFlowTarget.ordinal == 1) {
            askConfirmExitEvent.call()
        } else {
            router.exit()
        }
    }

    fun onEditMatchClicked() {
        matchLiveData.value?.let { match ->
            val canEditMatchType = matchLiveData.value?.canEdit ?: false
            val canEditMatchResult = (matchLiveData.value?.canChangeResult ?: false) || canEditMatchType

            val newOptions = EditMatchOptions(canEditMatchResult, canEditMatchType)
            showEditMatchLiveEvent.value = Pair(match, newOptions)
        }
    }

    /**
     * Model
     */

    private fun makeFlow() {
        // Example: didYouPlay unset, user can claim goals, can vote.
        // INIT→SELECT_POSITION→SELECT_GOALS→SELECT_SKILLS→MOTM_VOTING→END gives 4 steps; with
        // SELECT_GOALS current, progress is (2, 4, SELECT_GOALS). Every chain in getNext reaches
        // END without a cycle, so the loop ends.
        flow.clear()
        flow.add(FlowTarget.INIT)
        while (getNext(flow.last()) != FlowTarget.END) {
            flow.add(getNext(flow.last()))
        }
        flow.remove(FlowTarget.INIT)
        // If the current step is INIT or END, indexOf returns -1 and the position is 0.
        flowProgress.value = Triple(flow.indexOf(currentFlowTarget) + 1, flow.size, currentFlowTarget)
    }

    private fun loadMatch() {
        // Loading is cleared only on success; an error ends the flow with an empty output instead.
        getMatchDisposable = matchApiImpl.getMatch(extras.matchSlug, extras.teamSlug)
            .doOnSubscribe { loadingData.value = true }
            .subscribe({
                originalMatch = it.copy()
                // A null didYouPlay counts as having played, so the result editor opens for any
                // match without a result.
                if (!it.hasResult() && extras.didYouPlay != false) {
                    showEditResultEvent.value = it
                }
                onMatchLoaded(it)
                startFlow()
                loadingData.value = false
            }, {
                it.handleAndDisplay()
                endFlow(MatchSavedOutput())
            })
    }

    private fun onMatchLoaded(match: NewMatch) {
        Tracker.matchInputStarted(match.slug, match.motmVoting?.isCanVote, extras.source)

        savedMatch = match.copy()
        matchLiveData.value = match

        makeFlow()
    }

    private fun startFlow() {
        // A target in the extras jumps straight to that step, skipping the ones before it.
        show(extras.target ?: getNext(FlowTarget.INIT))
    }

    private fun cancelFlow() {
        // A data-class comparison of the live match against the last saved copy. If nothing was
        // ever saved, the previous flag value stays.
        savedMatch?.let {
            hasPendingChanges = matchLiveData.value != it
        }

        if (hasPendingChanges) {
            askConfirmExitEvent.call()
        } else {
            endFlow(MatchSavedOutput())
        }
    }

    private fun continueFlow() {
        val index = flow.indexOf(currentFlowTarget)
        // When the current step is not in flow (for example INIT, index -1), index + 1 is 0 and
        // the first step is chosen. Going past the last step gives END.
        val target: FlowTarget = if (index + 1 >= 0 && index + 1 <= flow.lastIndex) {
            flow[index + 1]
        } else {
            FlowTarget.END
        }
        show(target)
    }

    private fun getNext(flowTarget: FlowTarget?): FlowTarget {
        return when (flowTarget) {
            // Only an explicit false sends the user down the not-playing branch.
            FlowTarget.INIT -> if (extras.didYouPlay == false) FlowTarget.NOT_PLAYING_REASON else FlowTarget.SELECT_POSITION
            FlowTarget.SELECT_POSITION -> when {
                // Being on the sideline is checked first, so a sideline user never reaches
                // SELECT_GOALS.
                matchLiveData.value?.currentUserIsInSideline(currentUser) == true -> FlowTarget.NOT_PLAYING_REASON
                matchLiveData.value?.canClaimGoals(currentUser) == true -> FlowTarget.SELECT_GOALS
                else -> FlowTarget.SELECT_SKILLS
            }
            FlowTarget.SELECT_SKILLS -> if (matchLiveData.value?.motmVoting?.isCanVote == true) FlowTarget.MOTM_VOTING else FlowTarget.END
            FlowTarget.SELECT_GOALS -> FlowTarget.SELECT_SKILLS
            FlowTarget.MOTM_VOTING -> FlowTarget.END
            FlowTarget.NOT_PLAYING_REASON -> if (matchLiveData.value?.motmVoting?.isCanVote == true) FlowTarget.MOTM_VOTING else FlowTarget.END
            FlowTarget.END -> FlowTarget.END
            null -> FlowTarget.END
        }
    }

    private fun getMatchSavedOutputAndEndFlow(match: NewMatch?) {
        getMatchSavedOutputDisposable = getMatchSavedOutputObservable(match)
            .subscribe({ endFlow(it) }, { it.handleAndDisplay() })
    }

    private fun getMatchSavedOutputObservable(match: NewMatch?): Single<MatchSavedOutput> {
        // The match output is only requested when the current user is in the lineup as playing;
        // otherwise the flow ends with an empty output.
        val isUserPlaying = match?.lineup?.isUserPlaying(currentUser) == true
        return if (isUserPlaying) {
            getMatchOutputObservable(match).map { MatchSavedOutput(it) }
        } else {
            Single.just(MatchSavedOutput())
        }
    }

    private fun getMatchOutputObservable(match: NewMatch?): Single<MatchOutputMoshi> {
        return matchApiImpl.getMatchOutput(match?.slug, extras.teamSlug)
            .doOnSubscribe { loadingData.value = true }
            .doFinally { loadingData.value = false }
    }

    private fun patchMatchObservable(force: Boolean): Single<NewMatch>? {
        var result: Single<NewMatch>? = null

        // result is assigned inside the callback and read just below, which works only if the
        // screen observer ran it during this assignment.
        getFlowTargetableEvent.value = {
            result = it?.saveMatchObservable()?.flatMap { getPatchMatchObservable(it) }
        }

        // With force set and no screen save, the live match is sent as is, if one exists.
        if (force && result == null) {
            // Calling save on a fragment is optional but calling save on the viewModel is not.
            // So we help behaviors that don't to save the match anyway.
            result = matchLiveData.value?.let { getPatchMatchObservable(it) }
        }

        return result
    }

    internal fun getPatchMatchObservable(match: NewMatch): Single<NewMatch> {
        match.lineup?.cleanupLineup()
        // The body pairs the last saved copy with the edited match. A null slug is sent as an
        // empty string.
        val body = MatchAPI.MatchInputBody(savedMatch, match)

        return matchApiImpl.patchMatch(match.slug ?: "", extras.teamSlug ?: "", body)
    }

    private fun saveAndContinueFlow(force: Boolean) {
        // Without a screen save and without force, the current live match is treated as already
        // saved and no request is made.
        val matchObservable: Single<NewMatch> = (patchMatchObservable(force)
            ?: Single.just(matchLiveData.value!!))

        patchMatchDisposable = matchObservable
            .doOnSubscribe { loadingData.value = true }
            .doOnEvent { _, _ -> loadingData.value = false }
            .subscribe({
                // On the last step, show(END) fetches the output and finishes; savedMatch is not
                // refreshed on this path.
                if (getNext(currentFlowTarget) == FlowTarget.END) {
                    show(FlowTarget.END)
                    trackMatchInputSaved(savedOrCancelled = true, match = it)
                } else {
                    onMatchSaved(it)
                    hasPendingChanges = false
                    continueFlow()
                }
            }, {
                it.handleAndDisplay()
            })
    }

    private fun trackMatchInputSaved(match: NewMatch, savedOrCancelled: Boolean) {
        val user: User = UserCache.getCurrentUser()!!
        if (savedOrCancelled) {
            Tracker.matchInputMatchInputSaved(originalMatch, match, user)
        } else {
            Tracker.matchInputMatchInputCanceled(originalMatch, match, user)
        }
    }

    private fun show(flowTarget: FlowTarget?) {
        // The step that is being left is tracked and its screen told it is done before navigation
        // happens.
        Tracker.matchInputStepDone(currentFlowTarget, originalMatch, matchLiveData.value)
        getFlowTargetableEvent.value = { it?.onStepDone() }

        val match = matchLiveData.value

        // A missing match also ends the flow, in the same way as reaching END.
        if (flowTarget == FlowTarget.END || match == null) {
            getMatchSavedOutputAndEndFlow(match)
            return
        }

        val screen = flowTarget?.getFragment(matchLiveData)
        if (screen != null) {
            router.navigateTo(screen)
        } else {
            TToast.executeShort(App.context, R.string.error_unknown_message)
        }
    }

    private fun endFlow(matchSavedOutput: MatchSavedOutput) {
        finishLiveEvent.value = matchSavedOutput
    }

    private fun updateContinueEnabledState() {
        // Stays true if no observer runs the callback. A null screen disables continue.
        var isEnabled = true
        getFlowTargetableEvent.value = { isEnabled = it?.allowContinue() ?: false }
        continueEnabledStateLiveData.value = isEnabled
    }

    private fun updateEditMatchEnabledState() {
        // The edit-match button is only offered on the position step, and only if the match type
        // or the result may be changed.
        val enabled = if (currentFlowTarget == FlowTarget.SELECT_POSITION) {
            matchLiveData.value?.canEdit ?: false || matchLiveData.value?.canChangeResult ?: false
        } else {
            false
        }

        updateEditMatchEnabledStateLiveData.value = enabled
    }

    override fun readFrom(bundle: Bundle) {
        extras = bundle
    }

    /**
     * Writes nothing, so the extras are not put back into a bundle through this method.
     */
    override fun writeTo(bundle: Bundle) {

    }

    private fun onMatchSaved(match: NewMatch) {
        savedMatch = match.copy()
        matchLiveData.value = match

        // The server response can change sideline, goal or voting conditions, so the remaining
        // steps are rebuilt.
        makeFlow()
    }

    fun onMatchLiveDataUpdated() {
        // getNext reads the live match, so any edit can add or remove later steps.
        makeFlow()

        updateContinueEnabledState()
    }

    fun onCurrentFlowTargetChanged(currentFlowTarget: FlowTarget?) {
        Tracker.matchInputStepShown(currentFlowTarget, matchLiveData.value)

        // A null target is stored as END, which leaves the flow position at 0.
        this.currentFlowTarget = currentFlowTarget ?: FlowTarget.END
        makeFlow()

        updateContinueEnabledState()
        updateEditMatchEnabledState()
    }

    override fun onCleared() {
        // All three request subscriptions are disposed, so no callback writes LiveData after the
        // view model is cleared.
        getMatchDisposable?.dispose()
        patchMatchDisposable?.dispose()
        getMatchSavedOutputDisposable?.dispose()
        super.onCleared()
    }
}
