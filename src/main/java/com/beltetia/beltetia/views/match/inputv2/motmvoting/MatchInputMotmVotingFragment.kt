/*
 * Shows the man-of-the-match candidates as a list and passes clicks and selection requests to
 * MatchInputStepMotmVotingViewModel. newInstance stores the shared match on a plain property and
 * the origin in the arguments. onViewCreated then creates the view model, hands it the match,
 * binds observers and finally fills the header and list. The step callbacks go to the lateinit
 * viewModel, so calling them before onViewCreated throws UninitializedPropertyAccessException.
 */
package com.beltetia.beltetia.views.match.inputv2.motmvoting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.UserVoteListItem
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.MatchInputMatchResult
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.Single

class MatchInputMotmVotingFragment : BaseFragment(R.layout.fragment_match_input_recycler_view), MatchInputFlowTargetable {

    var liveData: MutableLiveData<NewMatch>? = null
    lateinit var viewModel: MatchInputStepMotmVotingViewModel
    /**
     * Starts empty and is filled by the candidates observer; clicks report only the adapter
     * position to the view model.
     */
    var adapter: FlexibleAdapter<UserVoteListItem> = FlexibleAdapter(
        listOf(),
        FlexibleAdapter.OnItemClickListener { _, position -> onItemClicked(position) },
        true
    )

    companion object {
        // The match is kept on a property, not in the Bundle, so only this instance has it; the
        // origin goes under the same "source" key the Bundle.source delegate reads.
        fun newInstance(liveData: MutableLiveData<NewMatch>, source: Origin) = MatchInputMotmVotingFragment().apply {
            this.liveData = liveData
            val args = Bundle()
            args.putParcelable("source", source)
            arguments = args
        }

        var Bundle.source by BundleExtraParcelable<Origin>("source")
    }

    private fun bindViewModel() {
        // Null candidates are dropped, and the list is replaced without animation.
        viewModel.candidatesLiveData.observe(viewLifecycleOwner) { results ->
            adapter.updateDataSet(results?.filterNotNull()?.map { UserVoteListItem(it) }, false)
        }
        // The view model sends a consumer, and the fragment answers with the votes held in the
        // current items. This assumes every item wraps a MotmVoteResult.UserVote, or the cast
        // fails.
        viewModel.getSelectionSingleEvent.observe(viewLifecycleOwner) { selectionConsumer ->
            selectionConsumer(adapter.currentItems.map { it.`object` as MotmVoteResult.UserVote })
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get()

        // With no match, the error is only printed: setMatch is skipped and the observers are
        // still bound.
        liveData?.let { viewModel.setMatch(it) } ?: kotlin.run {
            IllegalArgumentException("LiveData was null").printStackTrace()
        }
        bindViewModel()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.header_tv).setTextRes(R.string.match_input_vote_seaction_header_title)
        requireView().findViewById<AppCompatTextView>(R.id.title_tv).setTextRes(R.string.match_input_vote_title)
        // Reads the match value once; later changes to the match do not update this widget.
        requireView().findViewById<MatchInputMatchResult>(R.id.match_result_mimr).set(liveData?.value)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model has to exist before initViews runs, because the step callbacks use it.
        initViewModel()
        initViews()
    }

    private fun onItemClicked(position: Int): Boolean {
        this
            .viewModel
            .onItemClicked(position)
        // Returns false, so the adapter does not treat the click as activating the item.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun allowContinue(): Boolean = viewModel.allowContinue()

    override fun onStepDone() = viewModel.onStepDone()

    override fun saveMatchObservable(): Single<NewMatch> = viewModel.saveMatchObservable()
}
