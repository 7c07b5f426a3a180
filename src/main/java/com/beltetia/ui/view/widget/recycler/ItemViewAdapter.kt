/*
 * Wraps ListAdapter so a list can be shown by supplying lambdas: one to create the item view, one
 * to bind it, and optionally one to choose a view type and one to react to clicks. The three
 * public constructors all funnel into the private one, and each creates its own
 * DelegateAdapterVisibility. RecyclerView asks getItemCount for the size, and the delegate answers
 * it, while count still reads the submitted list. Without a diffCallback, items are compared
 * through itemCallbackById keyed on their toString() values.
 */
package com.beltetia.ui.view.widget.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility
import com.beltetia.lib.recycler.itemCallbackById

/**
 * ListAdapter with the view set up. No need to override getItemCount() or go through the whole
 * inflate dance.
 */
class ItemViewAdapter<T, V : View> private constructor(
    private val visibilityDelegate: DelegateAdapterVisibility,
    private val viewType: ((T, Int) -> Int)?,
    private val newView: (ViewGroup, Int) -> V,
    private val onNewView: ((V) -> Unit)?,
    private val onBind: ((V, Int, T) -> Unit)?,
    diffCallback: DiffUtil.ItemCallback<T>?,
    private val onItemClick: ((Int, T, View) -> Unit)?
) : ListAdapter<T, RecyclerView.ViewHolder>(
        diffCallback ?: itemCallbackById<Any> { it.toString() } as DiffUtil.ItemCallback<T>
    ),
    AdapterVisibility by visibilityDelegate {

    // The delegate needs a back-reference to this adapter. Setting it in init wires it on every
    // constructor path before the adapter is used.
    init {
        visibilityDelegate.adapter = this
    }

    // Layout form: each view is inflated from layoutResId without attaching to the parent and is
    // cast to V. onNewView runs once per created view, not per bind, so it suits one-time setup.
    constructor(
        layoutResId: Int,
        onNewView: ((V) -> Unit)? = null,
        onBind: ((V, Int, T) -> Unit)? = null,
        diffCallback: DiffUtil.ItemCallback<T>? = null,
        onItemClick: ((Int, T, View) -> Unit)? = null
    ) : this(
        visibilityDelegate = DelegateAdapterVisibility(),
        viewType = null,
        newView = { parent, _ -> parent.inflate(layoutResId, false) as V },
        onNewView = onNewView,
        onBind = onBind,
        diffCallback = diffCallback,
        onItemClick = onItemClick
    )

    // Factory form: the caller builds the view from the parent alone, the view type is ignored,
    // and onNewView is not offered.
    constructor(
        newView: (ViewGroup) -> V,
        onBind: ((V, Int, T) -> Unit)? = null,
        diffCallback: DiffUtil.ItemCallback<T>? = null,
        onItemClick: ((Int, T, View) -> Unit)? = null
    ) : this(
        visibilityDelegate = DelegateAdapterVisibility(),
        viewType = null,
        newView = { parent, _ -> newView(parent) },
        onNewView = null,
        onBind = onBind,
        diffCallback = diffCallback,
        onItemClick = onItemClick
    )

    // Multi-type form: viewType maps an item and its position to a type id, and onCreateViewHolder
    // hands that id to newView, so each type can build a different view.
    constructor(
        viewType: (T, Int) -> Int,
        newView: (ViewGroup, viewType: Int) -> V,
        onBind: ((V, Int, T) -> Unit)? = null,
        diffCallback: DiffUtil.ItemCallback<T>? = null,
        onItemClick: ((Int, T, View) -> Unit)? = null
    ) : this(
        visibilityDelegate = DelegateAdapterVisibility(),
        viewType = viewType,
        newView = newView,
        onNewView = null,
        onBind = onBind,
        diffCallback = diffCallback,
        onItemClick = onItemClick
    )

    // The number of items in the list itself, regardless of visibility
    override val count: Int
        get() = super.getItemCount()

    // Marked final so subclasses cannot bypass the delegate when RecyclerView asks for the size.
    final override fun getItemCount(): Int = visibilityDelegate.getItemCount()

    // The click listener is attached once per holder, not per bind. It therefore reads
    // bindingAdapterPosition at click time to fetch the item bound then, not the one present when
    // the holder was made.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<V> {
        val itemView = this.newView(parent, viewType)
        val holder = newViewHolder(itemView)
        if (onNewView != null) {
            onNewView.invoke(holder.itemView as V)
        }

        if (onItemClick != null) {
            holder.itemView.onClick {
                val view = this
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@onClick
                val item = getItem(position)
                onItemClick.invoke(position, item, view)
            }
        }
        return holder
    }

    // Without a viewType lambda the inherited default is used, so every row gets type 0 and
    // newView always receives 0.
    final override fun getItemViewType(position: Int): Int {
        return if (this.viewType != null) {
            this.viewType.invoke(getItem(position), position)
        } else {
            super.getItemViewType(position)
        }
    }

    // Binding is optional. With no onBind, a recycled view keeps whatever state it already had.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (onBind != null) {
            onBind(holder.itemView as V, position, getItem(position))
        }
    }
}
