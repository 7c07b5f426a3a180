/*
 * Adapts paged search results into a RecyclerView list of result rows, with at most one header row
 * at the top. submit() turns each SearchPageViewModel.Result into SearchItems, adds a header
 * before the first result, then flattens everything into one PagingData. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then use the same view-type numbers: node rows go to
 * typed search views, and the header goes to HeaderSearchView. Clicks on node rows are routed
 * through onItemClick to the constructor callback.
 */
package com.beltetia.ui.view.search

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.flatMap
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.domain.models.search.SearchType
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.setOnClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.search.typeviews.ChannelSearchView
import com.beltetia.ui.view.search.typeviews.ClubSearchView
import com.beltetia.ui.view.search.typeviews.GenericSearchView
import com.beltetia.ui.view.search.typeviews.TagSearchView
import com.beltetia.ui.view.search.typeviews.UserSearchView

/**
 * Items are diffed by SearchItem.id: a node's cursorId, or the header text itself.
 */
class SearchPageAdapter(
    val searchType: SearchType,
    val onItemClick: (Int, SearchNode, View) -> Unit
) :
    PagingDataAdapter<SearchPageAdapter.SearchItem, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    // Written by submit() as each page is mapped, then handed to every node view on bind, so all
    // rows show the most recently mapped query.
    private var lastQuery: String? = null
    // value is either a SearchNode (a result row) or a String (the header text).
    data class SearchItem(val id: Any, val value: Any)

    // Only used to reach Resources for the plural header; set while attached.
    private var recyclerView: RecyclerView? = null

    // Reports the unexpected view type through handle and returns an empty placeholder view, so
    // creation does not crash.
    private fun invalidView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        handle(RuntimeException(""))
        return newViewHolder(View(parent.context))
    }

    // Node types are stored as ordinal + 1; negative view types are headers
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        val node = (item.value as? SearchNode)
        return if (node != null) {
            // Adding 1 keeps node view types positive, apart from the negative header type; for
            // example, ordinal 2 becomes view type 3.
            1 + node.type.ordinal
        } else {
            VIEW_TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItem(position)

        when (view) {
            is HeaderSearchView -> view.bind(
                item?.value as String
            )
            is GenericSearchView<*> -> {
                // query is assigned before node.
                view.query = lastQuery
                val node = item?.value ?: throw NullPointerException("null cannot be cast to non-null type com.beltetia.domain.models.search.SearchNode")
                view.node = (node as SearchNode)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only header view types are negative; any other negative value falls to invalidView.
        if (viewType < 0) {
            return when(viewType) {
                VIEW_TYPE_HEADER -> newViewHolder(
                    HeaderSearchView(parent.context)
                )

                else -> invalidView(parent, viewType)
            }
        }

        // Reverses getItemViewType: view type 3 maps to values()[2].
        val type = SearchNode.Type.values()[viewType - 1]
        val holder: RecyclerView.ViewHolder = when(type) {
            SearchNode.Type.USER -> newViewHolder(UserSearchView(parent.context))
            SearchNode.Type.CLUB -> newViewHolder(ClubSearchView(parent.context))
            SearchNode.Type.CHANNEL -> newViewHolder(ChannelSearchView(parent.context))
            SearchNode.Type.HASHTAG -> newViewHolder(TagSearchView(parent.context))
            else -> invalidView(parent, viewType)
        }

        // Listeners are attached only to node rows, never to headers, because headers return early
        // above.
        holder.itemView.setOnClick(onItemClick(holder))
        (holder.itemView as? GenericSearchView<*>)?.onItemClick = onItemClick(holder)
        return holder
    }

    // Clears the bound node so a recycled view does not keep the old result.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView as? GenericSearchView<*>)?.node = null
    }

    fun submit(lifecycle: Lifecycle, pagingData: PagingData<SearchPageViewModel.Result>) {
        submitData(
            lifecycle = lifecycle,
            pagingData = pagingData
                .map { result ->
                    this@SearchPageAdapter.lastQuery = result.query
                    val nodes = mutableListOf<SearchItem>()
                    nodes.addAll(
                        result.response.nodes.map { SearchItem(id = it.cursorId, value = it) }
                            .filterNot { it.value is Exception }
                    )
                    // The Result stays paired with its items so insertSeparators can read its
                    // response and query.
                    result to nodes
                }
                .insertSeparators { before, after ->
                    if (before == null) {
                        // An empty list has no after item, so res is null.
                        val (res, _) = after?.run { first to second } ?: null to emptyList<Any>()
                        val list = res?.response?.nodes
                        val query = res?.query

                        when {
                            // No header when there are no results.
                            res == null || list == null || list.isEmpty() -> null
                            // With no query text, the response's searchTitle becomes the header,
                            // if it has one.
                            query.isNullOrEmpty() -> res.response.searchTitle?.run { SearchItem(this, this) }
                            else -> {
                                // Needs an attached RecyclerView; while detached, no count header
                                // is added.
                                recyclerView?.context?.resources
                                    ?.let { resources ->
                                        val size = res.response.totalCount ?: 0
                                        // A totalCount of 5 selects the plural form for 5 and
                                        // formats it with 5; a null count uses 0.
                                        resources.getQuantityString(R.plurals.utility_results_found, size, size)
                                            .run { SearchItem(this, this) }
                                    }
                            }
                        }
                    } else {
                        // Headers go only before the first page.
                        null
                    }
                    ?.let { item -> null to listOf(item) }
                }
                .flatMap { it.second }
        )
    }

    // The position is read at click time, and NO_POSITION (-1) is ignored.
    private fun onItemClick(holder: RecyclerView.ViewHolder): (View) -> Unit = {
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            getItem(position)?.let { item ->
                onItemClick(position, item.value as SearchNode, it)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so submit() can resolve plural strings.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    companion object {
        const val VIEW_TYPE_HEADER = -10
    }
}
