/*
 * Supplies the row a paging list shows beside its stories: a full-size spinner page while a load
 * runs and a full-size error page with the failure's message while it fails. Paging asks
 * displayLoadStateAsItem and getStateViewType first, then builds a holder in onCreateViewHolder
 * and refreshes it in onBindViewHolder. Taps on either page call the optional retry callback.
 */
package com.beltetia.ui.view.feedstories

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.view.displayMessage
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon

/**
 * onEmptyViewClickListener is fired by the empty-state button; retry may be null, and then taps on
 * the pages do nothing.
 */
class FeedStoriesLoadStateAdapter(
    private val onEmptyViewClickListener: () -> Unit,
    private val retry: (() -> Unit)? = null
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_ERROR = 3
    }

    /**
     * NotLoading, whether or not the end of the data is reached, maps to VIEW_TYPE_ITEM.
     */
    override fun getStateViewType(loadState: LoadState) =
        when (loadState) {
            is LoadState.Loading -> VIEW_TYPE_LOADING
            is LoadState.Error -> VIEW_TYPE_ERROR
            else -> VIEW_TYPE_ITEM
        }

    /**
     * Returning false for NotLoading makes the adapter report zero rows, so the spinner or error
     * page goes away once a load succeeds.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading
                || loadState is LoadState.Error
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // A reused error holder may still show an older failure, so its text is rewritten from the
        // current error; other holders have nothing to refresh.
        if (holder is ErrorViewHolder && loadState is LoadState.Error) {
            val errorView = holder.itemView
            errorView.findViewById<AppCompatTextView>(R.id.error_body).text =
                loadState.error.displayMessage()
        }
    }

    class ErrorViewHolder(itemView: View) : RecyclerView
    .ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        return when (loadState) {
            is LoadState.Error -> {
                // The message is set here too, so the page is filled before the first bind.
                val view = newViewHolder(parent, R.layout.layout_feed_error_page).itemView
                view.findViewById<AppCompatTextView>(R.id.error_body).text =
                    loadState.error.displayMessage()
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.onClick { retry?.invoke() }
                ErrorViewHolder(view)
            }

            LoadState.Loading -> {
                val view = newViewHolder(parent, R.layout.layout_feed_loading_page).itemView
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.onClick { retry?.invoke() }
                object : RecyclerView.ViewHolder(view) { }
            }

            is LoadState.NotLoading -> {

                // Built in code rather than inflated; its button forwards to
                // onEmptyViewClickListener, and both its inner container and the view itself are
                // stretched to fill the list.
                val emptyView = EmptyViewWithIcon(parent.context).apply {
                    setThemeDark()
                    setTitleText(R.string.feed_empty_state_title)
                    setBodyText(R.string.feed_empty_state_subtitle)
                    setButtonText(R.string.utility_explore)
                    onButtonClicked { onEmptyViewClickListener() }
                    parentContainer.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // This holder is discarded; the one returned below is used.
                    object : RecyclerView.ViewHolder(this) {}
                }

                newViewHolder(
                    emptyView
                )
            }

        }
    }
}
