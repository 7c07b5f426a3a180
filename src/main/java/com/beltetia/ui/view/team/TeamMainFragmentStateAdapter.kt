/*
 * Feeds ViewPager2 one fragment page per PostCardsEndpoint held in pages. update swaps the list
 * and lets DiffUtil send granular change events. Stable ids come from a hash of the endpoint's
 * class name plus the endpoint's own hash, and getItemId, containsItem and the diff callback all
 * use them so ViewPager2 can keep or drop saved fragments. makeFragment shows an empty-tab
 * fragment for a Player or Team endpoint with a null slug and a post-card list otherwise, with
 * getSource choosing the Origin each page reports.
 */
package com.beltetia.ui.view.team

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getItemAt

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.recycler.defaultAreContentsTheSame
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams

import okhttp3.internal.toImmutableList

class TeamMainFragmentStateAdapter(
    val fragment: Fragment,
    val theme: Theme,
    val source: Origin,
    val presentationContext: Origin
) : FragmentStateAdapter(fragment) {

    /**
     * Tab order follows list order. Changes should go through update so the adapter is notified.
     */
    val pages: MutableList<PostCardsEndpoint> = mutableListOf()

    override fun getItemCount(): Int = pages.size
    override fun getItemId(position: Int): Long = getItemId(pages[position])

    /**
     * containsItem must agree with getItemId, or FragmentStateAdapter would discard fragments for
     * pages that still exist. It does a linear scan.
     */
    override fun containsItem(itemId: Long): Boolean = pages.any { getItemId(it) == itemId }

    fun update(data: List<PostCardsEndpoint>) {
        // The list is copied before it is cleared. Without the copy, oldItems would alias pages
        // and the diff would compare the new list with itself.
        val oldItems = pages.toImmutableList()

        pages.clear()
        pages.addAll(data)

        val areContentsTheSame: (PostCardsEndpoint, PostCardsEndpoint) -> Boolean = defaultAreContentsTheSame()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity uses the same ids as getItemId, so a page that only moved keeps its
                // fragment.
                return getItemId(oldItems[oldItemPosition]) == getItemId(pages[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areContentsTheSame.invoke(oldItems[oldItemPosition], pages[newItemPosition])
            }

            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = pages.size
        }).dispatchUpdatesTo(this)
    }

    override fun createFragment(position: Int): Fragment {
        return makeFragment(pages[position])
    }

    // region Factories
    fun makeFragment(endpoint: PostCardsEndpoint): Fragment {
        var fragment: BaseFragment? = null
        // Only Player with a null userSlug and Team with a null teamSlug get the empty tab. Every
        // other endpoint type, and any non-null slug, falls through to the generic list.
        if (endpoint is PostCardsEndpoint.Player) {
            if (endpoint.userSlug == null) {
                fragment = createTeamEmptyFragment(endpoint)
            }
        } else if (endpoint is PostCardsEndpoint.Team) {
            if (endpoint.teamSlug == null) {
                fragment = createTeamEmptyFragment(endpoint)
            }
        }

        return fragment ?: createGenericFragment(endpoint)
    }

    private fun createGenericFragment(item: PostCardsEndpoint): PostCardsListFragment {
        return PostCardsListFragment(
            PostCardsListParams(
                params = PostCardsParams.Params(
                    source = this.source,
                    presentationContext = this.presentationContext,
                    theme = this.theme
                ),
                page = PostCardsParams.Page(
                    endpoint = item
                ),
                pageSource = getSource(item)
            )
        )
    }

    private fun createTeamEmptyFragment(item: PostCardsEndpoint): EmptyTeamTabFragment {
        return EmptyTeamTabFragment(
            EmptyTeamTabFragment.Params(
                endpoint = item,
                tabSource = getSource(item),
                presentationContext = this.presentationContext,
                theme = this.theme
            )
        )
    }
    // endregion

    // region Helpers
    fun getItemId(item: PostCardsEndpoint): Long {
        return getId(item)
    }

    private fun getId(item: PostCardsEndpoint): Long {
        // getTypeId is already a Long, so the Int hashCode is widened and the sum cannot wrap. For
        // example, a type hash of 10 plus an endpoint hash of -3 gives id 7.
        return getTypeId(item) + item.hashCode()
    }

    private fun getTypeId(item: PostCardsEndpoint): Long {
        return item::class.java.simpleName.hashCode().toLong()
    }

    private fun getSource(item: PostCardsEndpoint): Origin {
        // Any presentationContext other than SEASON or TEAM is used as-is for every page.
        // Otherwise the endpoint type decides; for example, TEAM with a Club endpoint gives
        // TEAM_TAB_CLUB, and an unlisted type gives TEAM.
        return presentationContext.takeIf { presentationContext ->
            presentationContext != ViewOrigin.SEASON && presentationContext != ViewOrigin.TEAM
        } ?: when (item) {
            is PostCardsEndpoint.Player -> ViewOrigin.TEAM_TAB_PLAYER
            is PostCardsEndpoint.Team -> ViewOrigin.TEAM_TAB_TEAM
            is PostCardsEndpoint.Club -> ViewOrigin.TEAM_TAB_CLUB
            is PostCardsEndpoint.League -> ViewOrigin.TEAM_TAB_LEAGUE
            is PostCardsEndpoint.Region -> ViewOrigin.TEAM_TAB_REGION
            else -> ViewOrigin.TEAM
        }
    }
    // endregion

    fun scrollToTop(position: Int): Unit? {
        // Returns null when no fragment exists yet at that position.
        return (getItemAt(position) as PostCardsListFragment?)?.scrollToTop()
    }
}
