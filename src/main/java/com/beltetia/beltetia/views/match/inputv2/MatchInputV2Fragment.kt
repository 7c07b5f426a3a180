/*
 * Hosts a step-by-step match input flow, showing one child fragment at a time in a single
 * container. A Cicerone router, handed to MatchInputFlowViewModel, drives step changes; the
 * SupportAppNavigator built here applies them only while the fragment is resumed. The view model's
 * LiveData streams set the progress bar, the button state, the loading state, the dialogs and the
 * final output. Each back stack change reports the visible child's FlowTarget back to the view
 * model. Results from the edit-match screen and the result picker dialog are written back into the
 * view model's match.
 */
package com.beltetia.beltetia.views.match.inputv2

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.userTeamSlug
import com.beltetia.domain.utils.MatchUtils
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.view.base.BundleAwareViewModelFactory
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.creatematch.CreateMatchActivity
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel.FlowTarget
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.beltetia.views.support.deleteuser.SupportAppNavigator
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.activityViewLineupEditButtonTapped
import com.beltetia.ui.model.support.ReportPlayerPayload
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.match.resultdialog.MatchResultDialog
import com.beltetia.ui.view.widget.ProgressBarIndicator
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_match_input_v2.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class MatchInputV2Fragment : BaseFragment(R.layout.activity_match_input_v2) {

    /**
     * Created in initViewModel from the fragment arguments, so everything that reads it must run
     * after onViewCreated has started.
     */
    lateinit var viewModel: MatchInputFlowViewModel
    private lateinit var navigator: SupportAppNavigator
    private lateinit var cicerone: Cicerone<Router>

    /**
     * Callback for the finished flow; requestFinish passes each MatchSavedOutput to it. The
     * default lambda wraps the item in a one-item Observable, and a host can replace the whole
     * action.
     */
    var doneActionOutput: KAction<in MatchSavedOutput, MatchSavedOutput> = KAction({ item ->
        Observable.just(item)
    })

    companion object {
        // Lets onActivityResult pick out the reply from the CreateMatchActivity launched in
        // editMatch.
        private const val EDIT_MATCH_REQUEST_CODE = 13254

        /**
         * Fade animation default time
         */
        const val FADE_DEFAULT_TIME = 500L

        /**
         * Move animation default time
         */
        const val MOVE_DEFAULT_TIME = 1000L

        // The one container where the navigator places step fragments; currentFlowTarget and
        // currentFlowTargetable read the same id, so they always see the fragment the navigator
        // last showed.
        private const val FRAGMENT_CONTAINER_ID = R.id.child_fragment_container

        // Reads and writes the same "source" key that arguments() fills, so both views of the
        // Bundle stay in step.
        var Bundle.source: Origin? by BundleExtraParcelable<Origin>("source")

        // Shares the "match_slug" key with arguments(); showConfirmExitDialog reads it for
        // tracking.
        var Bundle.matchSlug: String? by BundleExtraString("match_slug")

        fun arguments(
            matchSlug: String?,
            teamSlug: String?,
            source: Origin?,
            target: FlowTarget? = null,
            didYouPlay: Boolean? = null
        ) = Bundle().apply {
            putString("match_slug", matchSlug)
            putString("team_slug", teamSlug)
            putParcelable("source", source)
            putParcelable("target", target)
            // The key is left out when didYouPlay is null, so a reader can tell "not given" apart
            // from false.
            if (didYouPlay != null) {
                putBoolean("did_you_play", didYouPlay)
            }
        }

        @JvmStatic
        fun newInstance(
            matchSlug: String?,
            teamSlug: String?,
            source: Origin?,
            target: FlowTarget? = null,
            didYouPlay: Boolean? = null
        ) = MatchInputV2Fragment().apply {
            // Placing the values in arguments lets them survive recreation, and
            // BundleAwareViewModelFactory gets them from there.
            arguments = arguments(matchSlug, teamSlug, source, target, didYouPlay)
        }
    }

    override fun onResume() {
        super.onResume()
        // Router commands take effect only while a navigator is set; Cicerone holds commands sent
        // with no navigator until one is set again in the next onResume.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause so no fragment transaction is run on a fragment that is
        // pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        // currentFlowTarget is read after the change, so the view model learns which step is now
        // on top after each push or pop.
        viewModel.onCurrentFlowTargetChanged(currentFlowTarget)
    }

    /**
     * Order matters: the navigator needs the child FragmentManager, and cicerone must exist before
     * onResume reads navigatorHolder. The router is assigned only after bindViewModel has already
     * called onViewModelBound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigator()
        cicerone = Cicerone.create()
        initViewModel()
        initViews()
        viewModel.router = cicerone.router
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            BundleAwareViewModelFactory(arguments, ViewModelProvider.AndroidViewModelFactory(App.getInstance()))
        )
            .get(MatchInputFlowViewModel::class.java)
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel.let {
            it.flowProgress.observe(viewLifecycleOwner) { flowProgress -> setProgress(flowProgress) }
            // Any new match value, including one set from onActivityResult, sends the view model
            // its update callback.
            it.matchLiveData.observe(viewLifecycleOwner) { viewModel.onMatchLiveDataUpdated() }
            it.finishLiveEvent.observe(viewLifecycleOwner) { output -> requestFinish(output) }
            it.askConfirmExitEvent.observe(viewLifecycleOwner) { showConfirmExitDialog() }
            it.showEditResultEvent.observe(viewLifecycleOwner) { match -> showResultPickerDialog(match) }
            // The view model sends a function and receives the visible step fragment, or null when
            // that fragment does not implement MatchInputFlowTargetable.
            it.getFlowTargetableEvent.observe(viewLifecycleOwner) { getTarget ->
                getTarget(currentFlowTargetable)
            }
            it.continueEnabledStateLiveData.observe(viewLifecycleOwner) { isEnabled ->
                next_button.isEnabled = isEnabled
            }
            it.showEditMatchLiveEvent.observe(viewLifecycleOwner) { match ->
                editMatch(match.first, match.second)
            }
            // While loading, the Lottie view is shown and both step buttons are hidden, so no step
            // can be started twice.
            it.loadingData.observe(viewLifecycleOwner) { loading ->
                requireView().findViewById<LottieAnimationView>(R.id.loading_lottie)
                    .visibleGone(loading)
                next_button.visibleInvisible(!loading)
                previous_step_fab.visibleInvisible(!loading)
            }

            // Called last, so every observer is already in place when the view model first emits.
            it.onViewModelBound()
        }
    }

    private val currentFlowTarget: FlowTarget?
        get() {
        // Returns null when the container is empty, when the fragment has no "FLOW_TARGET"
        // argument, or when that value is not a FlowTarget.
        return childFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID)
            ?.arguments?.getParcelable<Parcelable>("FLOW_TARGET") as? FlowTarget
        }

    private val currentFlowTargetable: MatchInputFlowTargetable?
        get() {
            return (childFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID)
                as? MatchInputFlowTargetable)
        }

    private fun showConfirmExitDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity, R.style.AlertDialogThemeLight_Destructive_Negative)
                .setTitle(App.getLocalizedString(R.string.close_match_title))
                .setPositiveButton(R.string.close_match_save_button) { dialog, _ ->
                    dialog.dismiss()

                    // true means save before leaving; the discard button below passes false after
                    // sending the tracking event.
                    viewModel.requestCancelFlow(true)
                }
                .setNegativeButton(R.string.close_match_discard_button) { dialog, _ ->
                    Tracker.matchInputExitDiscarded(arguments?.matchSlug)

                    viewModel.requestCancelFlow(false)
                    dialog.dismiss()
                }
                .setNeutralButton(R.string.utility_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * flowProgress holds the current step counted from 1, the total step count and the current
     * FlowTarget. A first value of 0 leaves the controls unchanged.
     */
    private fun setProgress(flowProgress: Triple<Int, Int, FlowTarget>) {
        if (flowProgress.first == 0) {
            return
        }

        requireView().findViewById<Button>(R.id.next_button).let {
            it.setTextRes(
                if (flowProgress.third.shouldSaveOnContinue()) {
                    R.string.utility_save
                } else {
                    R.string.utility_next
                }
            )
        }
        // The check icon appears only on the last step. For example, (3, 3, t) shows the check and
        // (2, 3, t) shows the forward arrow.
        requireView().findViewById<Button>(R.id.next_button).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (flowProgress.first == flowProgress.second) {
                R.drawable.ic_check_black_24dp
            } else {
                R.drawable.ic_arrow_forward_black_24dp
            },
            0
        )

        // The back button appears from step 2 on; it is hidden on step 1 because there is no
        // earlier step.
        if (flowProgress.first > 1) {
            requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).show()
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).hide()
        }
        requireView().findViewById<ProgressBarIndicator>(R.id.page_indicator_fl).let {
            it.stepCount = flowProgress.second
            // The indicator counts from 0, so step 3 of 5 gives currentStep 2.
            it.currentStep = flowProgress.first - 1
        }
    }

    private fun showResultPickerDialog(match: NewMatch) {
        // The dialog gets a copy, so edits made in it leave match unchanged until the dismiss
        // callback copies the teams over.
        val dialog =
            MatchResultDialog.newInstance(match.slug, match.copy(), origin = ViewOrigin.MATCH_INPUT)
        dialog.setOnMatchResultDialogDismissListener(object : MatchResultDialog.OnDismissListener {
            override fun onDismissed(result: NewMatch?) {
                // Compares the current match with the dialog result to decide whether the lowered
                // score must be confirmed first.
                val areReducedScores = MatchUtils.resultReduced(match, result)

                if (areReducedScores) {
                    activity?.let { activity ->
                        AlertDialog.Builder(activity, R.style.AlertDialogThemeLight_Destructive_Negative)
                            .setTitle(R.string.utility_warning)
                            .setMessage(R.string.edit_match_with_reduced_scores_warning_message)
                            .setPositiveButton(R.string.utility_ok) { di, _ ->
                                match.userTeam = result?.userTeam
                                // Both teams come from result; when result is null, both fields
                                // are set to null before saving.
                                match.opponentTeam = result?.opponentTeam
                                viewModel.saveMatchResult(match)

                                di.dismiss()
                            }
                            .setNegativeButton(R.string.utility_cancel) { d, _ -> d.dismiss() }
                            .create()
                            .also { dialog ->
                                dialog.setCanceledOnTouchOutside(false)
                                // Touching outside cannot close the warning, so only OK saves and
                                // only Cancel drops the change.
                                dialog.show()
                            }
                    }
                } else {
                    match.userTeam = result?.userTeam
                    match.opponentTeam = result?.opponentTeam
                    viewModel.saveMatchResult(match)
                }
            }
        })
        dialog.show(childFragmentManager, MatchResultDialog::class.java.name)
    }

    private fun editMatch(match: NewMatch?, options: EditMatchOptions) {
        // The popup is anchored to the edit button, and EditMatchOptions decides whether the
        // edit-match and edit-result items are shown.
        PopupMenu(ContextThemeWrapper(activity, R.style.PopupMenu_Light), edit_match_ibtn).apply {
            menuInflater.inflate(R.menu.menu_match_input, menu)
            menu.findItem(R.id.action_edit_match).isVisible = options.canEditMatch
            menu.findItem(R.id.action_edit_result).isVisible = options.canEditResult
            setOnMenuItemClickListener { item ->
                if (match != null) {
                    Tracker.activityViewLineupEditButtonTapped(item.itemId)
                    when (item.itemId) {
                        R.id.action_edit_match -> {
                            // The reply comes back in onActivityResult under
                            // EDIT_MATCH_REQUEST_CODE.
                            startActivityForResult(
                                CreateMatchActivity.editMatch(
                                    requireActivity(),
                                    match = match,
                                    userTeamSlug = match.userTeamSlug ?: "",
                                    source = ViewOrigin.MATCH_INPUT
                                ),
                                EDIT_MATCH_REQUEST_CODE
                            )
                        }
                        R.id.action_edit_result -> showResultPickerDialog(match)
                        R.id.action_report_user -> {
                            context?.let { context ->
                                SupportActivity.start(
                                    context,
                                    ViewOrigin.MATCH_INPUT,
                                    SupportOption.REPORT_PROBLEM_REPORT_PLAYER,
                                    ReportPlayerPayload(matchId = viewModel.matchLiveData.value?.id?.toString())
                                )
                            }
                        }
                    }
                }
                true
            }
        }.show()
    }

    fun initViews() {
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
            viewModel.onForwardCommandClick()
        }
        requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).setOnClickListener {
            viewModel.onBackCommandClick()
        }
        requireView().findViewById<ImageButton>(R.id.close_btn).setOnClickListener {
            viewModel.onCloseClicked()
        }
        requireView().findViewById<ImageButton>(R.id.edit_match_ibtn).let {
            // The edit button is made visible here; onEditMatchClicked leads to
            // showEditMatchLiveEvent and then editMatch.
            it.visible()
            it.setOnClickListener { viewModel.onEditMatchClicked() }
        }
    }

    private val navigatorHolder: NavigatorHolder
        get() = cicerone.navigatorHolder

    private fun initNavigator() {
        // Every child transaction goes through this navigator into FRAGMENT_CONTAINER_ID, which
        // the back stack listener then reads.
        navigator = object : SupportAppNavigator(requireActivity(), childFragmentManager, FRAGMENT_CONTAINER_ID) {
            override fun configureFragmentTransaction(currentFragment: Fragment?, nextFragment: Fragment?, fragmentTransaction: FragmentTransaction) {
                // The four animations are, in order, enter, exit, pop enter and pop exit, so going
                // back plays the reverse slides.
                fragmentTransaction?.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left_fade,
                    R.anim.slide_in_left_fade,
                    R.anim.slide_out_right
                )

                currentFragment?.let {
                    it.exitTransition = Fade().also { it.duration = FADE_DEFAULT_TIME }
                }

                nextFragment?.let {
                    // The shared elements move over MOVE_DEFAULT_TIME while the fades run for
                    // FADE_DEFAULT_TIME.
                    it.sharedElementEnterTransition = TransitionSet().also {
                        val resId = android.R.transition.move
                        it.addTransition(TransitionInflater.from(requireActivity()).inflateTransition(resId)!!)
                        it.duration = MOVE_DEFAULT_TIME
                    }
                }

                nextFragment?.let {
                    it.enterTransition = Fade().also { it.duration = FADE_DEFAULT_TIME }
                }

                // Shared elements are matched by transitionName, so the next step needs views with
                // the same names for the move to play.
                val timestampTextView = currentFragment?.view?.findViewById<View>(R.id.timestamp_tv)
                timestampTextView?.let { textView ->
                    fragmentTransaction?.addSharedElement(textView, textView.transitionName)
                }

                val footballField = currentFragment?.view?.findViewById<View>(R.id.football_field_iv)
                footballField?.let { imageView ->
                    fragmentTransaction?.addSharedElement(imageView, imageView.transitionName)
                }
            }
        }
    }

    /**
     * Returns true so the host does no default back handling; the view model handles the step
     * back.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackCommandClick()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The "match" extra is read whatever the resultCode is; a missing or non-NewMatch
            // value leaves the match unchanged.
            EDIT_MATCH_REQUEST_CODE -> {
                (data?.extras?.getParcelable<Parcelable>("match") as? NewMatch)?.let { match ->
                    viewModel.matchLiveData.value = match
                }
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the listener added in onViewCreated, so the listener never runs against a
        // view that is gone.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    private fun requestFinish(output: MatchSavedOutput) {
        // The last step of the flow, reached through finishLiveEvent.
        doneActionOutput.execute(output)
    }
}
