/*
 * Combines RecyclerView adapters into a ConcatAdapter and finds a child adapter by its type.
 */
package com.beltetia.lib.extension.android

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

inline fun <reified T : RecyclerView.Adapter<*>> ConcatAdapter.get(): T? {
    return adapters.find { it is T } as? T
}

/**
 * An existing ConcatAdapter on either side is changed in place and returned: a left one appends
 * other, and a right one gets this inserted at index 0.
 */
operator fun RecyclerView.Adapter<*>?.plus(other: RecyclerView.Adapter<*>?): ConcatAdapter =
    when {
        this == null && other == null -> ConcatAdapter()
        this == null -> ConcatAdapter(other!!)
        other == null -> ConcatAdapter(this)
        this is ConcatAdapter -> this.apply { addAdapter(other) }
        other is ConcatAdapter -> other.apply { addAdapter(0, this@plus) }
        else -> ConcatAdapter(this, other)
    }

inline fun <reified T : RecyclerView.Adapter<*>> RecyclerView.Adapter<*>.get(): T? =
    (this as? ConcatAdapter)?.get()
