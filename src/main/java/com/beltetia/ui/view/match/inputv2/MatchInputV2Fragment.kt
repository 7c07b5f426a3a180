/*
 * Runs a multi-step match input flow inside one screen. An activity-scoped view model drives the
 * progress bar, the continue button, the dialogs and the finish step, and it navigates through a
 * Cicerone router. The router's commands reach a SupportAppNavigator, which puts child fragments
 * into the frame container. FragmentCreator builds the voting screens and tags each one with its
 * flow target. The fragment reports the visible target back to the view model on every back-stack
 * change and saves it for recreation. The overflow menu and the result dialog let the user edit
 * the match or its score, with a warning before a reduced score is saved.
 */
package com.beltetia.ui.view.match.inputv2

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.MatchUtils
import com.beltetia.lib.extension.ParcelableNonEmptyList
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.activityViewLineupEditButtonTapped
import com.beltetia.ui.databinding.ActivityMatchInputV2Binding
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.invoke
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.match.inputv2.flow.MatchInputScreens
import com.beltetia.beltetia.views.support.deleteuser.SupportAppNavigator
import com.beltetia.beltetia.views.support.deleteuser.SupportAppScreen
import com.beltetia.ui.view.match.inputv2.motmvoting.MotmVotingFragment
import com.beltetia.ui.view.match.inputv2.motmvoting.MotmVotingInviteFragment
import com.beltetia.ui.view.match.output.MatchOutputActivity
import com.beltetia.ui.view.match.output.MatchOutputParams
import com.beltetia.ui.view.match.resultdialog.MatchResultDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@AndroidEntryPoint
class MatchInputV2Fragment() : Hilt_MatchInputV2Fragment<ActivityMatchInputV2Binding>() {

    /**
     * Hands params to the with helper so that the params getter below, which calls params(), can
     * read them back later.
     */
    constructor(params: MatchInputParams) : this() {
        this.with(params)
    }

    /**
     * Scoped to the hosting activity, so the same view model instance outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    val viewModel: MatchInputFlowViewModel by activityViewModels()

    /**
     * Captured from the toolbar in initViews. setProgress puts it back after clearing it on the
     * final target, so it must be set before any progress is applied.
     */
    lateinit var navigationIcon: Drawable

    val params: MatchInputParams
        get() = params()

    /**
     * Every saved output passes through here from requestFinish. A PublishSubject only delivers to
     * subscribers that are already attached when it emits.
     */
    var doneActionOutput: PublishSubject<MatchSavedOutput> = PublishSubject.create()

    override val isThemeNsEnabled: Boolean get() = true

    /**
     * Only the edit-match request is handled. If the intent, its extras or the "match" extra is
     * missing, or the extra is not a NewMatch, the view model is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EDIT_MATCH_REQUEST_CODE -> {
                val match = data?.extras?.getParcelable<Parcelable>("match") as? NewMatch
                if (match != null) {
                    viewModel.updateMatch(match)
                }
            }
        }
    }

    /**
     * Always returns true, so a back press is consumed here and the view model handles it.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackCommandClick()
        return true
    }

    /**
     * Registers the observers, then calls init with the restored target, or params.target on a
     * first launch. LiveData delivers only while the view lifecycle is started, which happens
     * after onViewCreated has also run initViews.
     */
    private fun bindViewModel(restoredTarget: MatchInputFlowViewModel.FlowTarget?, savedInstanceState: Bundle?) {

        with(viewModel) {
            flowProgress.observe(viewLifecycleOwner, ::forwardFlowProgress)
            finishLiveEvent.observe(viewLifecycleOwner, ::onSavedOutput)
            askConfirmExitEvent.observe(viewLifecycleOwner, ::onConfirmExitRequested)
            showEditResultEvent.observe(viewLifecycleOwner, ::onShowResultPicker)
            getFlowTargetableEvent.observe(viewLifecycleOwner, ::onCurrentFlowTargetableChanged)
            continueEnabledStateLiveData.observe(viewLifecycleOwner, ::onContinueEnabledChanged)
            loadingData.observe(viewLifecycleOwner, ::onLoadingChanged)
            init(params, restoredTarget ?: params.target)
        }

        if (savedInstanceState != null) {
            // Restores the voted users written in onSaveInstanceState by replacing matchLiveData
            // with a copy of the current match that holds those users; its other fields are kept.
            savedInstanceState.getParcelableArrayList<User>(KEY_VOTED_USERS)
                ?.let { viewModel.matchLiveData.value = viewModel.match.copy(votedUsers = it) }
        }
    }

    /**
     * The triple is (step, total steps, target) and is read by setProgress. It is ignored once the
     * binding is gone.
     */
    private fun forwardFlowProgress(triple: Triple<Int, Int, MatchInputFlowViewModel.FlowTarget>) {
        binding?.setProgress(triple)
    }

    private fun onSavedOutput(output: MatchSavedOutput) {
        requestFinish(output)
    }

    private fun onConfirmExitRequested(nothing: Unit) {
        showConfirmExitDialog()
    }

    private fun onShowResultPicker(match: NewMatch) {
        showResultPickerDialog(match)
    }

    /**
     * The event carries a callback. It receives the child fragment shown in the container, or null
     * if that fragment does not implement MatchInputFlowTargetable.
     */
    private fun onCurrentFlowTargetableChanged(function: (MatchInputFlowTargetable?) -> Unit) {
        function(currentFlowTargetable)
    }

    private fun onContinueEnabledChanged(isContinueEnabled: Boolean) {
        binding?.buttonCta?.isEnabled = isContinueEnabled
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding { setCtaLoading(isLoading, this) }
    }

    /**
     * While loading, the animation replaces the button. The button is made invisible rather than
     * gone.
     */
    private fun setCtaLoading(isLoading: Boolean, binding: ActivityMatchInputV2Binding) {
        with(binding) {
            lottieLoading.visibleGone(isLoading)
            buttonCta.visibleInvisible(!isLoading)
        }
    }

    /**
     * Created in onViewCreated. navigatorHolder reads through it, so it must not be touched before
     * the view exists.
     */
    private lateinit var cicerone: Cicerone<Router>
    private val navigatorHolder: NavigatorHolder get() = cicerone.navigatorHolder
    private lateinit var navigator: SupportAppNavigator

    /**
     * The !! throws if the toolbar has no navigation icon after setUp. The close button shows only
     * when params.showClose is true.
     */
    fun ActivityMatchInputV2Binding.initViews() {
        buttonCta.setOnClickListener(::onForwardClick)
        toolbarView.setUp(::onBackCommand)
        navigationIcon = toolbarView.navigationIcon!!
        imageOverflow.visible()
        imageOverflow.setOnClickListener(::onOverflowClick)
        imageClose.onClick(::onCloseClick)
        imageClose.visibleGone(params.showClose)
    }

    @Inject
    lateinit var externalNavigator: Navigator

    /**
     * canEdit shows both edit items, while canChangeResult alone shows only the result item. For
     * example, with canEdit false and canChangeResult true, "edit match" is hidden and "edit
     * result" is visible. Items not toggled here keep the visibility set in the menu resource.
     */
    private fun editMatch(binding: ActivityMatchInputV2Binding, match: NewMatch) {
        val isEditAllowed = match.canEdit
        val isResultEditAllowed = match.canChangeResult || isEditAllowed
        PopupMenu(
            ContextThemeWrapper(activity, R.style.PopupMenu_Light),
            binding.imageOverflow
        )
            .apply {
                menuInflater.inflate(R.menu.menu_match_input, menu)
                menu.findItem(R.id.action_edit_match).isVisible = isEditAllowed
                menu.findItem(R.id.action_edit_result).isVisible = isResultEditAllowed
                setOnMenuItemClickListener { onEditMenuItemClick(match, binding, it) }
            }.show()
    }

    private fun onEditMenuItemClick(
        match: NewMatch,
        binding: ActivityMatchInputV2Binding,
        item: MenuItem
    ): Boolean {
        // Every tap is tracked with its item id before it is dispatched, including ids that match
        // no branch below.
        Tracker.activityViewLineupEditButtonTapped(item.itemId)

        when (item.itemId) {
            // Uses EDIT_MATCH_REQUEST_CODE so that the edited match comes back through
            // onActivityResult.
            R.id.action_edit_match -> externalNavigator.toCreateMatch(
                this,
                match,
                EDIT_MATCH_REQUEST_CODE
            )
            R.id.action_edit_result -> {
                showResultPickerDialog(match)
            }
            R.id.action_report_user -> {
                if (binding.context != null) {
                    // The match id is sent as a string, or as null when the match has no id.
                    externalNavigator.toReportUser(this, viewModel.match.id?.toString())
                }
            }
        }
        return true
    }

    /**
     * Builds a navigator over childFragmentManager and the shared container, with FragmentCreator
     * as the screen factory. Every transaction gets slide animations, 500 ms fades and a 1000 ms
     * shared-element move.
     */
    private fun initNavigator() {
        navigator = object : SupportAppNavigator(
            requireActivity(),
            childFragmentManager,
            FRAGMENT_CONTAINER_ID,
            FragmentCreator()
        ) {
            override fun configureFragmentTransaction(
                fragmentOut: Fragment?,
                fragmentIn: Fragment?,
                fragmentTransaction: FragmentTransaction
            ) {
                fragmentTransaction?.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left_fade,
                    R.anim.slide_in_left_fade,
                    R.anim.slide_out_right
                )
                fragmentOut?.exitTransition = Fade().apply {
                    duration = FADE_DEFAULT_TIME
                }
                val sharedElementTransition = TransitionSet().apply {
                    val move = TransitionInflater.from(requireContext())
                        .inflateTransition(android.R.transition.move)
                    move?.let { addTransition(move) }
                    duration = MOVE_DEFAULT_TIME
                }
                fragmentIn?.sharedElementEnterTransition = sharedElementTransition
                fragmentIn?.enterTransition = Fade().apply {
                    duration = FADE_DEFAULT_TIME
                }

                // Shared elements are taken from the outgoing fragment's view and registered under
                // their own transitionName. The incoming layout must use the same names for the
                // move to play, and a missing view simply adds nothing.
                val titleIn = fragmentOut?.view?.findViewById<View>(R.id.text_title)
                titleIn?.let { fragmentTransaction?.addSharedElement(it, it.transitionName) }

                val iconIn = fragmentOut?.view?.findViewById<View>(R.id.match_result_mimr)
                iconIn?.let { fragmentTransaction?.addSharedElement(it, it.transitionName) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cicerone carries out router commands through the navigator set on this holder. It is
        // attached on every resume, which always comes after onViewCreated has created cicerone
        // and navigator.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        viewModel.onCurrentFlowTargetChanged(getCurrentFlowTarget())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the voted users and the visible flow target. The target is null when the container
        // is empty or holds an untagged fragment.
        outState.putParcelableArrayList(KEY_VOTED_USERS, ArrayList(viewModel.match.votedUsers))
        outState.putParcelable(KEY_TARGET, getCurrentFlowTarget())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator and cicerone must exist before the view model gets the router and the
        // observers fire. Both are rebuilt each time the view is created.
        initNavigator()
        cicerone = Cicerone.create()
        bindViewModel(savedInstanceState?.getParcelable(KEY_TARGET), savedInstanceState)
        binding?.initViews()
        viewModel.setRouter(cicerone.router)
        // On each push or pop, the target tag of the new top fragment is reported to the view
        // model.
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    /**
     * Turns a Cicerone screen into a child fragment. Screens other than the two voting ones yield
     * null.
     */
    inner class FragmentCreator : (SupportAppScreen) -> Fragment? {

        override fun invoke(screen: SupportAppScreen): Fragment? = when (screen) {

            is MatchInputScreens.MotmVoting -> {
                // The fragment's output screen is turned on and its title hidden, because this
                // host provides its own toolbar.
                val fragment = MotmVotingFragment()
                fragment(
                    MotmVotingFragment.Params(
                        matchSlug = params.matchSlug,
                        teamSlug = params.teamSlug,
                        showOutput = true,
                        withTitle = false,
                        viewOrigin = ViewOrigin.MATCH_INPUT
                    )
                ).addFlowTarget(MatchInputFlowViewModel.FlowTarget.MOTM_VOTING)
            }

            is MatchInputScreens.MotmVotingInvite -> {
                val fragment = MotmVotingInviteFragment()
                fragment(
                    MotmVotingInviteFragment.Params(
                        invitedUsers = viewModel.match.votedUsers
                            .filter { it.isFakeUser }
                            .let(::ParcelableNonEmptyList),
                        teamSlug = params.teamSlug,
                        source = params.source
                    )
                ).addFlowTarget(MatchInputFlowViewModel.FlowTarget.MOTM_VOTING_INVITE)
            }

            else -> null
        }

        // Tags the fragment with the flow target it shows, read back by getCurrentFlowTarget().
        private fun <F : Fragment> F.addFlowTarget(flowTarget: MatchInputFlowViewModel.FlowTarget): F {
            // Reuses any existing arguments, so the Params set just before by the fragment(...)
            // call are kept next to the tag.
            val args = this.arguments ?: Bundle()
            args.putParcelable("FLOW_TARGET", flowTarget)
            arguments = args
            return this
        }
    }

    private fun onBackCommand(): Boolean {
        viewModel.onBackCommandClick()
        return true
    }

    private fun onForwardClick(view: View) {
        viewModel.onForwardCommandClick()
    }

    private fun onOverflowClick(view: View) {
        val match = viewModel.match
        binding?.let { editMatch(it, match) }
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClicked()
    }

    /**
     * Returns null if no fragment is in the container or if it was not built by FragmentCreator.
     */
    private fun getCurrentFlowTarget(): MatchInputFlowViewModel.FlowTarget? =
        childFragmentManager
            .findFragmentById(FRAGMENT_CONTAINER_ID)
            ?.arguments
            ?.getParcelable("FLOW_TARGET")

    private val currentFlowTargetable
        get() = childFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID) as? MatchInputFlowTargetable

    /**
     * With a context and showOutput, the output activity opens only when matchOutput is present,
     * but navigateUp runs either way. Without showOutput the screen stays. doneActionOutput emits
     * in every case, even when detached.
     */
    private fun requestFinish(savedOutput: MatchSavedOutput) {
        getContext()?.let {
            if (params.showOutput) {
                savedOutput.matchOutput?.let { output ->
                    val activityParams = MatchOutputParams(
                        matchSlug = params.matchSlug,
                        matchOutput = output,
                        viewOrigin = ViewOrigin.MATCH_INPUT
                    )

                    MatchOutputActivity.start(it, activityParams)
                }

                navigateUp()
            }
        }

        doneActionOutput.onNext(savedOutput)
    }

    /**
     * The save choice cancels the flow with shouldSave true. The discard handler below is the only
     * one that tracks the exit.
     */
    private fun onExitConfirmed(di: DialogInterface, _int: Int) {
        di.dismiss()
        viewModel.requestCancelFlow(shouldSave = true)
    }

    private fun onExitDiscarded(di: DialogInterface, _int: Int) {
        Tracker.matchInputExitDiscarded(params.matchSlug)
        viewModel.requestCancelFlow(shouldSave = false)
        di.dismiss()
    }

    private fun onDialogDismissed(di: DialogInterface, _int: Int) {
        di.dismiss()
    }

    /**
     * Updates the progress bar, the toolbar, the close button and the button style for the current
     * step. Step 0 leaves everything as it is.
     */
    private fun ActivityMatchInputV2Binding.setProgress(
        flowProgress: Triple<Int, Int, MatchInputFlowViewModel.FlowTarget>
    ) {
        val step = flowProgress.first

        if (step == 0) return

        // The bar's maximum is the total minus 2. For a total of 7, max is 5, so step 5 on a plain
        // target shows "Done" and step 3 shows "Next".
        val max = flowProgress.second - 2
        val target = flowProgress.third

        linearProgress.max = max
        linearProgress.progress = step

        // This flag is true only for the voting target; it picks the vote label and the footer,
        // and it hides the progress bar.
        val ctaIsEnabled = target == MatchInputFlowViewModel.FlowTarget.MOTM_VOTING
        val isFinalTarget = target == MatchInputFlowViewModel.FlowTarget.MOTM_VOTING_INVITE
        val selectPositionIsEnabled = target == MatchInputFlowViewModel.FlowTarget.SELECT_POSITION
        val isProgressBarGone = ctaIsEnabled || isFinalTarget

        val iconId = when {
            ctaIsEnabled -> R.string.motm_voting_vote_button
            // On the invite target without showOutput, this branch is skipped and the label falls
            // through to the Done/Next check.
            isFinalTarget && params.showOutput -> R.string.vote_added_players_invite_cta
            step == max -> R.string.utility_done
            else -> R.string.utility_next
        }
        imageOverflow.visibleGone(selectPositionIsEnabled)
        toolbarView.navigationIcon = if (isFinalTarget) null else navigationIcon
        imageClose.visibleGone(!isFinalTarget)
        linearProgress.showHideFade(!isProgressBarGone)

        // When the bar is hidden, the container's top is pinned to the parent so it takes the
        // freed space; otherwise it sits below the bar. The two constraints are always swapped
        // together.
        frameContainer
            .layoutParams
            .let { it as ConstraintLayout.LayoutParams }
            .apply {
                if (isProgressBarGone) {
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    topToBottom = linearProgress.id
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }
            }.let { frameContainer.layoutParams = it }

        buttonCta.setTextRes(iconId)
        buttonCta.backgroundTintList = null
        // The final target gets the plain large style, and every other target gets the primary
        // variant.
        buttonCta.style(if (isFinalTarget) R.style.ButtonLargeNs else R.style.ButtonLargeNs_Primary)
        textFooterVote.visibleGone(ctaIsEnabled)
    }

    /**
     * Returns null and shows nothing when the fragment is not attached to an activity.
     */
    private fun showConfirmExitDialog() = activity?.let {
        AlertDialog
            .Builder(it, R.style.AlertDialogThemeDark_Destructive)
            .setTitle(R.string.close_match_title)
            .setPositiveButton(R.string.close_match_save_button, ::onExitConfirmed)
            .setNegativeButton(R.string.close_match_discard_button, ::onExitDiscarded)
            .setNeutralButton(R.string.utility_cancel, ::onDialogDismissed)
            .show()
    }

    /**
     * The dialog works on copy(), a separate NewMatch object, so the original is changed only when
     * the dialog is dismissed.
     */
    private fun showResultPickerDialog(match: NewMatch) {
        val dialog = MatchResultDialog.newInstance(
            matchSlug = match.slug,
            match = match.copy(),
            viewOrigin = ViewOrigin.MATCH_INPUT
        )

        dialog.setOnMatchResultDialogDismissListener(object : MatchResultDialog.OnDismissListener {
            override fun onDismissed(result: NewMatch?) {
                // resultReduced compares the old match with the result, so it must run before the
                // team fields are overwritten. A null result still clears both teams.
                val reduced = MatchUtils.resultReduced(match, result)

                if (reduced) {
                    activity?.let {
                        AlertDialog
                            .Builder(it, R.style.AlertDialogThemeLight_Destructive_Negative)
                            .setTitle(R.string.utility_warning)
                            .setMessage(R.string.edit_match_with_reduced_scores_warning_message)
                            .setPositiveButton(R.string.utility_ok) { di, _ ->
                                match.userTeam = result?.userTeam
                                match.opponentTeam = result?.opponentTeam
                                viewModel.saveMatchResult(match)
                                di.dismiss()
                            }.setNegativeButton(R.string.utility_cancel) { di, _ ->
                                di.dismiss()
                            }.create()
                            .also {
                                // Outside taps are ignored, so the user must choose save or
                                // cancel.
                                it.setCanceledOnTouchOutside(false)
                            }.show()
                    }
                } else {
                    match.userTeam = result?.userTeam
                    match.opponentTeam = result?.opponentTeam
                    viewModel.saveMatchResult(match)
                }
            }
        })

        // Tagged with the dialog's class name in the child fragment manager.
        dialog.show(childFragmentManager, MatchResultDialog::class.java.name)
    }

    /**
     * External destinations, supplied to this fragment by injection.
     */
    interface Navigator {
        fun toCreateMatch(fragment: MatchInputV2Fragment, match: NewMatch, requestCode: Int)
        fun toReportUser(fragment: MatchInputV2Fragment, matchId: String?)
    }

    companion object {
        /**
         * Transition durations in milliseconds, used by the navigator's move and fade transitions.
         */
        const val MOVE_DEFAULT_TIME: Long = 1000
        const val FADE_DEFAULT_TIME: Long = 500

        /**
         * Matched in onActivityResult to recognise the edit-match result.
         */
        private const val EDIT_MATCH_REQUEST_CODE = 13254

        /**
         * The same container is used by the navigator and by the flow target lookups, so they
         * always see the same fragment.
         */
        private val FRAGMENT_CONTAINER_ID = R.id.frame_container
        private const val KEY_TARGET = "target"
        private const val KEY_VOTED_USERS = "voted_users"
    }
}
