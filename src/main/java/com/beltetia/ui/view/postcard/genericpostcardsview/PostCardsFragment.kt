/*
 * Shows a tabbed pager of post card lists with a toolbar titled from the params, or else from the
 * single page's endpoint. The pager adapter also listens for tab selection, and a visibility
 * checker on the pager passes each page's visible state to that page's list fragment. The app
 * bar's visibility follows the resolved title, and the tabs' visibility follows whether the pager
 * has more than one page.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.getItemAt
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.withThemeNs
import com.beltetia.ui.view.widget.CustomTabLayout
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PostCardsFragment() : Hilt_PostCardsFragment(R.layout.fragment_generic_postcards) {

    override val isThemeNsEnabled: Boolean get() = true

    val params: PostCardsParams by lazy { params() }

    lateinit var adapter: GenericPostCardsPagerAdapter

    lateinit var itemsChecker: VisibleItemsChecker

    constructor(params: PostCardsParams): this() {
        with(params)
    }

    fun onItemVisible(pos: Int, itemVisibleState: VisibleItemsChecker.ItemVisibleState) {
        // The cast is nullable, so a position with no page fragment gives null and is skipped; a
        // page of any other fragment type would fail the cast.
        val fragment = adapter.getItemAt(pos) as PostCardsListFragment?
        fragment?.onVisible(itemVisibleState)
    }

    private fun title(): String? {
        // An explicit title wins over the endpoint mapping below.
        val title = params.params.title
        if (title != null) return title

        // Only these three endpoints map to a title; any other endpoint, or no single page, leaves
        // the title null.
        val resId: Int? = when (params.singlePage?.endpoint) {
            is PostCardsEndpoint.TeamMatches -> R.string.utility_matches
            // Trials is matched by equality, the other two by type.
            PostCardsEndpoint.Trials -> R.string.generic_post_cards_trials_and_events_title
            is PostCardsEndpoint.OpponentReport -> R.string.opponent_report_title
            else -> null
        }

        return if (resId != null) {
            resId.stringRes(requireContext())
        } else {
            null
        }
    }

    override fun initView(view: View) {
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).setTitle(title())
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).setUp(this)

        view.findViewById<AppBarLayout>(R.id.app_bar).visibleGone(title())
        adapter = GenericPostCardsPagerAdapter(this, params)
        view.findViewById<ViewPager2>(R.id.pager_view).adapter = adapter
        view.findViewById<CustomTabLayout>(R.id.tabs_view).addOnTabSelectedListener(adapter)
        view.findViewById<ViewPager2>(R.id.pager_view).attachTabLayoutMediator(
            view.findViewById<CustomTabLayout>(R.id.tabs_view),
            adapter,
        )
        view.findViewById<CustomTabLayout>(R.id.tabs_view).visibleGone(adapter.itemCount > 1)
        // This callback reads adapter, so the adapter must be assigned first, as it is above.
        itemsChecker = VisibleItemsChecker(view.findViewById<ViewPager2>(R.id.pager_view), this::onItemVisible)
        itemsChecker.isActive = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme is applied only when the params carry one.
        params.params.theme?.let { withThemeNs(it) }
    }

    companion object {}
}
