/*
 * Drives a ViewPager2 of post card lists from a pages list that subclasses supply, and configures
 * and listens to the matching tabs. Each position gets a PostCardsListFragment whose pageSource is
 * replaced by tabSource, and tab titles come from tabText. A newly selected tab is passed to
 * trackTabShown once for each change of position.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getItemAt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.compound

abstract class PostCardsPagerAdapter(val fragment: Fragment) :
    FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {

    abstract val pages: List<PostCardsListParams>

    override fun createFragment(position: Int): PostCardsListFragment {
        return createGenericFragment(pages[position])
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * When the page has a type, it is compounded with the presentation context; without one, the
     * context is used unchanged.
     */
    open fun tabSource(params: PostCardsListParams): Origin =
        params.page.type?.let { params.params.presentationContext.compound(it) } ?: params.params.presentationContext

    private fun createGenericFragment(
        params: PostCardsListParams
    ): PostCardsListFragment {
        return PostCardsListFragment(params.copy(
            pageSource = tabSource(params)
        ))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabText(pages[position])
    }

    open fun tabText(params: PostCardsListParams): String? {
        return params.page.tabTitle
    }

    open fun emptyState(params: PostCardsListParams) = params.page.emptyParams

    /**
     * Starts at -1, so the first selected tab is always tracked; selecting position 2 twice in a
     * row tracks pages[2] once.
     */
    private var lastPosition = -1

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Ignore selection of the tab that is already selected.
        if (lastPosition == tab?.position) return

        lastPosition = tab?.position ?: -1

        val tabItem = tab?.run { pages.getOrNull(position) }

        tabItem?.let {
            trackTabShown(it)
        }
    }

    abstract fun trackTabShown(params: PostCardsListParams)

    fun scrollToTop(position: Int): Unit? {
        // Returns null when no fragment exists for that position.
        val fragment = getItemAt(position) as PostCardsListFragment?
        return fragment?.scrollToTop()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
