/*
 * Shows a user skill's media gallery as a paged grid of three columns, with skill headers spanning
 * the full width. initView sets up the toolbar and grid, then hands onBind to the injected binder.
 * onBind creates the adapter and wires its load states to the list's refreshing, error and empty
 * views. update feeds PagingData into that adapter, sending the tracking event once and setting
 * the toolbar title. skillsAdapter is lateinit, so onBind must run before update or any span
 * lookup touches it.
 */
package com.beltetia.ui.view.skills.gallery

import android.os.Parcelable
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
internal class SkillsGalleryFragment(
    val params: Params
) : Hilt_SkillsGalleryFragment(R.layout.fragment_toolbar_list) {

    @Inject
    lateinit var binder: SkillsGalleryBinder

    lateinit var skillsAdapter: SkillsGalleryAdapter

    /**
     * Screen arguments; source is reported with the tracking event, and being both Parcelable and
     * Serializable lets the value travel as either kind of bundle entry.
     */
    @Parcelize
    internal data class Params(
        val userSkillId: Long,
        val source: Origin
    ) : Parcelable, Serializable

    companion object

    /**
     * The list receives the adapter wrapped in a load state footer whose retry calls
     * skillsAdapter.retry(), so a failed page can be reloaded from the footer.
     */
    fun onBind(onItemClick: (position: Int, item: Pair<UserSkill, MediaItem>, view: View) -> Unit) {
        skillsAdapter = SkillsGalleryAdapter(requireContext(), onItemClick)
        skillsAdapter.addLoadStateListener { loadStates ->
            updateLoading(loadStates.isLoading)

            // Only one error is shown, checked in the order prepend, append, refresh: if append
            // and refresh both failed, the append error is passed on, and with no error null is
            // passed.
            val error = when {
                loadStates.prepend is LoadState.Error -> (loadStates.prepend as LoadState.Error)
                loadStates.append is LoadState.Error -> (loadStates.append as LoadState.Error)
                loadStates.refresh is LoadState.Error -> (loadStates.refresh as LoadState.Error)
                else -> null
            }
            updateError(error?.error)

            // The empty view shows only when there are no items, the source refresh has finished
            // without error, and append reached the end; while the first page is loading or has
            // failed, itemCount is 0 but the empty view stays hidden.
            val isEmpty = skillsAdapter.itemCount < 1 && loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).emptyView.visibleGone(isEmpty)
        }

        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerViewAdapter = skillsAdapter.withLoadStateFooter(DefaultLoadStateAdapter(
            false,
            retry = { skillsAdapter.retry() }
        ))
    }

    /**
     * Limits skillGalleryShown to one call per fragment instance, even though update's mapping
     * runs once for each item.
     */
    private var hasTrackedViewShown = false

    override fun initView(view: View) {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).setUp()

        // Adds 8dp left and right padding while keeping the recycler's current top and bottom
        // padding.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView.setPadding(
            8.dp,
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView.paddingTop,
            8.dp,
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView.paddingBottom
        )

        val gridLayoutManager = GridLayoutManager(view.context, 3)
        // Skill headers take the full row, media items one cell each
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions at or past itemCount get one cell, and peek reads an item without
                // triggering a page load; with 3 spans a header returns 3 and fills its row, while
                // a media item returns 1.
                val spanCount = if (skillsAdapter.itemCount > position) {
                    when (skillsAdapter.peek(position)) {
                        is SkillsGalleryAdapter.Item.SkillHeader -> gridLayoutManager.spanCount
                        else -> 1
                    }
                } else {
                    1
                }
                return spanCount
            }
        }

        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView.layoutManager = gridLayoutManager

        // The binder receives onBind as a callback, and skillsAdapter exists only after that
        // callback runs.
        binder.bind(this, ::onBind)
    }

    /**
     * The map below runs for each item as pages load, so both the tracking check and the title
     * assignment repeat per item; the list is notified right after submit.
     */
    fun update(result: PagingData<UserSkill>) {
        val context = requireContext()
        skillsAdapter.submit(
            lifecycle,
            pagingData = result.map {
                // Track the first shown page and title the toolbar after the skill
                if (!hasTrackedViewShown) {
                    Tracker.skillGalleryShown(it.user.isCurrentUser(), params.source)
                    hasTrackedViewShown = true
                }

                // The current user gets the skill name; whenever the if yields null (another user,
                // or a missing skill name), the title uses the formatted string with the user's
                // first name and the skill name.
                requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).title = if (it.user.isCurrentUser()) {
                    it.skill.name
                } else {
                    null
                } ?: stringRes(
                    R.string.skills_gallery_title_other_user,
                    context,
                    "user" to it.user?.firstName,
                    "skill" to it.skill.name
                )

                it
            }
        )

        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).onListUpdate()
    }

    fun updateError(error: Throwable?) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).setError(error)
    }

    /**
     * Driven by the load state listener's isLoading value.
     */
    fun updateLoading(loading: Boolean) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).setRefreshing(loading)
    }
}
