package com.beltetia.lib.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Contents are the same when the items are equal.
 */
fun <T> defaultAreContentsTheSame(): (T, T) -> Boolean = { old, new -> old == new }

/**
 * Items are the same when their ids are equal; contents are compared by areContentsTheSame.
 */
fun <T : Any> itemCallbackById(
    areContentsTheSame: (T, T) -> Boolean = defaultAreContentsTheSame(),
    id: (T) -> Any? = { it }
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame(oldItem, newItem)
}
