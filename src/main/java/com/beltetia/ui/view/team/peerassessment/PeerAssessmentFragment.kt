/*
 * Runs a multi-step assessment flow inside one fragment: a peer or coach assessment of a team, or
 * a scout assessment of a match. The companion builds the step list from the params, and the child
 * fragment back stack holds one entry per shown page. updateFlow picks the target step,
 * updateFragments pushes or pops child pages to reach it, updateStepUi refreshes progress, header,
 * CTA and tracking, and savedState.currentStepPosition records the shown step. The activity-scoped
 * view model supplies the init, annotation and confirmation live data. The skip and next buttons
 * go through checkNextStep and then nextStep; a back stack listener feeds pops back into
 * updateFlow.
 */
package com.beltetia.ui.view.team.peerassessment

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.beltetia.domain.UserError
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.PeerAssessmentEvent
import com.beltetia.lib.observeAll
import com.beltetia.lib.appBarLayout.setLocked
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.plus
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.enabled
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.hideKeyboard
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.coachAssessmentCompleted
import com.beltetia.ui.peerAssessmentCompleted
import com.beltetia.ui.coachAssessmentStarted
import com.beltetia.ui.peerAssessmentStarted
import com.beltetia.ui.coachAssessmentSelectPlayerShown
import com.beltetia.ui.peerAssessmentSelectPlayerShown
import com.beltetia.ui.coachAssessmentSummaryShown
import com.beltetia.ui.peerAssessmentSummaryShown
import com.beltetia.ui.scoutAssessmentCompleted
import com.beltetia.ui.scoutAssessmentHomeTeamShown
import com.beltetia.ui.scoutAssessmentAwayTeamShown
import com.beltetia.ui.scoutAssessmentSummaryShown
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.display
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.view.invite.invitetypes.TeamInvite
import com.beltetia.ui.view.media.upload.TeamHeaderView
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import com.beltetia.ui.view.widget.state.NsErrorView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import kotlin.math.min

/**
 * The no-arg primary constructor lets the framework recreate the fragment; params arrive through
 * the secondary constructor or a later with call.
 */
@AndroidEntryPoint
class PeerAssessmentFragment() :
    Hilt_PeerAssessmentFragment(R.layout.fragment_peer_assessment) {

    /**
     * Hands the params to the with helper, and the params getter reads them back.
     */
    constructor(params: PeerAssessmentParams) : this() {
        with(params)
    }

    override val themeNsEnabled: Boolean = true

    /**
     * A currentStepPosition of -1 means no step is shown yet; resetFlow sets it back to -1 before
     * moving to step 0.
     */
    @Parcelize
    data class SavedState(
        var currentStepPosition: Int = -1
    ) : Parcelable

    val viewModel: PeerAssessmentViewModel by activityViewModels()
    /**
     * Stays empty until update runs, so updateFlow ignores any index of 0 or more before init
     * succeeds.
     */
    var steps: List<PeerAssessmentStep> = emptyList()
    /**
     * Each shown page adds one back stack entry, so count minus one is the index of the top page;
     * popping from 3 entries to 2 calls updateFlow(1).
     */
    private val onBackStackChanged = {
        updateFlow(childFragmentManager.backStackEntryCount - 1)
    }
    /**
     * One shared instance, so updateHeader can detach it from every team live data before
     * attaching it to the next one.
     */
    private val teamHeaderObserver = Observer<Team> {
        updateHeader(it)
    }
    /**
     * The team shown in the header, kept so updateHeader can skip a repeat of the same team id.
     */
    var currentTeam: Team? = null

    val params: PeerAssessmentParams
        get() = params()

    override val savedState: SavedState
        get() = savedState { SavedState() }

    /**
     * Only steps with a fragment factory; updateFragments pushes these onto the child back stack.
     */
    val pages get() = steps.filter { it.newInstance != null }

    /**
     * Null while the position is -1 or past the end of steps.
     */
    val currentStep get() = steps.getOrNull(savedState.currentStepPosition)

    /**
     * Maps the params to the origin used for tracking and sharing: coach or peer for a team, scout
     * for a match.
     */
    val presentationContext: ViewOrigin
        get() {
            return when (val params = params) {
                is PeerAssessmentParams.Team -> {
                    if (params.asCoach) {
                        ViewOrigin.COACH_ASSESSMENT
                    } else {
                        ViewOrigin.PEER_ASSESSMENT
                    }
                }
                is PeerAssessmentParams.Match -> {
                    ViewOrigin.SCOUT_ASSESSMENT
                }
            }
        }

    /**
     * All observers are attached before initialVerification runs, so its first result reaches
     * them.
     */
    private fun bindUi(savedInstanceState: Bundle?) {
        viewModel.confirmationLiveData.observeAll(viewLifecycleOwner, {
            complete()
        }, {
            updateConfirmationLoading(it)
        }, {
            updateConfirmationError(it)
        })

        viewModel.annotationsLiveData.observe(viewLifecycleOwner, Observer {
            updateCta(currentStep)
        })

        // True only when there is no saved bundle; update then resets the flow instead of
        // restoring the saved position.
        val hasState = savedInstanceState == null
        viewModel.initLiveData.observeAll(viewLifecycleOwner, {
            update(hasState)
        }, { isLoading ->
            if (isLoading) {
                requireView().findViewById<NsErrorView>(R.id.error_view).gone()
            }
            requireView().findViewById<View>(R.id.loading_view).visibleGone(isLoading)
        }, {
            // If the team is invalid and a different main-team slug is offered, the params switch
            // to that slug and verification runs again on the next frame. The inequality check
            // stops a retry loop on the same slug.
            val p = params
            if (p is PeerAssessmentParams.Team && it is InvalidTeamException && it.mainTeamFallbackSlug != null) {
                if (it.mainTeamFallbackSlug != it.teamSlug) {
                    with(p.copy(teamSlug = it.mainTeamFallbackSlug))
                    view?.post {
                        viewModel.initialVerification(params)
                    }
                    return@observeAll
                }
            }

            // Any other init error shows the error view; its button re-runs verification.
            requireView().findViewById<NsErrorView>(R.id.error_view).apply {
                visible()
                setError(it)
            }
        })

        viewModel.initialVerification(params)
    }

    /**
     * Returns whether the caller should advance now. Confirmation starts confirm and returns
     * false, because advancing happens later through complete and the success dialog. Invite
     * returns what teamInvite returns.
     */
    private fun checkNextStep(): Boolean {
        when (currentStep) {
            is PeerAssessmentStep.Confirmation -> {
                viewModel.confirm(params)
                return false
            }
            is PeerAssessmentStep.Invite -> {
                return teamInvite()
            }
            else -> return true
        }
    }

    /**
     * Runs when confirmation succeeds: tracks, publishes the change event, fills the progress bar,
     * sets RESULT_OK, and only then shows the success dialog that advances the flow.
     */
    private fun complete() {
        when (val p = params) {
            is PeerAssessmentParams.Team -> {
                if (p.asCoach) {
                    Tracker.coachAssessmentCompleted()
                } else {
                    Tracker.peerAssessmentCompleted()
                }
                PeerAssessmentEvent.publishTeam(p.teamSlug)
            }
            is PeerAssessmentParams.Match -> {
                // Reports the user counts of the first and second selection annotations, or 0 for
                // a missing one.
                viewModel.getSelectionAnnotationsUsers().let { annotations ->
                    Tracker.scoutAssessmentCompleted(
                        annotations?.getOrNull(0)?.users?.size ?: 0,
                        annotations?.getOrNull(1)?.users?.size ?: 0
                    )
                }
                MatchChangedEvent.publish(p.matchSlug, type = MatchChangedType.UPDATED)
            }
        }

        // Fills the bar to max. max leaves out Confirmation and Invite, so the bar reads full at
        // the end.
        requireView().findViewById<LinearProgressIndicator>(R.id.progress_view).let {
            it.setProgressCompat(it.max, true)
        }

        requireActivity().setResult(Activity.RESULT_OK)
        onCompleteSuccess()
    }

    /**
     * Going past the last step leaves the screen. Example: a match flow has 3 steps, so from
     * Confirmation at 2 the next index is 3 and navigateUp runs. Otherwise updateFlow may stop at
     * an earlier incomplete step.
     */
    private fun nextStep() {
        val nextStepIndex = savedState.currentStepPosition + 1
        if (nextStepIndex >= steps.size) {
            navigateUp()
        } else {
            updateFlow(nextStepIndex)
            view?.hideKeyboard()
        }
    }

    /**
     * The dialog callback advances, so a team flow moves on to Invite and a match flow leaves.
     */
    private fun onCompleteSuccess() {
        LottieAnimationDialogFragment.showSuccessDialog(childFragmentManager, requireTheme()) {
            nextStep()
        }
    }

    /**
     * Pops every child page and clears the position. With nextStep true, the flow then moves to
     * step 0; updateConfirmationError passes false so the container stays empty behind the error
     * view.
     */
    private fun resetFlow(nextStep: Boolean = true) {
        childFragmentManager.popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
        savedState.currentStepPosition = -1
        if (nextStep) {
            nextStep()
        }
    }

    /**
     * A step without a factory adds nothing. Each page goes on the back stack, so the entry count
     * keeps pace with the shown pages. The first step gets no slide animation.
     */
    private fun stackFragment(step: PeerAssessmentStep) {
        val fragment = step.newInstance?.invoke()
        val transaction = fragment?.let {
            val tx = childFragmentManager.beginTransaction()
            if (step != steps[0]) {
                tx.setCustomAnimations(
                    R.anim.slide_in_right_fade_1,
                    R.anim.slide_half_out_left_fade,
                    R.anim.slide_in_half_left_fade,
                    R.anim.fade_out,
                )
            }
            tx.replace(R.id.container_view, it, step.key)
                .addToBackStack(null)
        }

        transaction?.commit()
    }

    /**
     * Match params return true, so the flow advances normally. For a team, it opens the share
     * sheet and returns false, so the flow stays on Invite.
     */
    private fun teamInvite(): Boolean {
        val teamSlug = (params as? PeerAssessmentParams.Team)?.teamSlug ?: return true

        val contentProvider = TeamInvite(
            context = requireContext(),
            source = presentationContext,
            _teamSlug = teamSlug
        )

        ShareHelper.share(
            share = contentProvider,
            context = requireContext(),
            source = presentationContext
        ).subscribe()
        return false
    }

    /**
     * Sends at most one analytics event per shown step. A team flow splits coach from peer events.
     * A match flow maps player-selection steps 1 and 2 to the home and away events; other steps
     * and numbers send nothing.
     */
    private fun trackPageShown(step: PeerAssessmentStep?) {
        when (val params = params) {
            is PeerAssessmentParams.Team -> {
                val asCoach = params.asCoach

                when (step) {
                    is PeerAssessmentStep.Intro -> {
                        if (asCoach) {
                            Tracker.coachAssessmentStarted(params.source)
                        } else {
                            Tracker.peerAssessmentStarted(params.source)
                        }
                    }
                    is PeerAssessmentStep.PlayerSelection -> {
                        if (asCoach) {
                            Tracker.coachAssessmentSelectPlayerShown(step.stepNumber)
                        } else {
                            Tracker.peerAssessmentSelectPlayerShown(step.stepNumber)
                        }
                    }
                    is PeerAssessmentStep.Confirmation -> {
                        if (asCoach) {
                            Tracker.coachAssessmentSummaryShown()
                        } else {
                            Tracker.peerAssessmentSummaryShown()
                        }
                    }
                    is PeerAssessmentStep.Invite -> {
                        // nothing
                    }
                    else -> {}
                }
            }
            is PeerAssessmentParams.Match -> {
                when (step) {
                    is PeerAssessmentStep.PlayerSelection -> {
                        when (step.stepNumber) {
                            1 -> Tracker.scoutAssessmentHomeTeamShown()
                            2 -> Tracker.scoutAssessmentAwayTeamShown()
                        }
                    }
                    is PeerAssessmentStep.Confirmation -> {
                        Tracker.scoutAssessmentSummaryShown()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds the steps and sets the progress max to the steps before Confirmation and Invite: 6
     * team steps give 4, 3 match steps give 2. A restore re-shows the saved position with
     * forceUpdate, so the UI is rebuilt even though the position has not changed.
     */
    private fun update(firstLaunch: Boolean) {
        steps = Companion.steps(params)
        requireView().findViewById<ProgressBar>(R.id.progress_view).let {
            it.max = steps.toMutableList()
                .apply {
                    removeAll { step ->
                        step is PeerAssessmentStep.Confirmation
                                || step is PeerAssessmentStep.Invite
                    }
                }
                .size
        }

        requireView().findViewById<NsErrorView>(R.id.error_view).gone()

        when {
            firstLaunch -> resetFlow()
            else -> updateFlow(savedState.currentStepPosition, true)
        }
    }

    /**
     * A user error empties the flow, hides the container and shows the error as text only. Any
     * other error is only displayed.
     */
    private fun updateConfirmationError(error: Throwable) {
        when (error) {
            is UserError.UserErrorException -> {
                resetFlow(false)
                error.handle()

                requireView().findViewById<FrameLayout>(R.id.container_view).gone()
                requireView().findViewById<NsErrorView>(R.id.error_view).let {
                    it.setError(error)
                    it.visible()
                }
                requireView().findViewById<NsErrorView>(R.id.error_view).showTextsOnly()
            }
            else -> {
                error.display()
            }
        }
    }

    /**
     * Skip is offered only while a skippable step is still incomplete.
     */
    private fun getShowSkip(annotation: PeerAssessmentStepAnnotation<*>): Boolean {
        return annotation.isSkippable && !annotation.isComplete()
    }

    /**
     * While skip is offered, the next button is hidden and the method returns early, so enablement
     * is not touched. The hint text appears only on player selection.
     */
    private fun updateCta(step: PeerAssessmentStep?) {
        val annotation = step?.let { viewModel.getAnnotation(it) }
        if (annotation != null && getShowSkip(annotation)) {
            requireView().findViewById<AppCompatTextView>(R.id.text_skip).visible()
            requireView().findViewById<AppCompatTextView>(R.id.text_cta_subtitle)
                .textOrGone(
                    if (step is PeerAssessmentStep.PlayerSelection) {
                        stringRes(R.string.skip_players_selection_cta_hint, requireContext())
                    } else {
                        null
                    }
                )

            requireView().findViewById<TextSwitcher>(R.id.switcher_next).gone()
            return
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.text_skip).gone()
            requireView().findViewById<AppCompatTextView>(R.id.text_cta_subtitle).gone()
        }

        // Player selection uses a different label for team and match flows.
        val labelRes = when (step) {
            is PeerAssessmentStep.Intro -> R.string.peer_assessment_intro_cta
            is PeerAssessmentStep.PlayerSelection -> {
                when (params) {
                    is PeerAssessmentParams.Team -> R.string.peer_assessment_player_selection_cta
                    is PeerAssessmentParams.Match -> R.string.select_scouts_assessments_cta
                }
            }
            is PeerAssessmentStep.Confirmation -> R.string.peer_assessment_confirmation_cta
            is PeerAssessmentStep.Invite -> R.string.peer_assessment_invite_cta
            else -> null
        }

        // Sets the text without animation when the switcher is empty or has no label, and animates
        // only a real change. A null label hides the switcher as invisible, so it keeps its space.
        val label = labelRes?.let { stringRes(it, requireContext()) }
        requireView().findViewById<TextSwitcher>(R.id.switcher_next).let {
            val t = it.currentView as TextView

            if (t.text.isNullOrEmpty() || label == null) {
                it.setCurrentText(label)
            } else {
                if (t.text.toString() != label) {
                    it.setText(label)
                }
            }
            it.visibleInvisible(label != null)
        }

        updateCtaEnabled(step)
    }

    /**
     * Central navigation step. A non-negative target is cut back to the first step up to it whose
     * annotation is invalid, so the user cannot jump past an incomplete step. Example: a target of
     * 3 with step 1 invalid gives 1. The -1 that comes from an emptied back stack passes through.
     */
    private fun updateFlow(nextStepIndex: Int, forceUpdate: Boolean = false) {
        if (nextStepIndex >= steps.size) return

        // first step up to the requested one whose annotation is not valid yet
        val stepIndex = if (nextStepIndex < 0) {
            nextStepIndex
        } else {
            steps.subList(0, nextStepIndex + 1).indexOfFirst { !viewModel.validateAnnotation(it) }
                .takeIf { it != -1 }
                ?: nextStepIndex
        }

        // Does nothing when already on that step, unless forced.
        if (forceUpdate || savedState.currentStepPosition != stepIndex) {
            val stepPosition = updateFragments(stepIndex)
            // The Invite check reads the requested index, not the resolved position.
            val currentStep = steps.getOrNull(nextStepIndex)

            // Reaching Invite with no fake users among the selections leaves the flow instead of
            // showing the step. The saved position is then not updated.
            if (currentStep is PeerAssessmentStep.Invite) {
                val annotations = viewModel.getSelectionAnnotationsUser()
                val fakeAnnotations =
                    annotations?.filter { it.user.user.isFakeUser }
                if (fakeAnnotations.isNullOrEmpty()) {
                    navigateUp()
                    return
                }
            }

            updateStepUi(stepPosition)
            savedState.currentStepPosition = stepPosition
        }
    }

    /**
     * The back stack count minus one is the top page index. If that is above the target, it pops
     * the difference. If it is below, it pushes pages from the count up to min(target, last page
     * index), stopping after the first invalid page and returning its index. Example: 1 entry with
     * target 3 pushes pages 1, 2 and 3; if page 2 is invalid, it returns 2.
     */
    private fun updateFragments(nextStepIndex: Int): Int {
        val currentStepIndex = childFragmentManager.backStackEntryCount

        val transactionsCount = currentStepIndex - 1
        if (transactionsCount > nextStepIndex) {
            for (i in 0 until transactionsCount - nextStepIndex) {
                childFragmentManager.popBackStack()
            }
        } else if (transactionsCount < nextStepIndex) {
            for (i in currentStepIndex..min(nextStepIndex, pages.lastIndex)) {
                stackFragment(pages[i])
                val isValid = viewModel.validateAnnotation(pages[i])
                if (!isValid) {
                    return i
                }
            }
        }
        // A target past the last page pushes no more pages but is still returned as the position.
        return nextStepIndex
    }

    /**
     * On a match player-selection step, the header follows that step's team. The shared observer
     * is first removed from every team live data, so only one team feeds the header. Any other
     * case clears the header.
     */
    private fun updateHeader(currentStep: PeerAssessmentStep?) {
        when {
            params is PeerAssessmentParams.Match && currentStep is PeerAssessmentStep.PlayerSelection -> {
                // cleanup
                viewModel.teamLiveDatas.values.forEach {
                    it.removeObserver(teamHeaderObserver)
                }
                viewModel
                    .team(currentStep)
                    .observe(viewLifecycleOwner, teamHeaderObserver)
            }
            else -> {
                updateHeader(null as Team?)
            }
        }
    }

    /**
     * Returns early only when a non-null team has the same id as the one shown, so clearing always
     * runs. With no team, the app bar is collapsed and locked; a team expands and unlocks it.
     */
    private fun updateHeader(team: Team?) {
        val currentTeam = currentTeam
        if (currentTeam != null && currentTeam.idAsString == team?.idAsString) {
            return
        }
        this.currentTeam = team
        requireView().findViewById<TeamHeaderView>(R.id.team_header).update(team)
        val title = team?.displayName
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title = title
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).title = title
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(team != null)
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setLocked(team == null)
        updateCollapsingToolbarMargins()
    }

    /**
     * The progress bar shows only for indices in [0, max). For a team flow with max 4, it hides on
     * Confirmation at 4 and Invite at 5. The container hides when no page exists at that index.
     */
    private fun updateStepUi(newStepIndex: Int): PeerAssessmentStep? {
        // update progress
        requireView().findViewById<LinearProgressIndicator>(R.id.progress_view)
            .apply {
                setProgressCompat(newStepIndex, true)

                showHideFade(newStepIndex >= 0 && newStepIndex < max, hideVisibility = View.INVISIBLE)
            }

        val currentStep = steps.getOrNull(newStepIndex)

        updateHeader(currentStep)
        updateCta(currentStep)
        trackPageShown(currentStep)

        requireView().findViewById<FrameLayout>(R.id.container_view).let {
            it.visibleInvisible(pages.getOrNull(newStepIndex) != null)
        }

        // On Invite, the toolbar shows a close icon, because back there leaves the flow.
        val navIconId =
            if (currentStep is PeerAssessmentStep.Invite) {
                R.drawable.ic_close_24dp
            } else {
                resolveResId(R.attr.homeAsUpIndicator, requireContext())
            }

        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)
            .setNavigationIcon(navIconId)

        return currentStep
    }

    /**
     * Next is enabled only while the step's annotation validates, and is enabled when there is no
     * step.
     */
    private fun updateCtaEnabled(step: PeerAssessmentStep?) {
        requireView().findViewById<TextSwitcher>(R.id.switcher_next).let {
            it.enabled(step?.let { viewModel.validateAnnotation(it) } ?: true)
        }
    }

    /**
     * Lets the root animate size changes when views appear or disappear.
     */
    override fun initViewWithBundle(view: View, savedInstanceState: Bundle?) {
        (view as ViewGroup).also {
            it.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Up from Invite leaves the flow; any other step goes through the same back handling as
        // the system back button.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).setUp {
            if (currentStep is PeerAssessmentStep.Invite) {
                navigateUp()
                true
            } else {
                onBackPressed()
            }
        }

        // The offset is 0 when expanded and negative while collapsing. With height 300, an offset
        // of -25 gives (-150 + 300) / 300 = 0.5 alpha, and -50 gives 0.
        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                this.view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.let {
                    it.height.also { height ->
                        requireView().findViewById<TeamHeaderView>(R.id.team_header).subtitleText.alpha =
                            (verticalOffset.toFloat() * TEAM_HEADER_SUBTITLE_ALPHA_AMPLIFIER + height) / height
                    }
                }
            })

        // The team name goes to the toolbar titles in updateHeader, not to the header's own title.
        requireView().findViewById<TeamHeaderView>(R.id.team_header).titleText.invisible()

        // Match headers are filled per step; all other flows start with a cleared, collapsed
        // header.
        if (params !is PeerAssessmentParams.Match) {
            updateHeader(null as Team?)
        }

        // Skip and next share the checkNextStep and nextStep path. Both start hidden until
        // updateCta decides.
        requireView().findViewById<AppCompatTextView>(R.id.text_skip).onClick {
            if (checkNextStep()) {
                nextStep()
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.text_skip).gone()

        requireView().findViewById<TextSwitcher>(R.id.switcher_next).also {
            it.setInAnimation(view.context, R.anim.slide_in_left_fade_text)
            it.setOutAnimation(view.context, R.anim.slide_out_right_fade_text)
        }
        requireView().findViewById<TextSwitcher>(R.id.switcher_next).onClick {
            if (checkNextStep()) {
                nextStep()
            }
        }
        requireView().findViewById<TextSwitcher>(R.id.switcher_next).gone()

        requireView().findViewById<NsErrorView>(R.id.error_view).apply {
            onButtonClicked {
                viewModel.initialVerification(params)
            }
        }

        // Runs last, so every view is set up before data arrives.
        bindUi(savedInstanceState)
    }

    /**
     * Posted so the subtitle has been measured. The expanded title bottom margin is the base
     * margin plus the subtitle height when the subtitle is visible.
     */
    private fun updateCollapsingToolbarMargins() {
        view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.post {
            view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                ?.let { ctl ->
                    val subtitle =
                        requireView().findViewById<TeamHeaderView>(R.id.team_header).subtitleText
                    val subtitleMargin = when {
                        subtitle?.isVisible == true -> subtitle.height
                        else -> null
                    }

                    ctl.expandedTitleMarginBottom = teamHeaderBottomMargin + (subtitleMargin ?: 0)
                }
        }
    }

    /**
     * Base header margin from resources plus 10dp.
     */
    val teamHeaderBottomMargin: Int
        get() {
            return requireContext().resources
                .getDimension(R.dimen.player_assessment_header_margin_bottom).toInt() + 10.dp
        }

    /**
     * Back from Invite leaves the flow. With more than one page, it pops one, and the listener
     * then moves the position. With one page or none, the base class decides. Returns true when
     * handled here.
     */
    override fun onBackPressed(): Boolean {
        when {
            currentStep is PeerAssessmentStep.Invite -> navigateUp()
            childFragmentManager.backStackEntryCount > 1 -> {
                childFragmentManager.popBackStack()
            }
            else -> return super.onBackPressed()
        }
        return true
    }

    private fun updateConfirmationLoading(loading: Boolean) {
        requireView().findViewById<View>(R.id.loading_cta).visibleGone(loading)
    }

    /**
     * Rewrites team params with asCoach from the current user's coaching status, before the view
     * exists, so tracking and the origin use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (params as? PeerAssessmentParams.Team)?.let { teamParams ->
            with(teamParams.copy(asCoach = requireCurrentUser.isCoachingTeam(teamParams.teamSlug)))
        }
    }

    override fun onResume() {
        super.onResume()
        updateCollapsingToolbarMargins()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateCollapsingToolbarMargins()
    }

    /**
     * The listener is added after view state is restored (posted to the next frame) and removed
     * here, so it is only active while the view exists.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(onBackStackChanged)
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        view?.post {
            childFragmentManager.addOnBackStackChangedListener(onBackStackChanged)
        }
    }

    companion object {
        /**
         * Makes the subtitle fully transparent once the toolbar has collapsed by a sixth of its
         * height.
         */
        private const val TEAM_HEADER_SUBTITLE_ALPHA_AMPLIFIER = 6

        /**
         * Dispatches to the per-type builders below.
         */
        fun steps(params: PeerAssessmentParams): List<PeerAssessmentStep> {
            return when (params) {
                is PeerAssessmentParams.Team -> steps(params)
                is PeerAssessmentParams.Match -> steps(params)
            }
        }

        /**
         * Builds 6 team steps: Intro, player selections numbered 1 to 3, Confirmation, then
         * Invite.
         */
        fun steps(params: PeerAssessmentParams.Team): List<PeerAssessmentStep> {
            return mutableListOf<PeerAssessmentStep>().also {
                it += PeerAssessmentStep.Intro(params)

                repeat(3) { i ->
                    it += PeerAssessmentStep.PlayerSelection(params, i + 1)
                }

                it += PeerAssessmentStep.Confirmation(params)
                it += PeerAssessmentStep.Invite(params)
            }
        }

        /**
         * Builds 3 match steps: player selections 1 and 2, then Confirmation, with no Intro or
         * Invite.
         */
        fun steps(params: PeerAssessmentParams.Match): List<PeerAssessmentStep> {
            return mutableListOf<PeerAssessmentStep>().also {
                repeat(2) { i ->
                    it += PeerAssessmentStep.PlayerSelection(params, i + 1)
                }

                it += PeerAssessmentStep.Confirmation(params)
            }
        }
    }
}
