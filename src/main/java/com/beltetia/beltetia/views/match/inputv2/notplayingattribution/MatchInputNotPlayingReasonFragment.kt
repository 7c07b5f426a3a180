/*
 * Shows a single-choice list of reasons why the current user did not play a match, as one step of
 * the match input flow. The shared MutableLiveData<NewMatch> reaches the fragment through
 * newInstance and is handed to the view model in onViewCreated. The view model's reason list and
 * selected index are then rendered into a FlexibleAdapter. Row clicks go back to the view model,
 * which writes the choice into the match, and the flow methods at the end delegate to it. The
 * match live data is held only in a field, not in the arguments bundle.
 */
package com.beltetia.beltetia.views.match.inputv2.notplayingattribution

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.CheckableBaseListItem
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.MatchInputMatchResult

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter

import io.reactivex.Single

class MatchInputNotPlayingReasonFragment : BaseFragment(R.layout.fragment_match_input_recycler_view), MatchInputFlowTargetable {

    companion object {
        /**
         * Delegated Bundle property over the same "source" key that newInstance writes with
         * putParcelable.
         */
        var Bundle.source: Origin? by BundleExtraParcelable("source")

        fun newInstance(liveData: MutableLiveData<NewMatch>, source: Origin) = MatchInputNotPlayingReasonFragment().apply {
            this.liveData = liveData
            arguments = Bundle().apply {
                this.putParcelable("source", source)
            }
        }
    }

    lateinit var viewModel: MatchInputStepNotPlayingReasonViewModel
    var liveData: MutableLiveData<NewMatch>? = null
    /**
     * Single-selection adapter whose checked row is driven by selectionLiveData, not by the click
     * itself. The click listener always reports true, whatever onItemClicked returns.
     */
    var adapter = FlexibleAdapter(listOf<CheckableBaseListItem>(),
        FlexibleAdapter.OnItemClickListener { view, position ->
            onItemClicked(view, position)
            true
        },
        true).apply {
        mode = SelectableAdapter.Mode.SINGLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        initViewModel()

        // The slug is null here when no match live data was supplied.
        Tracker.whyDidYouNotPlayShown(liveData?.value?.slug)
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.header_tv).gone()
        requireView().findViewById<AppCompatTextView>(R.id.title_tv).text(R.string.match_input_why_not_played_title)
        requireView().findViewById<MatchInputMatchResult>(R.id.match_result_mimr).set(liveData?.value)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@MatchInputNotPlayingReasonFragment.adapter
        }
    }

    /**
     * Only forwards the adapter position; the returned false is discarded by the adapter listener.
     */
    private fun onItemClicked(view: View, position: Int): Boolean {
        viewModel.onItemClicked(position)
        return false
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[MatchInputStepNotPlayingReasonViewModel::class.java]
        // Without a match the error is only printed, not thrown, and setMatch is skipped.
        liveData?.let {
            viewModel.setMatch(it)
        } ?: kotlin.run {
            IllegalArgumentException("LiveData was null").printStackTrace()
        }

        bindViewModel()
    }

    private fun bindViewModel() {
        // Each reason option becomes a checkable row keyed by its id and titled with its localized
        // question; false turns off update animations.
        viewModel.reasonsLiveData.observe(viewLifecycleOwner, Observer { list -> list?.let {
            adapter.updateDataSet(list.map {
                CheckableBaseListItem(
                    itemObject = it,
                    itemId = "${it.id}",
                    itemTitle = it.localizedQuestion,
                )
            }, false) }
        })

        // A null index clears all checks; otherwise that row is toggled, and SINGLE mode keeps at
        // most one row checked.
        viewModel.selectionLiveData.observe(viewLifecycleOwner, Observer { integer ->
            if(integer != null){
                adapter.toggleSelection(integer)
            }else{
                adapter.clearSelection()
            }
        })
    }

    /**
     * Continue, completion and save decisions all come from the view model.
     */
    override fun allowContinue() = viewModel.allowContinue()

    override fun onStepDone() = viewModel.onStepDone()

    override fun saveMatchObservable(): Single<NewMatch>? = viewModel.saveMatchObservable()

}
