/*
 * Shows the reasons for deleting a profile as a checkable list and reports the chosen reason to
 * the surrounding delete flow. The view model supplies the reasons. Row clicks go to the view
 * model by position, and it sends back the selected reason and row. The fragment passes that
 * reason to `dataListener` and marks the row in the adapter. `allowContinue` and `onStepDone` are
 * delegated to the view model, so the flow's gating and tracking live there.
 */
package com.beltetia.beltetia.views.support.deleteuser.reason

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.CheckableBaseListItem
import com.beltetia.beltetia.views.support.deleteuser.DeleteProfileFlowTargetable
import com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel
import com.beltetia.ui.model.getTextRes
import com.beltetia.ui.view.base.BaseFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.android.synthetic.main.fragment_delete_user_reason.*

class DeleteUserReasonFragment : BaseFragment(R.layout.fragment_delete_user_reason),
    DeleteProfileFlowTargetable<DeleteProfileReason?> {

    companion object {
        fun newInstance() = DeleteUserReasonFragment()
    }

    override var flowTarget: DeleteUserFlowViewModel.FlowTarget = DeleteUserFlowViewModel.FlowTarget.SELECT_REASON
    override var dataListener: (DeleteProfileReason?) -> Unit = {}
    private val viewModel: DeleteUserReasonViewModel by viewModels()

    // The adapter is created when the fragment is constructed, but the click listener reads
    // `viewModel` only when a row is clicked, so the lazy `viewModels()` delegate is resolved only
    // once the view exists. The click position works as an index into the reasons list because the
    // rows are built by mapping that list in the same order.
    var adapter: FlexibleAdapter<CheckableBaseListItem> = FlexibleAdapter<CheckableBaseListItem>(
        listOf(),
        FlexibleAdapter.OnItemClickListener { _, position ->
            viewModel.onItemClicked(position)
            return@OnItemClickListener true
        },
        true
    ).apply {
        // single selection
        mode = 1
    }

    private fun bindViewModel() {
        // Each emission replaces every row without animation. Each row's id comes from the
        // reason's `toString()`, and its title is the localized text for that reason; a null list
        // is ignored.
        viewModel.reasonsLiveData.observe(viewLifecycleOwner, Observer { data ->
            data?.let { listItems ->
                adapter.updateDataSet(listItems.map {
                    CheckableBaseListItem(
                        it,
                        it.toString(),
                        App.getLocalizedString(it.getTextRes())
                    )
                }, false)
            }
        })
        // Every click pushes the selected reason to `dataListener`, so the flow always holds the
        // latest choice.
        viewModel.selectionLiveData.observe(viewLifecycleOwner, Observer { selection ->
            dataListener(selection.first)
            selection.second?.let { adapter.toggleSelection(it) } ?: adapter.clearSelection()
        })
    }

    private fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
    }

    // The recycler is wired before observing, so the reasons list, which the view model has
    // already set, is delivered into an attached adapter on subscription.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindViewModel()
    }

    override fun allowContinue(): Boolean {
        return viewModel.allowContinue()
    }

    override fun onStepDone() {
        viewModel.onStepDone()
    }
}
