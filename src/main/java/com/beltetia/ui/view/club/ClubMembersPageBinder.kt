/*
 * Connects a club members page fragment to its view model. bind reads the fragment's params,
 * routes error-button clicks and pull-to-refresh gestures to an adapter refresh, forwards paged
 * member data to fragment.update, and disposes the Rx subscriptions when the fragment's view is
 * destroyed. bind calls requireView, so it must run only after the fragment's view has been
 * created.
 */
package com.beltetia.ui.view.club

import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import io.reactivex.Observable
import javax.inject.Inject

class ClubMembersPageBinder @Inject constructor() : DisposableBinder() {

    fun bind(fragment: ClubMembersPageFragment) {
        val params = fragment.params<ClubMembersPageFragment.Params>()
        // The delegate resolves the fragment-scoped view model lazily, on first access inside
        // observe.
        val viewModel: ClubMembersViewModel by fragment.viewModels()

        bindClicks(fragment)
        observe(fragment, viewModel)

        // Only this fragment's view destruction triggers unbind.
        fragment.onViewDestroyed { unbind() }

        // Setting the params makes the view model build a new Pager, whose data reaches
        // fragment.update through the observer registered above.
        viewModel.init(ClubMembersParams(params.clubId, params.type, params.countryId))
    }

    private fun observe(
        fragment: ClubMembersPageFragment,
        viewModel: ClubMembersViewModel
    ) {
        observeMembers(fragment, viewModel)
    }

    private fun observeMembers(
        fragment: ClubMembersPageFragment,
        viewModel: ClubMembersViewModel
    ) {
        // The observer is tied to viewLifecycleOwner, so it stops on view destruction
        // independently of the Rx disposables cleared by unbind.
        viewModel.membersLiveData.observe(fragment.viewLifecycleOwner) { members ->
            fragment.update(members)
        }
    }

    private fun bindClicks(fragment: ClubMembersPageFragment) {
        // Both streams look up the same list view, which requires the fragment's view to exist.
        val tryAgainClicks = fragment
            .requireView()
            .findViewById<GenericSrlListView>(R.id.generic_list_view)
            .errorView
            .errorButton
            .clicks()

        val refreshLayoutRefreshes = fragment
            .requireView()
            .findViewById<GenericSrlListView>(R.id.generic_list_view)
            .refreshes()

        // Either event reloads paging from the start, because
        // ClubMembersPagingSource.getRefreshKey returns null.
        Observable
            .merge(tryAgainClicks, refreshLayoutRefreshes)
            .subscribe {
                fragment.membersAdapter.refresh()
            }
            .addTo(disposables)
    }
}
