/*
 * Shows the goals of a match being entered as a list and lets the user remove a goal or an assist,
 * asking for confirmation first when the event belongs to another player. newInstance supplies a
 * shared MutableLiveData<NewMatch>, and onViewCreated hands it to an activity-scoped view model
 * and then observes the view model's match and its two remove-request events. Each match update
 * rebuilds the adapter items from match.goals, and item clicks are routed to the view model by
 * view tag. The flow callbacks onStepDone, saveMatchObservable and allowContinue are passed
 * straight to the view model.
 */
package com.beltetia.beltetia.views.match.inputv2.goalsandassists

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.match.input.goalsandassists.GoalAndAssistListItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.Single

import kotlinx.android.synthetic.main.fragment_match_input_recycler_view.*

import kotlin.Pair

class MatchInputStepGoalsAndAssistsFragment : BaseFragment(R.layout.fragment_match_input_recycler_view), MatchInputFlowTargetable {

    var adapter: FlexibleAdapter<IFlexible<*>> = FlexibleAdapter(emptyList(), FlexibleAdapter.OnItemClickListener { view, position -> onItemClicked(view, position) }, true)
    lateinit var viewModel: MatchInputStepGoalsAndAssistsViewModel

    /**
     * Set only by newInstance as a plain property, not through arguments, so an instance built any
     * other way holds null here.
     */
    var liveData: MutableLiveData<NewMatch>? = null

    private fun initViewModel() {
        // Scoped to the activity, so every fragment of the same activity asking for this class
        // gets the same view model; bindViewModel needs this assignment to have run first.
        viewModel = ViewModelProvider(activity as AppCompatActivity).get(MatchInputStepGoalsAndAssistsViewModel::class.java)
        // On null the exception is only printed, not thrown, and setMatch is skipped.
        liveData?.let { viewModel.setMatch(it) } ?: IllegalArgumentException("LiveData was null").printStackTrace()
        bindViewModel()
    }

    private fun bindViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; this
        // is why binding happens in onViewCreated.
        viewModel.liveData?.observe(viewLifecycleOwner, Observer(::onMatchUpdated))
        viewModel.removeOtherGoalEvent.observe(viewLifecycleOwner, Observer(::onGoalRemoveRequested))
        viewModel.removeOtherAssistEvent.observe(viewLifecycleOwner, Observer(::onAssistRemoveRequested))
    }

    private fun initViews() {
        // Filled once from the match value at view creation; onMatchUpdated does not refresh it.
        match_result_mimr.set(liveData?.value)
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
    }

    private fun onGoalRemoveRequested(goal : Goal) {
        // A goal scored by the current user is removed at once; only another player's goal needs
        // the dialog.
        if (!UserCache.isCurrentUser(goal.user)) {
            showConfirmTakeEvent(goal, true)
        }
        else {
            viewModel.onGoalRemoveConfirm(goal)
        }
    }

    private fun onAssistRemoveRequested(goal : Goal) {

        if (!UserCache.isCurrentUser(goal.assist?.user)) {
            showConfirmTakeEvent(goal, false)
        }
        else {
            viewModel.oAssistRemoveConfirm(goal)
        }
    }

    private fun onMatchUpdated(match: NewMatch) {
        // If match.goals is null, null is passed instead of a list of items.
        adapter.updateDataSet(match.goals?.map { GoalAndAssistListItem(it) }, false)
    }


    private fun onItemClicked(view: View, position: Int): Boolean {

        // Tags other than the goal and assist ids do nothing; the id passed is null when the item
        // is not a GoalAndAssistListItem.
        when(view.tag) {
            R.id.goal_item -> this.viewModel.onGoalClicked((adapter.getItem(position) as? GoalAndAssistListItem)?.goal?.id)
            R.id.assist_item -> this.viewModel.onAssistClicked((adapter.getItem(position) as? GoalAndAssistListItem)?.goal?.id)
        }

        return false
    }

    private fun showConfirmTakeEvent(goalEvent: Goal, isGoal : Boolean) {
        // With no context attached, no dialog is shown and nothing is removed.
        context?.let {
            // The message names the scorer or the assister, using an empty string when that first
            // name is missing. Confirming calls the same removal used for the current user's own
            // events.
            AlertDialog.Builder(it, R.style.AlertDialogThemeLight_Destructive_Negative)
                    .setTitle(R.string.utility_warning)
                    .setMessage(App.getLocalizedString(R.string.match_input_warning_removing_other_players_event,
                            Pair("user", (if (isGoal) goalEvent.user?.firstName else goalEvent.assist?.user?.firstName).orEmpty()),
                            Pair("event_type", App.getLocalizedString(if (isGoal) R.string.utility_goal else R.string.utility_assist))))
                    .setPositiveButton(R.string.utility_ok) { di: DialogInterface, _ ->
                        if (isGoal) {
                            viewModel.onGoalRemoveConfirm(goalEvent)
                        }
                        else {
                            viewModel.oAssistRemoveConfirm(goalEvent)
                        }
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.utility_cancel, { dialog, _ -> dialog.dismiss() })
                    .show()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStepDone() {
        viewModel.onStepDone()
    }

    override fun saveMatchObservable(): Single<NewMatch>? {
        return viewModel.saveMatchObservable()
    }

    override fun allowContinue(): Boolean {
        return viewModel.allowContinue()
    }

    companion object {
        /**
         * Reads and writes an Origin in a Bundle under the "source" key, the same key newInstance
         * writes directly.
         */
        var Bundle.source by BundleExtraParcelable<Origin>("source")

        fun newInstance(liveData: MutableLiveData<NewMatch>,
                        source: Origin) = MatchInputStepGoalsAndAssistsFragment().apply {
            this.liveData = liveData
            arguments = Bundle().apply {
                putParcelable("source", source)
            }
        }
    }
}
