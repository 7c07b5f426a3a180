/*
 * Lets the user search for users and mark them as tagged on media. The marks live in an
 * activity-scoped view model, so other screens share them. initView builds one list from an
 * empty-results header, the paged user adapter with a retry footer, and an invite row, then
 * bindView wires the search box and the selection feed. Debounced text goes to search, which
 * replaces the running collection and feeds each PagingData through updateUsers. Load errors reach
 * updateError.
 */
package com.beltetia.ui.view.media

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
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.error
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.showKeyboard
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.R
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.view.UserSearchView
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.inviteoverview.UserSelectionParams
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_select_annotated_users_search.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SelectAnnotatedUsersSearchFragment :
    Hilt_SelectAnnotatedUsersSearchFragment(R.layout.fragment_select_annotated_users_search) {

    /**
     * Must be assigned before the toolbar or invite row is clicked, since both handlers call it.
     */
    lateinit var navigator: Navigator

    /**
     * Activity-scoped, so tagged users are shared with other fragments of the same activity.
     */
    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()
    private val userSearchViewModel: UserSelectionViewModel by viewModels()

    /**
     * Holds the running search collection so that a newer query can cancel it.
     */
    private var searchJob: Job? = null

    private lateinit var selectUsersAdapter: SelectUsersAdapter
    private lateinit var emptyResultsAdapter: TextHeaderAdapter

    override fun initView(view: View) {
        toolbar_view.setUpClick { navigator.onBack(this) }

        emptyResultsAdapter = TextHeaderAdapter {
            setTextRes(R.string.no_results_found)
        }.apply { hide() }

        setupSelectUsersAdapter()

        // The footer follows the differ's load states, and its retry button calls retry on the
        // user adapter.
        val userAdapterWithPageLoading = selectUsersAdapter.withLoadStateFooter(
            selectUsersAdapter.differ!!,
            DefaultLoadStateAdapter(false, false) { selectUsersAdapter.retry() }
        )

        // The invite row fills the list when there are no users to show
        val invitePlayerAdapter = InvitePlayerAdapter({
            // The row grows only when the list holds no users and the RecyclerView is taller than
            // the passed view; once one user loads it wraps its content.
            if (selectUsersAdapter.itemCount == 0 && recycler_view.height > it.height) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }, { navigator.onInvitePlayer(this) })

        // The height rule depends on the RecyclerView's size, so the row is rebound after every
        // layout change.
        recycler_view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            notifyInvitePlayer()
        }

        recycler_view.withLinearLayoutManager().adapter = emptyResultsAdapter
            .plus(userAdapterWithPageLoading)
            .plus(invitePlayerAdapter)

        // New results land at position 0, so the list jumps back to the top and the invite row is
        // re-measured.
        recycler_view.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    recycler_view.scrollToPosition(0)
                    notifyInvitePlayer()
                }
            }
        })

        error_view.gone()

        search_view.searchEditText.showKeyboard()

        bindView()
    }

    private fun setupSelectUsersAdapter() {
        selectUsersAdapter = SelectUsersAdapter(true) { user: User, wasSelected ->
            if (wasSelected) {
                mediaAnnotationsViewModel.addUser(user)
            } else {
                mediaAnnotationsViewModel.removeUser(user)
            }
        }.apply {
            differ?.addLoadStateListener { loadStates ->
                loadStates.error?.let {
                    updateError(it)
                }
            }
        }
    }


    private fun bindView() {
        // Parameters must be set before the first search reaches the view model.
        userSearchViewModel.params = UserSelectionParams(false)

        // Skipping the first emission avoids searching the text present at subscription, and the
        // 500 ms debounce turns quick typing of "abc" into one search.
        search_view.searchEditText.textChanges()
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
                search(it.toString())
            }
            .addTo(uiDisposables)

        // Re-applies the shared selection so that ticks survive each new result set.
        mediaAnnotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner) { matches ->
            selectUsersAdapter.setSelected(matches)
        }
    }

    // Lets the invite row recompute its height
    private fun notifyInvitePlayer() {
        // Returns early if the adapter is missing or not a ConcatAdapter.
        val concatAdapter = recycler_view.adapter as? ConcatAdapter ?: return
        val adapter =
            concatAdapter.adapters.firstOrNull { it is InvitePlayerAdapter } as? InvitePlayerAdapter
        adapter?.notifyItemChanged(0)
    }

    fun search(query: String?) {
        // Cancelling first keeps a slower earlier query from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            userSearchViewModel.search(query).collect {
                updateUsers(it)
            }
        }
    }

    private fun updateError(throwable: Throwable) {
        // A full error view is shown only when no users are listed; otherwise the error is
        // displayed over the existing list.
        if (selectUsersAdapter.currentList.isNullOrEmpty()) {
            recycler_view.gone()
            error_view.visible()
        } else {
            throwable.display()
        }
    }

    fun updateUsers(data: PagingData<FollowersPage>) {
        // Hidden first and shown again only if a page reports zero matches.
        emptyResultsAdapter.hide()
        val usersPagingData = data.flatMap { page ->
            if (search_view.searchText.isNotEmpty()) {
                if (page.totalCount == 0) {
                    emptyResultsAdapter.show()
                }
            }
            // Each page's edges are flattened into one item per user node.
            page.edges.map { it.node }
        }
        selectUsersAdapter.submitData(lifecycle, usersPagingData)

        recycler_view.visible()
        error_view.gone()
    }

    interface Navigator {
        fun onBack(from: SelectAnnotatedUsersSearchFragment)
        fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment)
    }
}
