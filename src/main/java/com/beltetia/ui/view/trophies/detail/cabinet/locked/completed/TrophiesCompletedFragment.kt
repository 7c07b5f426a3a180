/*
 * Shows one user's completed trophies in a pull-to-refresh list that has empty and error states.
 * The fragment is built with a slug in its arguments and hands those arguments to the view model.
 * The view model loads the list and publishes the items, a loading flag and an error through
 * LiveData, which the fragment observes against the view lifecycle. Views are wired before the
 * view model is bound, so the first emissions reach a configured list. Pull-to-refresh and the
 * error button both reload through loadData.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.decorations.DividerItemDecorationVertical
import com.beltetia.ui.view.listitems.CompletedTrophiesListItem
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.android.synthetic.main.fragment_base_srl_recyclerview.*

@AndroidEntryPoint
class TrophiesCompletedFragment : Hilt_TrophiesCompletedFragment(R.layout.fragment_base_srl_recyclerview) {

    companion object {
        /**
         * Reads the same "slug" key that newInstance writes.
         */
        var Bundle.userSlug: String? by BundleExtraString("slug")

        fun newInstance(userSlug: String): TrophiesCompletedFragment {
            val fragment = TrophiesCompletedFragment()
            val bundle = Bundle()
            bundle.putString("slug", userSlug)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: TrophiesCompletedViewModel by viewModels()

    // Starts empty, and the liveData observer replaces its contents; every item tap returns true.
    var adapter = FlexibleAdapter<CompletedTrophiesListItem>(listOf(), FlexibleAdapter.OnItemClickListener { _, _ ->
        true
    }, true)

    private fun bindViewModel() {
        viewModel.liveData.observe(
            viewLifecycleOwner,
        ) { items ->
            items?.map {
                CompletedTrophiesListItem(
                    it,
                    ViewOrigin.TROPHY_CABINET
                )
            }?.let {
                // Replaces the whole data set without animation.
                adapter.updateDataSet(it, false)
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            swiperefreshlayout?.isRefreshing = isLoading
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            emptyRecyclerView?.setError(error)
        }
    }

    private fun initViewModel() {
        bindViewModel()
        // Missing arguments fall back to an empty Bundle, so the slug then reads as null instead
        // of the call failing.
        viewModel.readFrom(arguments ?: Bundle())
    }

    private fun initViews() {
        empty_view.setTitleText(R.string.trophies_element_empty_title)
        empty_view.setBodyText(R.string.trophies_element_empty_body)
        empty_view.setButtonText(R.string.trophies_element_empty_button)
        empty_view.onButtonClicked {
            Deeplink.Builder()
                .setType(DeeplinkType.ACTIVITY_VIEW)
                .setSource(ViewOrigin.TROPHY_CABINET)
                .execute(requireActivity())
            // "Completed" tags the event with this list, as opposed to other cabinet lists.
            Tracker.trophyCabinetEmptyCtaTapped("Completed")
        }
        // Retries the same load that failed.
        error_view.onButtonClicked { viewModel.loadData() }
        swiperefreshlayout.setOnRefreshListener {
            viewModel.loadData()
        }
        emptyRecyclerView.setEmptyView(empty_view)
        emptyRecyclerView.setErrorView(error_view)
        emptyRecyclerView.layoutManager = LinearLayoutManager(activity)
        emptyRecyclerView.addItemDecoration(
            DividerItemDecorationVertical(
                ScreenParameters.toPx(
                    16f
                )
            )
        )
        emptyRecyclerView.setAdapterWithoutEmptyCheck(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.backgroundDay)
        initViews()
        initViewModel()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives each view, so it is detached here and
        // reattached in the next onViewCreated.
        emptyRecyclerView?.adapter = null
        super.onDestroyView()
    }

}
