/*
 * Shows at most one row in a RecyclerView, either an error row with a retry button or a loading
 * row, and never both at once. Setting error clears loading and setting loading clears error. Each
 * setter then tells the RecyclerView whether the single row at position 0 was inserted, removed or
 * changed.
 */
package com.beltetia.ui.view.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.ErrorView
import com.beltetia.ui.view.widget.state.NsErrorView

class ErrorLoadingAdapter(private val onErrorRetry: (View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each of throwable, title and subtitle is applied to the error view only when it is non-null,
     * so a null value leaves that part of the view as it was.
     */
    data class Error(val throwable: Throwable?, val title: String? = null, val subtitle: String? = null)

    // Backing fields, so each setter resets the other state without going through its setter
    private var _error: Error? = null
    private var _loading: Boolean = false

    var error: Error?
        get() = _error
        set(value) {
            if (_error == value) return
            // This must be read before the fields change, because itemCount reflects the new state
            // afterwards. For example, going from loading to an error gives itemsBefore true and
            // showItem true, so the row is changed in place.
            val itemsBefore = itemCount == 1
            val showItem = value != null
            _loading = false
            _error = value
            notifyState(itemsBefore, showItem)
        }

    var loading: Boolean
        get() = _loading
        set(value) {
            if (_loading == value) return
            // Setting loading to false also clears error, so the row is removed even if an error
            // was showing.
            val itemsBefore = itemCount == 1
            val showItem = value
            _loading = value
            _error = null
            notifyState(itemsBefore, showItem)
        }

    /**
     * Maps whether the row existed before and whether it exists now to one notification: both
     * gives a change, only now gives an insert, only before gives a removal, and neither sends
     * nothing.
     */
    private fun notifyState(itemsBefore: Boolean, showItem: Boolean) {
        when {
            itemsBefore || showItem -> when {
                itemsBefore && showItem -> notifyItemChanged(0)
                showItem -> notifyItemInserted(0)
                else -> notifyItemRemoved(0)
            }
        }
    }

    override fun getItemCount() = if (error != null || loading) 1 else 0

    override fun getItemViewType(position: Int) = when {
        error != null -> VIEW_TYPE_ERROR
        else -> VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The retry callback is attached once, when the holder is created, so binding does not
            // need to attach it again.
            VIEW_TYPE_ERROR -> newViewHolder(NsErrorView(parent.context)).also {
                (it.itemView as NsErrorView).onButtonClicked(onErrorRetry)
            }
            VIEW_TYPE_LOADING -> newViewHolder(parent, R.layout.item_loading)
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding, and error takes precedence here just as it does in
        // getItemViewType.
        error?.let {
            val view: ErrorView = holder.itemView as NsErrorView

            it.throwable?.let { view.setError(it) }
            it.title?.let { view.setTitle(it) }
            it.subtitle?.let { view.setBody(it) }
        }
    }

    companion object {
        const val VIEW_TYPE_ERROR = 0
        const val VIEW_TYPE_LOADING = 1
    }
}
