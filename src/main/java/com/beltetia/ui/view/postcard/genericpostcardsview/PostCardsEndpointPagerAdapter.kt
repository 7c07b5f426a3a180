/*
 * Supplies a ViewPager2 with one GenericPostCardsListFragment for each PostCardsEndpoint in pages.
 * It also acts as the TabLayoutMediator strategy that titles the tabs and as the listener for tab
 * selection. Subclasses pick the pages. For each endpoint they also give the empty state, tab
 * title resource, origin and tracking, and the base class adds the shared theme and
 * presentationContext. Item count, fragment creation and tab titles all index into pages, so they
 * match only while its contents stay the same.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getItemAt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.stringRes

abstract class PostCardsEndpointPagerAdapter(
    val fragment: Fragment,
    val theme: Theme,
    val presentationContext: Origin,
    val source: Origin,
) : FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy,
    TabLayout.OnTabSelectedListener {
    /**
     * Position of the last tracked tab; -1 means none yet, so the first selection at any position
     * is tracked.
     */
    private var lastPosition = -1

    abstract val pages: List<PostCardsEndpoint>

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): GenericPostCardsListFragment =
        createGenericFragment(pages[position])

    /**
     * If tabText returns null, the tab text is null. requireContext throws if the fragment is not
     * attached.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabText(pages[position])?.let { stringRes(it, fragment.requireContext()) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Ignore a repeated selection of the same tab
        if (lastPosition == tab?.position) {
            return
        }
        // A null tab resets this to -1.
        lastPosition = tab?.position ?: -1
        // Selecting 2, then 2 again, tracks once; selecting 2, 0, 2 tracks three times. getOrNull
        // skips an out-of-range position without tracking.
        tab?.position?.let { pages.getOrNull(it) }?.let { trackTabShown(it) }
    }

    /**
     * Empty, so unselecting a tab does not reset lastPosition.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    abstract fun emptyState(
        endpoint: PostCardsEndpoint,
    ): GenericPostCardsListFragment.EmptyParams?

    @StringRes
    abstract fun tabText(endpoint: PostCardsEndpoint): Int?

    abstract fun tabSource(endpoint: PostCardsEndpoint): Origin

    abstract fun trackTabShown(endpoint: PostCardsEndpoint)

    /**
     * Each call builds a new fragment and asks emptyState and tabSource again for that endpoint.
     */
    private fun createGenericFragment(endpoint: PostCardsEndpoint): GenericPostCardsListFragment {
        return GenericPostCardsListFragment(
            GenericPostCardsListFragment.Params(
                postCardsEndpoint = endpoint,
                emptyState = emptyState(endpoint),
                origin = tabSource(endpoint),
                theme = theme,
                presentationContext = presentationContext,
            )
        )
    }

    /**
     * Returns null when getItemAt finds no fragment; a fragment of another type throws on the
     * cast.
     */
    fun scrollToTop(position: Int): Unit? =
        (getItemAt(position) as GenericPostCardsListFragment?)?.scrollToTop()
}
