/*
 * Hosts a paged list of post cards inside the swipe-to-refresh list view it extends. onInitView
 * builds the PostCardAdapter and wraps it with load-state header and footer rows. It also makes
 * the adapter's load states drive the refresh spinner, the error state and the empty view.
 * Pull-to-refresh, the header and footer rows and onRefresh all call the adapter's refresh, while
 * the error button calls retry. Callers push data through the submitList overloads, and the theme
 * is forwarded to the adapter once the adapter exists.
 */
package com.beltetia.ui.view.widget.recycler.genericpostcardsview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.error
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.postcard.PostCardAdapter
import com.beltetia.ui.view.widget.recycler.GenericSrlListView

open class PostCardsPagingView : GenericSrlListView {

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        @LayoutRes _layoutRes: Int = R.layout.partial_generic_list
    ) : super(context, attrs, defStyleAttr, _layoutRes)

    lateinit var adapter: PostCardAdapter

    override fun onInitView() {
        adapter = PostCardAdapter(true)
        attrs?.let {
            getContext().obtainStyledAttributes(
                it, R.styleable.PostCardsPagingView, defStyleAttr, 0
            ).apply {
                // Dividers between sections stay enabled unless the layout sets this attribute to
                // false.
                adapter.allowDividersBetweenSections =
                    this.getBoolean(R.styleable.PostCardsPagingView_allowDividersBetweenSections, true)
                recycle()
            }
        }
        adapter.theme = theme
        setOnRefreshListener { refresh() }
        // The wrapped adapter, not the bare one, becomes the list's adapter, so the load-state
        // rows appear above and below the cards.
        recyclerViewAdapter = adapter.withLoadStateHeaderAndFooter(
            header = DefaultLoadStateAdapter(false) { refresh() },
            footer = DefaultLoadStateAdapter(false) { refresh() }
        )
        adapter.addLoadStateListener { loadState ->
            isRefreshing = loadState.isLoading
            setError(loadState.error)

            // Shown only once loading has settled with nothing to display, for example zero items,
            // a finished source refresh and an append marked end-of-pagination. Zero items while a
            // refresh is still running keep it hidden.
            emptyView.visibleGone(
                !isRefreshing && adapter.itemCount < 1
                        && loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
            )
        }
        onErrorButtonClicked { adapter.retry() }
    }

    override var theme: Theme
        get() = super.theme
        set(value) {
            super.theme = value
            // If the setter runs before onInitView has created the adapter, reading the lateinit
            // would throw. In that case the theme is only stored, and onInitView copies it across
            // later.
            if (this::adapter.isInitialized) {
                adapter.theme = value
            }
        }

    override fun onRefresh() {
        adapter.refresh()
    }

    fun submitList(list: List<PostCard>) {
        submitList(PagingData.from(list))
    }

    fun submitList(pagingData: PagingData<PostCard>) {
        // Ties the submission to the view's own lifecycle owner; use the next overload to bind it
        // to a different lifecycle.
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    fun submitList(lifecycle: Lifecycle, pagingData: PagingData<PostCard>) {
        adapter.submitData(lifecycle, pagingData)
    }
}
