/*
 * Shows a match's goals as a list in which each row offers a goal tap and an assist tap, and asks
 * for confirmation before another player's goal or assist is removed. The match comes from the
 * activity-scoped flow view model's live data and is handed to this screen's own view model, and
 * every match update rebuilds the adapter's rows. Removal requests come back from the view model
 * as events. When the event belongs to someone other than the current user, a dialog must be
 * confirmed before the view model is told to remove it. onViewCreated wires the view model before
 * the views.
 */
package com.beltetia.ui.view.match.inputv2.goalsandassists

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.ui.view.base.ViewBindingFragment
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentMatchInputRecyclerViewBinding
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

@AndroidEntryPoint
class MatchInputStepGoalsAndAssistsFragment :
    ViewBindingFragment<FragmentMatchInputRecyclerViewBinding>(),
    MatchInputFlowTargetable {

    companion object {
        /**
         * Stores the origin under the "source" key, the same key the Bundle.source delegate below
         * reads and writes.
         */
        fun newInstance(source: Origin): MatchInputStepGoalsAndAssistsFragment {
            val fragment = MatchInputStepGoalsAndAssistsFragment()
            val bundle = Bundle()
            bundle.putParcelable("source", source)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Extension on any Bundle; it only finds the origin because newInstance writes under the
         * identical "source" key.
         */
        var Bundle.source by BundleExtraParcelable<Origin>("source")
    }

    override val isThemeNsEnabled: Boolean
        get() = true

    // region :::::::::::::::::::::::::::::::::: Injections ::::::::::::::::::::::::::::::::::::::::

    val viewModel: MatchInputStepGoalsAndAssistsViewModel by viewModels()
    /**
     * Scoped to the activity, so every step of the input flow shares this instance and its match
     * live data.
     */
    private val matchInputViewModel: MatchInputFlowViewModel by activityViewModels()

    // endregion

    var adapter: FlexibleAdapter<IFlexible<*>> =
        FlexibleAdapter<IFlexible<*>>(
            listOf(),
            FlexibleAdapter.OnItemClickListener { view, position -> onItemClicked(view!!, position) },
            true
        )

    // region :::::::::::::::::::::::::::::::::: OBSERVATIONS ::::::::::::::::::::::::::::::::::::::::

    override fun saveMatchObservable(): Nothing? = null

    private fun bindViewModel() {
        // The safe call means that if the view model has no live data yet, no match updates ever
        // reach the list.
        viewModel.liveData?.observe(viewLifecycleOwner, Observer(::onMatchUpdated))
        viewModel.removeOtherGoalEvent.observe(viewLifecycleOwner, Observer(::onRemoveGoalRequested))
        viewModel.removeOtherAssistEvent.observe(viewLifecycleOwner, Observer(::onAssistRemoveRequested))
    }

    /**
     * Builds one row per goal in the match's own order and swaps it in without animation, so the
     * list always mirrors the latest match.
     */
    private fun onMatchUpdated(match: NewMatch) {
        adapter.updateDataSet(
            match.goals?.map { GoalAndAssistListItem(it) },
            false
        )
    }

    /**
     * The event value must be non-null, since both branches force-unwrap it. Only a goal scored by
     * someone else goes through the dialog.
     */
    private fun onRemoveGoalRequested(goal: Goal?) {
        if (!currentUserInteractor.isIt(goal?.user)) {
            showConfirmTakeEvent(goal!!, true)
            return
        }

        viewModel.onGoalRemoveConfirm(goal!!)
    }

    /**
     * Checks the assister, not the scorer, so removing your own assist on someone else's goal
     * needs no confirmation.
     */
    private fun onAssistRemoveRequested(goal: Goal) {
        if (!currentUserInteractor.isIt(goal.assist?.user)) {
            showConfirmTakeEvent(goal, false)
            return
        }
        viewModel.oAssistRemoveConfirm(goal)
    }

    // endregion

    // region :::::::::::::::::::::::::::::::::: INIT ::::::::::::::::::::::::::::::::::::::::::::

    val liveData: MutableLiveData<NewMatch>
        get() = matchInputViewModel.matchLiveData

    private fun initViewModel() {
        // Must run before bindViewModel, which observes viewModel.liveData.
        viewModel.setMatch(liveData)
        bindViewModel()
    }

    private fun initViews() {
        binding {
            setupBindingViews(this)
        }
    }

    private fun setupBindingViews(binding: FragmentMatchInputRecyclerViewBinding) {
        // Takes a one-time snapshot of the current match for the result header. Later updates
        // reach only the list, not this header.
        binding.matchResultMimr.set(liveData.value)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
    }

    // endregion

    // region :::::::::::::::::::::::::::::::::: ACTIONS ::::::::::::::::::::::::::::::::::::::::::

    private fun onItemClicked(view: View, position: Int): Boolean {
        // Rows tag their goal and assist views with these ids. A click on a view with any other
        // tag is ignored.
        if (view.tag == R.id.goal_item) {
            viewModel.onGoalClicked((adapter.getItem(position) as? GoalAndAssistListItem)?.goal?.id)
        } else if (view.tag == R.id.assist_item) {
            viewModel.onAssistClicked((adapter.getItem(position) as? GoalAndAssistListItem)?.goal?.id)
        }
        // Returning false tells the adapter not to activate the clicked row.
        return false
    }

    private fun showConfirmTakeEvent(goalEvent: Goal, isGoal: Boolean) {
        context?.let { context ->
            AlertDialog.Builder(context, R.style.AlertDialogThemeLight_Destructive_Negative)
                .setTitle(R.string.utility_warning)
                .setMessage(
                    R.string.match_input_warning_removing_other_players_event.stringRes(
                        context,
                        "user" to if (isGoal) {
                            // With isGoal true the message names the scorer, and otherwise it
                            // names the assister of the same goal.
                            goalEvent.user?.firstName
                        } else {
                            goalEvent.assist?.user?.firstName
                        },
                        "event_type" to (if (isGoal) R.string.utility_goal else R.string.utility_assist).stringRes(context)
                    )
                )
                .setPositiveButton(R.string.utility_ok) { dialogInterface: DialogInterface, _: Int ->

                    if (isGoal) {
                        // Removal happens only on OK, using the same routes as the current-user
                        // path above.
                        viewModel.onGoalRemoveConfirm(goalEvent)
                    } else {
                        viewModel.oAssistRemoveConfirm(goalEvent)
                    }

                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.utility_cancel) { dialogInterface: DialogInterface, _: Int -> onNegativeDialogClick(dialogInterface) }
                .show()
        }
    }

    /**
     * Cancel only closes the dialog, so the goal or assist stays.
     */
    private fun onNegativeDialogClick(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    // endregion
}
