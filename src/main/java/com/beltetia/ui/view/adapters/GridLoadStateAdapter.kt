/*
 * Grid paging footer that swaps a progress animation for a retry image button. The animation shows
 * only while loading, and the button shows in every other state. Rows come from a fixed layout
 * with no optional parts, and the retry callback is required.
 */
package com.beltetia.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R

class GridLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<GridLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val progressBar = holder.itemView.findViewById<LottieAnimationView>(R.id.progress_bar)
        val buttonRetry = holder.itemView.findViewById<AppCompatImageButton>(R.id.button_retry)

        /**
         * LoadStateAdapter's default displayLoadStateAsItem shows this row only for Loading and
         * Error, so a visible button in practice means an error.
         */
        buttonRetry.visibility = if (loadState is LoadState.Loading) View.GONE else View.VISIBLE
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        /**
         * The listener is reassigned on each bind, and each tap calls retry once.
         */
        buttonRetry.onClick {
            retry()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_grid_page_loading, parent, false))
    }
}
