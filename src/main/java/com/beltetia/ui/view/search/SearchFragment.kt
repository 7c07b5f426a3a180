/*
 * Runs a search screen: a text field whose input is broadcast through SearchInputChangedEvent
 * after a pause in typing, above a ViewPager2 of result pages, one per search type, switched by
 * chip tabs. initView reads the search types from bootstrap, builds the adapter, links tabs to
 * pages with TabLayoutMediator, then adds the tab listeners. The text subscription lives from
 * onStart to onStop. Selecting or unselecting a tab toggles its chip's activated state and tells
 * that page fragment whether it is hidden. When the activity finishes, a null search text is
 * published on destroy.
 */
package com.beltetia.ui.view.search

import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getItemAt
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.search.SearchType
import com.beltetia.domain.observable.SearchInputChangedEvent
import com.beltetia.domain.utils.DevSettings
import com.beltetia.domain.utils.KeyboardUtils
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.UserSearchView
import com.beltetia.ui.view.widget.ChipTabButton
import com.beltetia.ui.view.widget.CustomTabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SearchFragment(val params: Params): Hilt_SearchFragment(R.layout.fragment_search) {

    @Inject
    lateinit var bootstrap: Bootstrap

    /**
     * The ViewPagerAdapter for this fragment
     */
    private lateinit var adapter: SearchPageRecyclerViewPagerAdapter

    /**
     * Created in onStart and disposed in onStop, so each visible period has its own subscription.
     */
    private var searchViewRxSubscription: Disposable? = null

    override fun initView(view: View) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        toolbar.setUp()

        // A null or empty list both fall back to a single ALL entry, so the pager and tab row
        // always have at least one page.
        val searchTypes = bootstrap.availableSearchTypes
                ?.takeIf { it.isNotEmpty() } ?: run { listOf(SearchType.ALL) }

        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        viewPager.isUserInputEnabled = DevSettings.SEARCH_PAGES_SWIPEABLE
        adapter = SearchPageRecyclerViewPagerAdapter(this, searchTypes)
        viewPager.adapter = adapter

        val tabLayout = requireView().findViewById<CustomTabLayout>(R.id.tab_layout)
        // The mediator calls configureTab once per position while creating tabs; attach must come
        // after the adapter is set, because it reads the page count from it.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        setupTabs()
        // The listener added in setupTabs gets no callback for a tab that is already selected, so
        // the first chip is activated here by hand.
        tabLayout.getTabAt(tabLayout.selectedTabPosition)?.customView?.isActivated = true

        Tracker.searchViewShown(params.source, searchTypes.firstOrNull())
    }

    override fun onDestroy() {
        // Clears the shared search text only when the activity is closing, not when the fragment
        // is merely recreated.
        if (activity?.isFinishing == true) {
            SearchInputChangedEvent.publish(null)
        }
        super.onDestroy()
    }

    override fun onPause() {
        // only animate when leaving screen, not when i.e. changing tabs
        if (requireActivity().isFinishing) {
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // Runs on every pause, including tab or screen changes that don't finish the activity.
        KeyboardUtils.hideKeyboard(activity)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        subscribeToSearchViewTextChanges()
    }

    override fun onStop() {
        // Stops publishing while the fragment is not started; text still waiting in the debounce
        // window is dropped.
        searchViewRxSubscription?.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        // A chip is built only if the tab has none, so an existing chip keeps its state.
        if (tab.customView == null) {
            val context = requireContext()
            val view = ChipTabButton(context).also {
                it.text = getString(getSearchType(i).getStringRes())
            }
            with (view) {
                // Selecting the tab lets the mediator move the pager to the matching page.
                onClick {
                    requireView().findViewById<CustomTabLayout>(R.id.tab_layout).selectTab(tab)
                }
            }

            tab.customView = view
        }
    }

    private fun subscribeToSearchViewTextChanges() {
        // textChanges emits the current text on subscribe, so each onStart publishes it again;
        // with the 500 ms debounce, typing "abc" quickly publishes only "abc", half a second after
        // the last key. An error ends the subscription.
        searchViewRxSubscription = requireView().findViewById<UserSearchView>(R.id.search_view).searchEditText
            .textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ::publishSearchText,
                ::handleSearchError
         )
    }

    @StringRes
    fun SearchType.getStringRes(): Int = when(this) {
        SearchType.ALL -> R.string.utility_all
        SearchType.PLAYERS -> R.string.utility_players
        SearchType.CLUBS -> R.string.utility_clubs
        SearchType.CHANNELS -> R.string.utility_channels
        SearchType.HASHTAGS -> R.string.utility_hashtags
    }

    private fun getSearchType(position: Int): SearchType {
        // There is no fallback here, unlike createFragment: a position outside searchTypes throws.
        return adapter.searchTypes[position]
    }

    private fun setupTabs() {
        val tabLayout = requireView().findViewById<CustomTabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the current tab again scrolls its page to the top.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Scroll up
                adapter.scrollToTop(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isActivated = false
                // getItemAt gives null for a page not yet created, and the hidden notice is then
                // skipped.
                val fragment = adapter.getItemAt(tab.position) as SearchPageFragment?
                fragment?.onHiddenChanged(true)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.isActivated = true

                val position = tab.position
                val fragment = adapter.getItemAt(position) as SearchPageFragment?
                fragment?.onHiddenChanged(false)

                val type = getSearchType(position)
                Tracker.searchTabSelected(type)
            }
        })
    }

    /** Publish text change events so we know when search text has been updated. */
    private fun publishSearchText(subject: CharSequence) {
        SearchInputChangedEvent.publish(subject.toString())
    }

    private fun handleSearchError(throwable: Throwable) {
        throwable.handleAndDisplay()
    }

    @Parcelize
    data class Params(var source: Origin, val newFollowerSlug: String? = null): Parcelable, Serializable

    class SearchPageRecyclerViewPagerAdapter(
            fragment: Fragment,
            val searchTypes: List<SearchType>
    ) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): SearchPageFragment {
            // Return a NEW fragment instance in createFragment(int)
            val searchType = searchTypes.getOrNull(position) ?: SearchType.ALL
            val params = SearchParams(searchType)
            return SearchPageFragment.newInstance(params)
        }

        /**
         * One page per search type, matching the tab count.
         */
        override fun getItemCount() = searchTypes.size

        /**
         * Does nothing if the page at that position has not been created yet.
         */
        fun scrollToTop(position: Int) =
            (getItemAt(position) as SearchPageFragment?)?.scrollToTop()
    }
}
