/*
 * Shows a single-choice list of reasons why a player did not play, as one step of the match input
 * flow. The match comes from the activity-scoped flow view model, and the same LiveData is handed
 * to this fragment's own step view model. The fragment renders that view model's reasons as
 * checkable rows and forwards clicks to it. The checked row is set only by the view model's
 * selection observer, never by the click itself.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentMatchInputRecyclerViewBinding
import com.beltetia.ui.view.listitems.CheckableBaseListItem
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter

@AndroidEntryPoint
class MatchInputNotPlayingReasonFragment : Hilt_MatchInputNotPlayingReasonFragment<FragmentMatchInputRecyclerViewBinding>(), MatchInputFlowTargetable {
    override val themeNsEnabled: Boolean = true
    val viewModel: MatchInputStepNotPlayingReasonViewModel by viewModels()
    private val matchInputViewModel: MatchInputFlowViewModel by activityViewModels()

    var adapter: FlexibleAdapter<CheckableBaseListItem>

    /**
     * The adapter is created in init, before any view exists. SINGLE mode allows at most one
     * selected row.
     */
    init {
        adapter = FlexibleAdapter<CheckableBaseListItem>(
            listOf(),
            FlexibleAdapter.OnItemClickListener { view, position ->
                onItemClicked(view!!, position)
                true
            },
            true
        )
        adapter.mode = SelectableAdapter.Mode.SINGLE
    }

    // Data
    override fun saveMatchObservable(): Nothing? {
        // This step has no observable for saving the match, so it returns null.
        return null
    }
    /**
     * Every flow step sees the same match, because the flow view model belongs to the activity.
     */
    val liveData: MutableLiveData<NewMatch>
        get() = matchInputViewModel.matchLiveData

    // Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initViewModel()

        // The slug is null if the match has not loaded yet.
        Tracker.whyDidYouNotPlayShown(liveData.value?.slug)
    }

    // Init
    private fun initViews() {
        binding {
            textTitle.text(R.string.match_input_why_not_played_title)
            matchResultMimr.set(liveData.value)
            recyclerView.layoutManager =
                LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }
    }
    private fun initViewModel() {
        // The match is handed to the step view model before the observers are attached.
        viewModel.setMatch(liveData)
        bindViewModel()
    }

    // Data binding
    private fun bindViewModel() {
        viewModel.reasonsLiveData
            .observe(viewLifecycleOwner) { reasons: List<SidelineReasonOption>? ->
                if (reasons != null) {
                    // Each reason becomes an unchecked row whose key is the reason's id as a
                    // string. The check mark comes later from selectionLiveData.
                    val items = reasons.map { reason ->
                        CheckableBaseListItem(
                            reason,
                            reason.id.toString(),
                            reason.localizedQuestion
                        )
                    }

                    adapter.updateDataSet(items, false)
                }
            }

        viewModel.selectionLiveData
            .observe(viewLifecycleOwner) { index: Int? ->
                if (index != null) {
                    // A null index clears every selection, so the view model can deselect a row
                    // without naming it.
                    adapter.toggleSelection(index)
                } else {
                    adapter.clearSelection()
                }
            }
    }

    // Actions
    private fun onItemClicked(view: View, position: Int): Boolean {
        // The view model owns the selection, and the row updates only when selectionLiveData
        // emits.
        viewModel.onItemClicked(position)
        return false
    }

    companion object {
        // Arguments
        var Bundle.source: Origin? by BundleExtraParcelable("source")

        fun newInstance(
            source: Origin
        ) = MatchInputNotPlayingReasonFragment().apply {
            arguments = Bundle().apply {
                putParcelable("source", source)
            }
        }
    }
}
