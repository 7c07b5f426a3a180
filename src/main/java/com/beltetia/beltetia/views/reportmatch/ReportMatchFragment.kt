/*
 * Shows a list of report reasons for a match, allowing one choice, together with the match result,
 * a close button and a save button. When the view is created it records a tracking event, wires
 * the views, then builds a ReportMatchViewModel from the fragment arguments and observes its
 * LiveData. Reasons fill the adapter, the selected index drives the adapter selection, and the
 * match fills the result widget. Both the close button and the ViewModel's finish event execute
 * doneAction, which the host activity listens to.
 */
package com.beltetia.beltetia.views.reportmatch

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.invite.ReportReason
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.view.base.BundleAwareViewModelFactory
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.CheckableBaseListItem
import com.beltetia.ui.Tracker
import com.beltetia.ui.model.match.textStringRes
import com.beltetia.ui.util.decorations.BottomOffsetDecoration
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.MatchInputMatchResult

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter

import io.reactivex.Observable

class ReportMatchFragment : BaseFragment(R.layout.fragment_report_match) {

    /**
     * Assigned in initViewModel; item and save clicks call into it, so it must be set before those
     * handlers run.
     */
    lateinit var viewModel: ReportMatchViewModel

    // single selection mode
    var adapter: FlexibleAdapter<CheckableBaseListItem> = FlexibleAdapter(
        emptyList<CheckableBaseListItem>(),
        FlexibleAdapter.OnItemClickListener { view, position -> onAdapterItemClick(this, view, position) },
        true
    ).apply { setMode(SelectableAdapter.Mode.SINGLE) }

    /**
     * Each execute re-emits its Unit input unchanged through onDoneAction; subscribers read it
     * from doneAction.outputs.
     */
    val doneAction = KAction<Unit, Unit>({ onDoneAction(it) })

    private fun onDoneAction(unit: Unit): Observable<Unit> {
        return Observable.just(unit)
    }

    private fun bindViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are bound again when a new view is created.
        viewModel.reasonsLiveData.observe(viewLifecycleOwner, { onReasonsLoaded(this, it) })
        viewModel.selectionLiveData.observe(viewLifecycleOwner, { onSelectionChanged(this, it) })
        viewModel.matchLiveData.observe(viewLifecycleOwner, { onMatchChanged(this, it) })
        viewModel.finishSingleEvent.observe(viewLifecycleOwner, { doneAction.execute(Unit) })
    }

    private fun initViewModel() {
        val delegate = ViewModelProvider.AndroidViewModelFactory(App.instance)
        val factory = BundleAwareViewModelFactory(arguments, delegate)
        // The provider is scoped to this fragment, so a recreated view gets the same ViewModel and
        // its current LiveData values again.
        viewModel = ViewModelProvider(this, factory).get(ReportMatchViewModel::class.java)
        bindViewModel()
    }

    private fun initViews() {
        requireView().findViewById<ImageButton>(R.id.close_btn).setOnClickListener { onDoneClicked(this, it) }
        requireView().findViewById<Button>(R.id.save_btn).setOnClickListener { onSaveClicked(this, it) }

        requireView().findViewById<TextView>(R.id.header_tv).gone()
        requireView().findViewById<AppCompatTextView>(R.id.title_tv).setTextRes(R.string.match_input_report_title)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            // Adds bottom offset below the list content, with 108 converted to pixels by
            // ScreenParameters.
            addItemDecoration(BottomOffsetDecoration(ScreenParameters.toPx(108f)))
            adapter = this@ReportMatchFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracker.reportMatchShown(arguments?.matchSlug)
        initViews()
        // initViews runs first, so the RecyclerView already has its adapter and the match widget
        // exists when the observers receive their first values.
        initViewModel()
    }

    /**
     * Called when an item is tapped
     * @param position item position
     * @return always `false`
     */
    private fun onItemClicked(position: Int): Boolean {
        // The ViewModel decides the selection; the adapter changes only when selectionLiveData
        // emits.
        viewModel.onItemClicked(position); return false
    }

    private fun onSaveClicked() {
        viewModel.onSaveClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Reads and writes the Bundle entry under "match_slug", the same name as the deep-link
         * placeholder.
         */
        var Bundle.matchSlug: String? by BundleExtraString("match_slug")

        private fun onSelectionChanged(fragment: ReportMatchFragment, selectedIndex: Int?) {
            // A null index clears the selection; otherwise that position is toggled in the
            // adapter's single-choice mode.
            if (selectedIndex != null) fragment.adapter.toggleSelection(selectedIndex)
            else fragment.adapter.clearSelection()
        }

        private fun onMatchChanged(fragment: ReportMatchFragment, match: NewMatch?) {
            fragment.requireView().findViewById<MatchInputMatchResult>(R.id.match_result_mimr).set(match)
        }

        fun onDoneClicked(fragment: ReportMatchFragment, view: View) {
            fragment.doneAction.execute(Unit)
        }

        private fun onReasonsLoaded(fragment: ReportMatchFragment, reasons: List<ReportReason>?) {
            if (reasons != null) {
                // A null list is ignored and the current items stay; otherwise each reason becomes
                // a checkable item that shows its localized text.
                fragment.adapter.updateDataSet(reasons.map { reason ->
                    CheckableBaseListItem(reason, reason.name, App.getLocalizedString(reason.textStringRes), null, null, false)
                }, false)
            }
        }

        private fun onAdapterItemClick(fragment: ReportMatchFragment, view: View, position: Int): Boolean {
            fragment.onItemClicked(position)
            // Returns true whatever onItemClicked returns.
            return true
        }

        fun onSaveClicked(fragment: ReportMatchFragment, view: View) {
            fragment.onSaveClicked()
        }
    }
}
