/*
 * Shows a shortlist screen: members with a valid membership get a ViewPager2 of page fragments
 * with tabs, and everyone else gets a membership card instead. The pager adapter, tab strategy and
 * page callback are created lazily, and initView wires them to the views and hands the fragment to
 * the injected binder. The adapter reads the fragment's params to build each page. The page
 * callback tracks page shows and turns swipe-to-refresh on the current page on or off while the
 * pager scrolls, using lastPosition to remember the last selected page between calls.
 */
package com.beltetia.ui.view.shortlist

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getCurrentItem
import androidx.viewpager2.adapter.getItemAt
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.ui.R
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.shortlist.Shortlist
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout
import com.beltetia.lib.extension.capitalize
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.model.support.newSupportDeeplink
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import com.beltetia.ui.view.widget.CustomTabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShortlistFragment() : Hilt_ShortlistFragment(R.layout.fragment_shortlist) {

    override val themeNsEnabled: Boolean = true

    @Inject
    lateinit var binder: ShortlistBinder

    /**
     * The adapter's constructor reads fragment.params, so creating it lazily delays that read
     * until initView first uses it.
     */
    val pagerAdapter: ShortlistPagerAdapter by lazy {
        ShortlistPagerAdapter(this)
    }

    val tabConfigurationStrategy: TabConfigurationStrategy by lazy {
        TabConfigurationStrategy()
    }

    val onPageChangeCallback: OnPageChangeCallback by lazy {
        OnPageChangeCallback()
    }

    /**
     * A value of -1 means no page has been selected yet, so the first onPageSelected call, even
     * for position 0, passes the repeat check.
     */
    var lastPosition = -1

    /**
     * Stores params with `with`, and the params getter below reads them back and casts them to
     * ShortlistParams.
     */
    constructor(params: ShortlistParams) : this() {
        this.with(params)
    }

    
    override fun initView(view: View) {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).apply {
            setUp()
            inflateMenu(R.menu.menu_shortlist)
            menu.findItem(R.id.action_support)?.setOnMenuItemClickListener {
                newSupportDeeplink(SupportOption.FAQ_SCOUTING_SHORTLIST)
                    .toDeeplink(ViewOrigin.SHORTLIST)
                    .execute(requireContext())
                true
            }
        }

        if (requireCurrentUser.hasValidMembership()) {
            requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).gone()
            requireView().findViewById<ViewPager2>(R.id.view_pager).apply {
                adapter = pagerAdapter
                attachTabLayoutMediator(
                    requireView().findViewById<CustomTabLayout>(R.id.tabs_view),
                    tabConfigurationStrategy
                )
                // The callback is registered after the adapter is set, so its selection and scroll
                // events refer to this adapter's pages.
                registerOnPageChangeCallback(onPageChangeCallback)
            }

            // Tabs show only when there is more than one page. pages always holds a single gender,
            // so itemCount is 1 and the tabs are hidden.
            requireView().findViewById<CustomTabLayout>(R.id.tabs_view)
                .visibleGone(pagerAdapter.itemCount > 1)

            // Binding happens only after the pager and tabs are configured, and only in the member
            // branch.
            binder.bind(this)
        } else {
            // binder.bind is not called in this branch, so the toolbar title comes from a string
            // resource rather than from update.
            requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).title =
                R.string.shortlist_section_name.stringRes(view.context)

            requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).visible()
            requireView().findViewById<ViewPager2>(R.id.view_pager).gone()
            requireView().findViewById<CustomTabLayout>(R.id.tabs_view).gone()

            requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).bind(
                DualCtaPostCardView.newMembershipValueProposition(
                    view.context,
                    null,
                    R.string.shortlist_no_tu_card_title.stringRes(view.context),
                    R.string.shortlist_no_tu_card_description.stringRes(view.context),
                    ViewOrigin.SHORTLIST
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

    /**
     * The cast is nullable, so when the pager has no current page fragment the call is skipped.
     */
    private fun setSwipeToRefreshEnabled(enable: Boolean) {
        (pagerAdapter.getCurrentItem(requireView().findViewById<ViewPager2>(R.id.view_pager)) as ShortlistPageFragment?)
            ?.setSwipeToRefreshEnabled(enable)
    }

    fun update(shortlist: Shortlist) {
        // A null localizedName sets both titles to null.
        val localizedName = shortlist.localizedName?.capitalize()
        requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar).title = localizedName
        requireView().findViewById<AppCompatTextView>(R.id.text_title_spacer).text = localizedName
    }

    val params: ShortlistParams
        get() = params() as ShortlistParams

    inner class TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = pagerAdapter.pages[position].capitalize()
        }
    }

    inner class OnPageChangeCallback : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // If pages 0, 0, 1 are selected in turn, only the first 0 and the 1 are tracked.
            if (lastPosition == position) return
            lastPosition = position
            // Tracking runs in a posted message, and `view?.` drops it once the fragment's view is
            // gone.
            view?.post {
                trackPageSelected(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Swipe-to-refresh is enabled only while the pager is idle, and it is disabled during
            // dragging or settling.
            setSwipeToRefreshEnabled(state == ViewPager2.SCROLL_STATE_IDLE)
        }

        private fun ShortlistFragment.trackPageSelected(position: Int) {
            // getItemAt can yield null for a page that does not exist, and then nothing is
            // tracked.
            val fragment = pagerAdapter.getItemAt(position) as ShortlistPageFragment?
            fragment?.let { it.binder.trackPageShown(it) }
        }
    }

    class ShortlistPagerAdapter(
        val fragment: ShortlistFragment
    ) : FragmentStateAdapter(fragment) {

        /**
         * Falls back to MALE when the filter has no gender, and this value becomes the only entry
         * in pages.
         */
        val gender: Gender = fragment.params.filter.gender ?: Gender.MALE

        val pages: List<Gender> = mutableListOf<Gender>().apply {
            add(gender)
        }

        override fun getItemCount() = pages.size

        override fun createFragment(position: Int): ShortlistPageFragment {
            val params = fragment.params
            val filter = params.filter
            // The filter name only applies when the filter is for this page's gender
            val pageParams = params.copy(
                filter = filter.copy(
                    gender,
                    if (filter.gender == gender) filter.filterName else null
                )
            )

            // Each page gets a copy of the params with SHORTLIST as its view origin.
            return ShortlistPageFragment.newInstance(ShortlistPageFragment.Params(
                pageParams,
                ViewOrigin.SHORTLIST
            ))
        }
    }
}
