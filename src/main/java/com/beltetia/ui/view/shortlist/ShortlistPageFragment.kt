/*
 * Builds a shortlist page as one recycler list. The list joins four adapters in a fixed order: a
 * single post card, an optional filter row, a subhead header, and paged user rows with a
 * load-state footer. The injected binder is initialised in onCreate and bound at the end of
 * initView. By then the list is wired, so the public update, popup and state-setter methods can
 * drive it. The four lateinit adapters are never assigned here, yet initView reads all of them, so
 * they must be set before initView runs.
 */
package com.beltetia.ui.view.shortlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.show
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.paging.map

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.models.shortlist.Shortlist
import com.beltetia.domain.models.user.ProfileProgressState
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.completeBioCtaShown
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.withLoadState
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.model.support.newSupportDeeplink
import com.beltetia.ui.model.user.leagueDisplayText
import com.beltetia.ui.view.club.FilterItemAdapter
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.postcard.PostCardAdapter
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import com.beltetia.ui.view.widget.state.SimpleEmptyView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class ShortlistPageFragment : Hilt_ShortlistPageFragment(R.layout.fragment_gsrl_ns) {

    /**
     * Set to false after the first complete-bio CTA event, so each fragment instance reports that
     * event at most once however often update is called.
     */
    var track = true

    @Parcelize
    data class Params(
        val shortlistParams: ShortlistParams,
        val pageSource: Origin,
    ) : Parcelable

    val params get() = params<Params>()

    @Inject
    lateinit var binder: ShortlistPageBinder
    /**
     * Reading any of these lateinit adapters before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postCardsAdapter: PostCardAdapter
    lateinit var headerAdapter: SubheadHeaderAdapter
    lateinit var adapter: NewUserPagingAdapter
    lateinit var filterAdapter: FilterItemAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before any view exists, and bind runs only after initView has attached the
        // adapters.
        binder.init(this)
    }

    override fun initView(view: View) {
        val listView = requireView().findViewById<GenericSrlListView>(R.id.generic_list_view)
        // Dividers are drawn only around the user rows
        listView.recyclerView
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(requireThemedContext())) {
                it.getTag(R.id.tag_layout_res_id) == NewUserPagingAdapter.LAYOUT
            }
            .setHasFixedSize(true)

        // Connects the paging adapter's load states to the list view before the adapter is wrapped
        // by withLoadState for concatenation.
        adapter.addLoadStateListener(listView)
        // The order of the plus chain is the on-screen order: post card, filter, header, then the
        // users and their load-state footer.
        listView.recyclerViewAdapter =
            postCardsAdapter + filterAdapter + headerAdapter + adapter.withLoadState()
        (listView.emptyView as SimpleEmptyView).apply {
            titleTextView.gone()
            subtitleTextView.gone()
        }
        // Starts hidden, and update(pagingData) shows it only when a page has users.
        headerAdapter.hide()
        headerAdapter.bottomPadding = 12.dp

        binder.bind(this)
    }

    /**
     * Turns the profile progress into a card. COMPLETE gives null, and the caller then falls back
     * to the generic shortlist card. UPDATE and INCOMPLETE share the bio deeplink and tracking
     * label and differ only in their strings.
     */
    fun shortlistBioCard(context: Context, profileProgressState: ProfileProgressState): DualCtaPostCard? {
        val data = when (profileProgressState) {
            ProfileProgressState.UPDATE -> DualCtaPostCard.Data(
                title = R.string.watchlist_popup_card_update_bio_title.stringRes(context),
                subtitle = R.string.watchlist_popup_card_update_bio_description.stringRes(context
                ),
                primaryCtaAction = CtaAction(
                    title = R.string.biography_card_update_cta_title.stringRes(context),
                    url = DeeplinkController.getDeeplinkFrom(DeeplinkType.BIO).toString(),
                    tracking = Tracking("Update bio CTA tapped")
                )
            )
            ProfileProgressState.INCOMPLETE -> DualCtaPostCard.Data(
                title = R.string.watchlist_popup_card_bio_title.stringRes(context),
                subtitle = R.string.watchlist_popup_card_bio_description.stringRes(context),
                primaryCtaAction = CtaAction(
                    title = R.string.profile_biography_card_cta_title.stringRes(context),
                    url = DeeplinkController.getDeeplinkFrom(DeeplinkType.BIO).toString(),
                    tracking = Tracking("Update bio CTA tapped")
                )
            )
            ProfileProgressState.COMPLETE -> null
        }
        return data?.let {
            DualCtaPostCard(it)
        }
    }

    companion object {
        /**
         * Passed to show as the number of menu items the popup may hold.
         */
        const val POPUP_MENU_MAX_ITEMS = 7

        fun newInstance(params: Params) = ShortlistPageFragment().with(params)
    }

    @SuppressLint("DefaultLocale")
    fun showPopupMenu(
        anchorView: View,
        options: List<String>,
        selected: String,
        onMenuItemClick: (MenuItem) -> Boolean
    ): PopupMenu {
        // The popup opens at the bottom end of the anchor.
        val popup = PopupMenu(requireThemedContext(), anchorView, Gravity.BOTTOM or Gravity.END)
        val menu = popup.menu
        // Each item's id and order equal its list index, so itemId in the click callback indexes
        // options directly. For example, with options ["u17", "u19"], tapping the second row gives
        // itemId 1.
        options.forEachIndexed { index, option ->
            menu.add(0, index, index, option.capitalize())
            // The raw option is compared with selected before it is capitalised for display.
            menu.getItem(index).isChecked = option == selected
        }
        // An exclusive checkable group keeps at most one item checked, like radio buttons.
        menu.setGroupCheckable(0, true, true)
        popup.setOnMenuItemClickListener { onMenuItemClick(it) }
        popup.show(anchorView.width, 12.dp, POPUP_MENU_MAX_ITEMS)
        return popup
    }

    /**
     * Returns early if the fragment is detached. A bio card is used only when
     * currentUserOnShortlist is exactly true (null counts as false) and the progress state is
     * non-null and not COMPLETE. Every other case shows the FAQ shortlist card.
     */
    fun update(currentUser: User, shortlist: Shortlist) {
        val context = this.context ?: return

        val data = if (shortlist.currentUserOnShortlist == true) {
            currentUser.profileProgress?.state?.let {
                shortlistBioCard(context, it)?.also {
                    // Tracking happens only when a bio card was actually built.
                    if (track) {
                        Tracker.completeBioCtaShown(source = ViewOrigin.SHORTLIST)
                        track = false
                    }
                }
            }
        } else {
            null
        } ?: DualCtaPostCard(
            DualCtaPostCard.Data(
                title = R.string.shortlist_card_title.stringRes(requireContext()),
                subtitle = R.string.shortlist_card_description.stringRes(requireContext()),
                primaryCtaAction = CtaAction(
                    url = newSupportDeeplink(SupportOption.FAQ_SCOUTING_SHORTLIST).toString()
                ),
            )
        )
        // Type and source are set on whichever card was chosen, bio or fallback.
        data.type = PostCardType.DUAL_CTA
        data.source = ViewOrigin.SHORTLIST
        // A one-item PagingData replaces any card submitted earlier.
        postCardsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(listOf(data)))
    }

    /**
     * flatMap expands each ShortlistResult page into its user nodes. As a side effect it sets the
     * filter row and header visibility from the page being transformed, so the most recently
     * transformed page decides them.
     */
    fun update(pagingData: PagingData<ShortlistResult>) {
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData.flatMap { result ->
            val shortlist = result.shortlist
            val items = shortlist.shortlistUsers?.nodes.orEmpty()

            // A null or empty filter list leaves item null.
            val item = shortlist.filters?.takeIf { it.isNotEmpty() }?.let { filters ->
                val selectedFilter = result.params.filter.filterName ?: filters.first()
                FilterItemAdapter.Item(
                    options = filters,
                    selected = selectedFilter,
                    selectedText = R.string.shortlist_filter_label.stringRes(requireContext(),
                        "age_group" to selectedFilter.capitalize()
                    )
                )
            }
            // Assigned on every transformed page, so a later page without filters clears the row.
            filterAdapter.item = item
            // Don't show the header if the filtered list is empty
            headerAdapter.isVisible = items.isNotEmpty()

            // Null nodes become an empty list, which hides the header for that page.
            items
        }.map { user ->
            NewUserPagingAdapter.Item(
                id = user.user.slug,
                owner = OwnerListItem(
                    title = user.user.fullName,
                    subtitle = user.user.leagueDisplayText,
                    pictureUrl = user.user.pictureUrl,
                    logoUrl = user.user.clubLogo,
                    deeplink = user.user,
                ),
                isNew = user.newOnShortlist ?: false
            )
        })
    }

    override val isThemeNsEnabled: Boolean
        get() = true

    /**
     * Enables or disables the whole list view widget. Like the two setters below, it throws
     * through requireView if called when no view exists.
     */
    fun setSwipeToRefreshEnabled(enable: Boolean) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isEnabled = enable
    }

    /**
     * Hands the error to the list view to display.
     */
    fun updateError(error: Throwable) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).setError(error)
    }

    fun updateLoading(loading: Boolean) {
        // Drives the list's refresh indicator directly, separately from the paging load-state
        // listener.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isRefreshing = loading
    }
}
