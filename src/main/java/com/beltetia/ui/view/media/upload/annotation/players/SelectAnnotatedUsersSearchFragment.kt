/*
 * Lets the user search for one user to tag on a media item and keeps that choice in a view model
 * shared with the activity. Typed text is debounced and passed to search, which collects paged
 * results from UserSelectionViewModel into updateUsers and the paging adapter. Ticking or
 * unticking a row calls addUser or removeUser on PostAnnotationViewModel with params.uri. That
 * view model's tagged-user LiveData then sets the checked rows again. The list stacks a no-results
 * header, the paged users with a load-state footer, and an invite item whose height depends on
 * whether any users are shown.
 */
package com.beltetia.ui.view.media.upload.annotation.players

import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.error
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
import com.beltetia.ui.databinding.FragmentSelectAnnotatedUsersSearchBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.user.selection.UserSelectionParams
import com.beltetia.ui.view.user.selection.UserSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
internal class SelectAnnotatedUsersSearchFragment() :
    Hilt_SelectAnnotatedUsersSearchFragment<FragmentSelectAnnotatedUsersSearchBinding>() {

    /**
     * Builds the fragment with its params; the no-argument constructor stays because Android
     * recreates fragments through it.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    override val themeNsEnabled: Boolean = true

    private lateinit var emptyResultsAdapter: TextHeaderAdapter

    private lateinit var selectUsersAdapter: SelectUsersAdapter

    private lateinit var invitePlayerAdapter: InvitePlayerAdapter

    /**
     * Must be assigned before the toolbar or the invite item is clicked, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    /**
     * Scoped to the hosting activity, so tagged users outlive this fragment and are shared with
     * other screens that use the same view model.
     */
    private val mediaAnnotationsViewModel: PostAnnotationViewModel by activityViewModels()

    private val userSearchViewModel: UserSelectionViewModel by viewModels()

    val params: Params get() = params<Params>()

    /**
     * Holds the coroutine collecting the current search, so each new search can cancel the one
     * before it.
     */
    private var searchJob: Job? = null

    override fun initView(view: View) {
        binding {
            setUpToolbar()
        }

        // Starts hidden; only updateUsers shows it again.
        emptyResultsAdapter = TextHeaderAdapter {
            it.setTextRes(R.string.utility_no_results_found)
        }.apply {
            hide()
        }

        // With single selection, at most one row is ticked at a time.
        selectUsersAdapter = SelectUsersAdapter(
            enablePaging = true,
            onItemSelected = { user, selected -> onUserSelectionChanged(user, selected) },
        ).apply { isMultipleSelection = false }
        // Paging errors go to handleLoadStateError, and the footer's retry button calls
        // retryPaging.
        selectUsersAdapter.differ?.addLoadStateListener(::handleLoadStateError)
        val pagingAdapter = selectUsersAdapter.withLoadStateFooter(
            selectUsersAdapter.differ!!,
            DefaultLoadStateAdapter(false, false, ::retryPaging)
        )

        invitePlayerAdapter = InvitePlayerAdapter(
            { view ->
                // The invite item fills the list while there are no users to show.
                bindingLet {
                    // For example, a 1200 px list with a 300 px invite view gives MATCH_PARENT. A
                    // 200 px list gives WRAP_CONTENT. If the binding is gone, bindingLet yields
                    // null and WRAP_CONTENT is used.
                    if (selectUsersAdapter.itemCount == 0) {
                        if (recyclerView.height <= view.height) {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            },
            ::handleInvitePlayerClick
        )

        binding {
            setUpRecyclerView(pagingAdapter)
        }

        bindView()
    }

    private fun bindView() {
        // Set before any search runs, because searches start only from the text listener below.
        userSearchViewModel.params = UserSelectionParams(false)
        binding {
            bindSearchView()
        }
        mediaAnnotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner) {
            onTaggedUsersChanged(it)
        }
    }

    private fun FragmentSelectAnnotatedUsersSearchBinding.bindSearchView() {
        // skip(1) drops the text that textChanges emits on subscribe, so no search runs until the
        // user types. debounce then searches only once typing pauses for 500 ms: typing "ab"
        // quickly searches "ab" once.
        searchView.searchEditText.textChanges()
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
                searchFromText(it)
            }
            .addTo(uiDisposables)
    }

    private fun searchFromText(it: CharSequence) {
        search(it.toString())
    }

    private fun onTaggedUsersChanged(it: List<TaggedUser>) {
        // Maps each TaggedUser to its User, so the checkboxes follow the view model and not the
        // taps alone.
        selectUsersAdapter.selectedItems = it.map { it.user }
    }

    private fun FragmentSelectAnnotatedUsersSearchBinding.setUpToolbar() {
        toolbarView.setUpClick {
            navigateBack()
        }
    }

    private fun navigateBack() {
        navigator.onBack(this)
    }

    private fun handleInvitePlayerClick(view: View) {
        navigator.onInvitePlayer(this)
    }

    private fun FragmentSelectAnnotatedUsersSearchBinding.setUpRecyclerView(
        pagingAdapter: ConcatAdapter,
    ) {
        // Re-measures the invite player item whenever the list is laid out again.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            notifyInvitePlayerItemChanged(this)
        }

        // The order is: no-results header first, then users and their load footer, then the invite
        // item last.
        recyclerView
            .withLinearLayoutManager()
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(requireThemedContext())) { isUserCheckBoxItem(it) }
            .adapter = emptyResultsAdapter.plus(pagingAdapter)
            .plus(invitePlayerAdapter)

        // Registered on the whole concat adapter, so position 0 means the top of the combined
        // list.
        recyclerView.adapter?.registerAdapterDataObserver(ItemInsertObserver(this))

        errorView.gone()

        searchView.searchEditText.showKeyboard()
    }

    /**
     * Finds the invite adapter in the concat adapter and rebinds its only item, position 0, so its
     * height lambda runs again.
     */
    private fun notifyInvitePlayerItemChanged(binding: FragmentSelectAnnotatedUsersSearchBinding) {
        val concatAdapter = binding.recyclerView.adapter as? ConcatAdapter

        concatAdapter
            ?.adapters
            ?.filterIsInstance<InvitePlayerAdapter>()
            ?.firstOrNull()
            ?.notifyItemChanged(0)
    }

    private fun isUserCheckBoxItem(view: View) =
        view is UserCheckBoxItemView

    private fun onUserSelectionChanged(user: User, selected: Boolean) {
        if (selected) {
            // The uri may be null and is passed on as it is.
            mediaAnnotationsViewModel.addUser(params.uri, user)
        } else {
            mediaAnnotationsViewModel.removeUser(params.uri, user)
        }
    }

    /**
     * Only a non-null error reaches updateError.
     */
    private fun handleLoadStateError(loadStates: CombinedLoadStates) {
        (loadStates.error)?.let(::updateError)
    }

    private fun retryPaging() {
        selectUsersAdapter.retry()
    }

    /**
     * With nothing loaded, the full error view replaces the list. When rows are already shown, the
     * error is displayed while those rows stay visible.
     */
    private fun updateError(e: Throwable) {
        binding {
            if (selectUsersAdapter.currentList.isEmpty()) {
                recyclerView.gone()
                errorView.visible()
            } else {
                e.display()
            }
        }
    }

    private fun updateUsers(data: PagingData<FollowersPage>) {
        binding {
            // Hidden before each new result set. The flatMap below runs as each page arrives and
            // shows the header when the query is non-empty and the page's totalCount is 0.
            emptyResultsAdapter.hide()
            val transformedData = data.flatMap {
                if (searchView.searchText.isNotEmpty() && it.totalCount == 0) {
                    emptyResultsAdapter.show()
                }
                // Each edge's node is cast to User to feed the adapter.
                it.edges.map { it.node as User }
            }
            // Passing the fragment lifecycle ties the submitted data to this fragment's lifecycle.
            selectUsersAdapter.submitData(lifecycle, transformedData)
            recyclerView.visible()
            errorView.gone()
        }
    }

    fun search(query: String?) {
        // Cancelling first stops an older query's pages from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            userSearchViewModel.search(query).collect {
                updateUsers(it)
            }
        }
    }

    /**
     * Implemented by the host to handle going back and inviting a player.
     */
    interface Navigator {
        fun onBack(from: SelectAnnotatedUsersSearchFragment)
        fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment)
    }

    /**
     * When items are inserted at the start, scrolls back to the top and
     * re-measures the invite player item.
     */
    private inner class ItemInsertObserver(private val binding: FragmentSelectAnnotatedUsersSearchBinding) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only inserts at the top of the list scroll it back and re-measure the invite item;
            // inserts further down leave the scroll position alone.
            if (positionStart == 0) {
                binding.recyclerView.scrollToPosition(0)
                notifyInvitePlayerItemChanged(binding)
            }
        }
    }

    /**
     * The uri identifies the media item that addUser and removeUser change.
     */
    @Parcelize
    data class Params(
        val uri: Uri?,
        val source: Origin,
    ) : Parcelable
}
