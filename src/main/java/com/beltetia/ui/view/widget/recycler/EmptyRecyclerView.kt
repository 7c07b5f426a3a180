package com.beltetia.ui.view.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.view.widget.state.ErrorView

/**
 * A RecyclerView that shows its empty view while the adapter holds no items, and its error view
 * (instead of the list) after setError. New items or a new adapter clear the error.
 * setAdapterWithoutEmptyCheck sets an adapter without checking it at once, so a list that is still
 * loading does not flash the empty view; later changes to its items are checked as usual.
 */
open class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Lets an adapter's owner keep the empty view away, or keep a footer row, while there is no data.
     */
    interface EmptyRecyclerViewInterface {
        fun alwaysShowFooter(): Boolean
        fun disallowEmptyView(): Boolean
    }

    private var emptyView: View? = null
    private var errorView: ErrorView? = null
    private var error: Throwable? = null

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = onItemsChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onItemsChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        checkIfEmpty()
    }

    fun setErrorView(view: ErrorView?) {
        errorView = view
        checkIfEmpty()
    }

    fun setError(throwable: Throwable?) {
        error = throwable
        errorView?.setError(throwable)
        checkIfEmpty()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        setAdapterWithoutEmptyCheck(adapter)
        onItemsChanged()
    }

    override fun swapAdapter(adapter: Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        observe(adapter)
        super.swapAdapter(adapter, removeAndRecycleExistingViews)
        onItemsChanged()
    }

    fun setAdapterWithoutEmptyCheck(adapter: Adapter<*>?) {
        observe(adapter)
        super.setAdapter(adapter)
    }

    private fun observe(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        adapter?.registerAdapterDataObserver(emptyObserver)
    }

    private fun onItemsChanged() {
        error = null
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        val showError = error != null && errorView != null
        val isEmpty = (adapter?.itemCount ?: 0) == 0
        errorView?.visibility = if (showError) View.VISIBLE else View.GONE
        emptyView?.visibility = if (!showError && isEmpty) View.VISIBLE else View.GONE
        visibility = if (showError) View.INVISIBLE else View.VISIBLE
    }
}
