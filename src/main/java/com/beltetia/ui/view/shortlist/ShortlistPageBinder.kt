/*
 * Wires a shortlist page fragment to activity-scoped view models: init must run first to build the
 * adapters, then bind attaches click, refresh and LiveData observers and starts the first load.
 * Paged results go to the fragment's adapter. The shortlist header is redrawn only once both the
 * current user and the shortlist are known. Page-shown tracking depends on the shared
 * trackOnUpdate flag: it fires at once if results are already cached, and otherwise the next
 * ShortlistResult passed to onUpdate sends it and clears the flag. Picking a filter from the popup
 * menu reloads the list with the new filter name and re-arms tracking.
 */
package com.beltetia.ui.view.shortlist

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.shortlistShown
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.club.FilterItemAdapter
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.postcard.PostCardAdapter
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_shortlist_page.*
import androidx.fragment.app.activityViewModels
import com.beltetia.ui.view.user.MeViewModel

class ShortlistPageBinder @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
) : DisposableBinder() {
    /**
     * Set when a page-shown event is owed but no result is available yet; the ShortlistResult
     * overload of onUpdate consumes and clears it, so each arming yields at most one event.
     */
    private var trackOnUpdate: Boolean = false

    private fun onUpdate(
        fragment: ShortlistPageFragment,
        pagingData: PagingData<ShortlistResult>,
    ) {
        fragment.update(pagingData)
    }

    /**
     * Uses the menu item's id as an index into the loaded shortlist's filters. With filters [a, b,
     * c], id 1 reloads with filterName b, while id 3 gives null and nothing is loaded. The flag is
     * armed before the lookup, so it stays set even when no load happens. The !! throws if the
     * results map has no entry for the gender.
     */
    internal fun selectedFilter(fragment: ShortlistPageFragment, menuItem: MenuItem) {
        trackOnUpdate = true
        val params: ShortlistPageFragment.Params = fragment.params()
        val model: ShortlistViewModel = fragment.shortlistViewModel
        val shortlistParams: ShortlistParams = params.shortlistParams
        model.shortlistResultsLiveData[shortlistParams.filter.gender]!!.value?.shortlist?.filters?.getOrNull(menuItem.itemId)?.let { filter ->
            val newShortlistParams = shortlistParams.copy(
                filter = shortlistParams.filter.copy(filterName = filter)
            )
            model.load(newShortlistParams)
        }
    }

    fun bind(fragment: ShortlistPageFragment) {
        val params: ShortlistPageFragment.Params = fragment.params
        val model: ShortlistViewModel = fragment.shortlistViewModel

        val errorButtonClicks: Observable<Unit> = fragment.generic_list_view
            .errorView
            .errorButton
            .clicks()

        // A retry tap and a swipe-to-refresh both just refresh the paging adapter; the
        // subscription is held in disposables until unbind.
        Observable.merge(errorButtonClicks, fragment.generic_list_view.refreshes()).subscribe {
            fragment.adapter.refresh()
        }
            .addTo(disposables)

        // getValue throws if the map holds no LiveData for this gender, and the !! throws if the
        // gender is null.
        model.shortlistUsersLiveData.getValue(params.shortlistParams.filter.gender!!).observeAll(
            owner = fragment.viewLifecycleOwner,
            observer = { onUpdate(fragment, it) },
            loadingObserver = fragment::updateLoading,
            errorObserver = fragment::updateError
        )
        val meViewModel = fragment.meViewModel
        // This observer and the shortlist observer below each read the other source's latest
        // value, so the header updates only when both are non-null, triggered by whichever value
        // arrives later.
        meViewModel.currentUserLiveData.observe(fragment.viewLifecycleOwner) { currentUser ->
            val shortlistValue = model.shortlistLiveData.value
            if (shortlistValue != null) {
                fragment.update(
                    currentUser = currentUser,
                    shortlist = shortlistValue,
                )
            }
        }

        model.shortlistLiveData.observeAll(
            owner = fragment.viewLifecycleOwner,
            observer = { shortlist ->
                val user = meViewModel.currentUserLiveData.value
                if (user != null) {
                    fragment.update(
                        currentUser = user,
                        shortlist = shortlist,
                    )
                }
            },
        )
        model.shortlistResultsLiveData.getValue(params.shortlistParams.filter.gender).observeAll(
            owner = fragment.viewLifecycleOwner,
            observer = { onUpdate(fragment, it) },
        )

        // Releases the binder's subscriptions once the fragment's view is destroyed
        fragment.onViewDestroyed { unbind() }

        // Requests data for the page's params; the results come back through the observers
        // attached above.
        model.load(params.shortlistParams)
    }

    /**
     * Must run before bind, because bind's refresh handler and observers use the adapters created
     * here.
     */
    fun init(fragment: ShortlistPageFragment) {
        val context: Context = fragment.requireContext()
        fragment.postCardsAdapter = PostCardAdapter(true)
        // Returning true from the menu callback marks the click as handled.
        fragment.filterAdapter = FilterItemAdapter({ _: Int, item: FilterItemAdapter.Item<String>, view: View ->
            fragment.showPopupMenu(view, item.options, item.selected, onMenuItemClick = {
                selectedFilter(fragment, it)
                true
            })
        })
        fragment.headerAdapter = SubheadHeaderAdapter(R.string.shortlist_section_name.stringRes(context))

        // Tapping a user runs the owner's deeplink, tagged with the page's source; if the deeplink
        // is null, the tap does nothing.
        fragment.adapter = NewUserPagingAdapter(
            currentUser = fragment.requireCurrentUser,
            onItemClickListener = {
                it.owner.getDeeplink()?.execute(
                    context,
                    fragment.params.pageSource,
                )
            },
        )
    }

    /**
     * Tracks at once when results for the gender are already cached; otherwise it arms
     * trackOnUpdate so the next result sends the event.
     */
    fun trackPageShown(fragment: ShortlistPageFragment) {
        val params: ShortlistParams = fragment.params.shortlistParams
        val model: ShortlistViewModel = fragment.shortlistViewModel
        val shortlistType = params.shortlistType?.trackingName
        var hasTracked = false
        model.shortlistResultsLiveData[params.filter.gender!!]?.value?.let {
            trackPageShown(it, shortlistType, params.source)
            hasTracked = true
        }
        if (!hasTracked) trackOnUpdate = true
    }

    private fun onUpdate(
        fragment: ShortlistPageFragment,
        shortlistResult: ShortlistResult,
    ) {
        if (trackOnUpdate) {
            val shortlistType = fragment.params.shortlistParams.shortlistType?.trackingName
            trackPageShown(shortlistResult, shortlistType, fragment.params.shortlistParams.source)
            trackOnUpdate = false
        }
    }

    private fun trackPageShown(
        shortlistResult: ShortlistResult,
        shortlistType: String?,
        source: Origin,
    ) {
        // Reads the filter from the result's own params, so the event names the filter that
        // produced this result rather than the fragment's starting filter. Results without a
        // gender are not tracked.
        val filter = shortlistResult.params.filter
        val gender = filter.gender ?: return
        Tracker.shortlistShown(
            gender,
            shortlistResult.shortlist.name,
            filter.filterName,
            shortlistType,
            source,
        )
    }
}

// =============================================================================
// Fragment
// =============================================================================
val ShortlistPageFragment.meViewModel: MeViewModel
    get() {
        // Resolved through activityViewModels on each access, so every fragment in the activity
        // gets the same MeViewModel instance.
        val viewModel: MeViewModel by activityViewModels()
        return viewModel
    }

val ShortlistPageFragment.shortlistViewModel: ShortlistViewModel
    get() {
        // Activity scope lets the binder and other fragments share one ShortlistViewModel and its
        // loaded results.
        val viewModel: ShortlistViewModel by activityViewModels()
        return viewModel
    }
