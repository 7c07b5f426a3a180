/*
 * Lets the user search for users and tick or untick them as annotated on the media item named by
 * params.uri, storing each choice in the activity-scoped MediaAnnotationViewModel. Debounced
 * search text goes to UserSelectionViewModel.search, and each PagingData it emits passes through
 * updateUsers into SelectUsersAdapter. That adapter sits in a ConcatAdapter between a "no results"
 * header and an invite-player row. taggedUsersLiveData feeds back which rows show as checked, and
 * navigator must be set before any toolbar or invite click.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.getError
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.showKeyboard
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.inviteoverview.UserSelectionParams
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel
import com.beltetia.ui.view.user.UserCheckBoxItemView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_select_annotated_users_search.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAnnotatedUsersSearchFragment() :
    Hilt_SelectAnnotatedUsersSearchFragment(R.layout.fragment_select_annotated_users_search) {

    /**
     * Stores params through with so the params getter can read them back; the no-argument
     * constructor remains for the framework when it recreates the fragment.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    @Parcelize
    data class Params(
        val uri: Uri?,
        val source: Origin,
    ) : Parcelable

    interface Navigator {
        fun onBack(from: SelectAnnotatedUsersSearchFragment)
        fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment)
    }

    val params: Params
        get() = params()

    /**
     * Must be assigned before the toolbar or invite row is clicked; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    override val themeNsEnabled = true

    /**
     * Activity-scoped, so the tagged users are shared with other screens of the same activity,
     * while userSearchViewModel lives only as long as this fragment.
     */
    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()

    private val userSearchViewModel: UserSelectionViewModel by viewModels()

    private lateinit var selectUsersAdapter: SelectUsersAdapter

    private lateinit var emptyResultsAdapter: TextHeaderAdapter

    private lateinit var invitePlayerAdapter: InvitePlayerAdapter

    override fun initView(view: View) {
        toolbar_view.setUpClick {
            navigator.onBack(this@SelectAnnotatedUsersSearchFragment)
        }

        // Starts hidden; updateUsers shows it only when a non-empty query returns a page with
        // totalCount 0.
        emptyResultsAdapter = TextHeaderAdapter {
            it.setTextRes(R.string.utility_no_results_found)
        }.apply {
            hide()
        }

        // A checkbox change only edits the shared view model; the checked state shown comes back
        // through taggedUsersLiveData in bindView.
        selectUsersAdapter = SelectUsersAdapter(
            onItemSelected = { user, isChecked ->
                if (isChecked) {
                    mediaAnnotationsViewModel.addUser(params.uri, user)
                } else {
                    mediaAnnotationsViewModel.removeUser(params.uri, user)
                }
            }
        )
            .apply {
                differ?.addLoadStateListener { loadState ->
                    getError(loadState)?.let(::updateError)
                }
            }

        // The footer shows the paging load state, and its retry button reloads through
        // selectUsersAdapter.retry.
        val mergeAdapter = selectUsersAdapter
            .withLoadStateFooter(
                selectUsersAdapter.differ!!,
                DefaultLoadStateAdapter(false, false) { selectUsersAdapter.retry() },
            )

        // The invite row fills the list when there are no user rows and the list is taller than
        // the row; for example, a 800px list, a 120px row and 0 users give MATCH_PARENT, otherwise
        // WRAP_CONTENT.
        invitePlayerAdapter = InvitePlayerAdapter(
            {
                if (selectUsersAdapter.itemCount == 0 &&
                    recycler_view.height > it.height
                ) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            },
            { navigator.onInvitePlayer(this@SelectAnnotatedUsersSearchFragment) },
        )
        // A resize changes recycler_view.height, so the invite row is rebound to recompute its
        // height lambda.
        recycler_view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            (recycler_view.adapter as? ConcatAdapter)?.let {
                (it.adapters.firstOrNull { it is InvitePlayerAdapter } as? InvitePlayerAdapter)
                    ?.notifyItemChanged(0)
            }
        }
        // Order matters: the empty header is first, then users with their load footer, and the
        // invite row is last.
        recycler_view
            .withLinearLayoutManager()
            .withDividerItemDecoration(
                drawableRes = R.attr.itemListDivider24.resolveResId(requireThemedContext()),
                viewFilter = { it is UserCheckBoxItemView }
            )
            .adapter = emptyResultsAdapter + mergeAdapter + invitePlayerAdapter

        recycler_view.adapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // An insertion at position 0 means new results arrived at the top, so the list
                // scrolls up and the invite row is re-measured because the user count changed.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        recycler_view.scrollToPosition(0)
                        (recycler_view.adapter as? ConcatAdapter)?.let {
                            (it.adapters.firstOrNull { it is InvitePlayerAdapter } as? InvitePlayerAdapter)
                                ?.notifyItemChanged(0)
                        }
                    }
                }
            }
        )

        error_view.gone()
        search_view.searchEditText.showKeyboard()

        bindView()
    }

    private fun bindView() {
        // Set before any search runs, so every query uses these selection params.
        userSearchViewModel.params = UserSelectionParams(false)

        // skip(1) drops the current text emitted on subscription, so opening the screen starts no
        // search; with a 500 ms debounce, typing "ab" quickly triggers one search for "ab".
        search_view.searchEditText.textChanges()
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe { search(it.toString()) }
            .addTo(uiDisposables)

        // Replaces the whole selection each time, so users removed elsewhere are unchecked here
        // too.
        mediaAnnotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner) { annotatedUsers ->
            selectUsersAdapter.selectedItems = annotatedUsers.map { it.user }
        }
    }

    /**
     * With no rows loaded, the list is swapped for error_view; with rows already shown, the list
     * stays and the error is displayed on top.
     */
    private fun updateError(e: Throwable) {
        when (selectUsersAdapter.currentList.isNullOrEmpty()) {
            true -> {
                recycler_view.gone()
                error_view.visible()
            }

            false -> {
                e.display()
            }
        }
    }

    /**
     * Holds the running collection so a new search can cancel the previous one before it emits
     * stale pages.
     */
    private var searchJob: Job? = null

    internal fun updateUsers(data: PagingData<FollowersPage>) {
        // Hidden first; the flatMap below may show it again as each page is transformed.
        emptyResultsAdapter.hide()
        val users = data.flatMap {
            if (search_view.searchText.isNotEmpty()) {
                if (it.totalCount == 0) {
                    emptyResultsAdapter.show()
                }
            }

            // Each edge node is cast to User, so a node of another type makes the cast throw.
            it.edges.map { it.node as User }
        }
        selectUsersAdapter.submitData(lifecycle, users)
        recycler_view.visible()
        error_view.gone()
    }

    fun search(query: String?) {
        // Cancelling first keeps results from an older query from overwriting newer ones; the
        // viewLifecycleOwner scope stops collection when the view is destroyed.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            userSearchViewModel.search(
                query
            ).collect(::updateUsers)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
