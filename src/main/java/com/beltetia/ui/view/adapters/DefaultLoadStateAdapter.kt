/*
 * Shows a paging header or footer row with a progress animation while a page loads and, unless
 * turned off, an error message with a retry button when loading fails. The constructor flags are
 * applied once, when the row is inflated: the background is removed and the error views are
 * hidden. Each bind then sets visibility from the current LoadState. The retry callback is
 * optional, so tapping retry without one does nothing.
 */
package com.beltetia.ui.view.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.view.displayMessage

class DefaultLoadStateAdapter(
    val enableBackground: Boolean = true,
    val enableError: Boolean = true,
    private val retry: (() -> Unit)? = null
) : LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val progressBar = holder.itemView.findViewById<LottieAnimationView>(R.id.progress_bar)
        // Both NotLoading and Error hide the animation.
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        // With errors disabled, onCreateViewHolder has already hidden these views, so binding
        // leaves them alone.
        if (enableError) {
            val buttonRetry = holder.itemView.findViewById<AppCompatButton>(R.id.button_retry)
            val textViewError = holder.itemView.findViewById<TextView>(R.id.text_view_error)

            val error = loadState is LoadState.Error
            buttonRetry.visibility = if (error) View.VISIBLE else View.GONE
            textViewError.visibility = if (error) View.VISIBLE else View.GONE
            // The repeated type check lets Kotlin smart-cast to read the error. In other states
            // the old text stays but is hidden.
            if (loadState is LoadState.Error) {
                textViewError.text = loadState.error.displayMessage()
            }

            // The listener is replaced on each bind, so a recycled row never keeps more than one.
            buttonRetry.onClick {
                retry?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): BasicViewHolder<View> {
        val holder = newViewHolder(parent, R.layout.view_page_loading)
        holder.itemView.apply {
            if (!enableBackground) {
                background = null
            }
        }
        if (!enableError) {
            holder.itemView.findViewById<AppCompatButton>(R.id.button_retry).gone()
            holder.itemView.findViewById<TextView>(R.id.text_view_error).gone()
        }

        return holder
    }
}
