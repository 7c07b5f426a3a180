/*
 * Connects a search results fragment to its view model and search interactor. The fragment's
 * item-click callback either tracks a follow tap or reports a search conversion, tracks the tap
 * and opens the item's deeplink. Error-button clicks and pull-to-refresh both refresh the adapter,
 * paging data is submitted to the adapter, and view visibility sets the view model's search type.
 * Stream subscriptions go into disposables and are released by unbind when the fragment view is
 * destroyed, so bind needs the fragment's view to already exist.
 */
package com.beltetia.ui.view.search

import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.interactor.SearchInteractor
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.swallowError
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import io.reactivex.Observable
import javax.inject.Inject

class SearchPageBinder @Inject constructor(
    val searchInteractor: SearchInteractor
) : DisposableBinder() {

    fun bind(fragment: SearchPageFragment, viewVisibility: Observable<Boolean>) {
        val params = fragment.params
        // The fragment-scoped delegate gives the same view model instance the fragment itself gets
        // from viewModels().
        val viewModel: SearchPageViewModel by fragment.viewModels()

        fragment.bind { _, item, view ->
            when {
                view.id == R.id.follow_view -> {
                    Tracker.searchFollowTapped(params.searchType, item.type)
                }
                else -> {
                    val value = item.value
                    // Only values that are both Deeplinkable and Identifiable give a deeplink and
                    // id; otherwise both stay null, an error is shown, the tap is still tracked
                    // and nothing opens.
                    val (deeplink, id) = if (value is Deeplinkable && value is Identifiable) {
                        value.getDeeplink(ViewOrigin.SEARCH) to value.idAsString
                    } else {
                        RuntimeException("Invalid search node value on item click: $value").handleAndDisplay()
                        null to null
                    }

                    when {
                        // The conversion is sent only when both the item id and the loaded
                        // response's searchId exist; if no response is loaded yet, the error
                        // branch runs instead.
                        id != null && viewModel.liveData.value?.response?.searchId != null -> {
                            // Errors are swallowed, so a failed conversion call does not block the
                            // deeplink below.
                            searchInteractor
                                .convertSearch(viewModel.liveData.value?.response?.searchId!!, item.type, id)
                                .swallowError()
                                .subscribe()
                        }
                        else -> {
                            RuntimeException("Null id on item click $item").handleAndDisplay()
                        }
                    }
                    Tracker.searchItemTapped(params.searchType)
                    deeplink?.execute(view.context, ViewOrigin.SEARCH)
                }
            }
        }

        // error button taps and pull-to-refresh both reload the results
        Observable.merge(
            fragment.requireView().findViewById<GenericSrlListView>(R.id.generic_list_view)
                .errorView.errorButton
                .clicks(),
            fragment.requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).refreshes()
        )
            .subscribe {
                fragment.searchAdapter.refresh()
            }
            .addTo(disposables)

        // Dispose this binder's subscriptions when this fragment's view is destroyed.
        fragment.onViewDestroyed { unbind() }

        viewModel.pagingLiveData.observe(fragment.viewLifecycleOwner) {
            // Passing the view lifecycle ties paging submission to the view; a null emission
            // throws here.
            fragment.searchAdapter.submit(fragment.viewLifecycleOwner.lifecycle, it!!)
        }

        // search type updates
        viewVisibility
            .subscribe { viewModel.searchType = it.then(params.searchType) }
            .addTo(disposables)
    }
}
