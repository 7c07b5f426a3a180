/*
 * List helpers that return new lists with separators inserted, elements removed or added, or
 * copies repeated, plus non-empty wrappers that come back as null for an empty list.
 */
package com.beltetia.lib.extension

import android.os.Parcelable
import androidx.annotation.CheckResult

@CheckResult
fun <T : Any?> List<T>.insertSeparators(block: (before: T?, after: T?, index: Int) -> T?): List<T> {
    val mutableList = toMutableList()

    (size downTo 0).forEach { index ->
        val before = getOrNull(index - 1)
        val after = getOrNull(index)

        block(before, after, index)?.let { separator ->
            mutableList.add(index, separator)
        }
    }

    return mutableList
}

@CheckResult
fun <T> List<T>.removeVarargToMutableList(vararg values: T, id: ((T) -> Any?)? = null): List<T> =
        removeAllToMutableList(values.toList(), id)

@CheckResult
fun <T> List<T>.removeAllToMutableList(values: List<T>, id: ((T) -> Any?)? = null): List<T> =
        toMutableList().apply {
            val byId: (T) -> Any? = id ?: { it }
            // Each entry of values cancels at most one match, so [1, 1, 2] minus [1] leaves [1,
            // 2].
            val valuesLeft = values.toMutableList()
            removeAll { value ->
                val index = valuesLeft.indexOfFirst { byId(value) == byId(it) }
                if (index > -1) valuesLeft.removeAt(index)
                index > -1
            }
        }

@CheckResult
fun <T> List<T>.removeToMutableList(value: T, id: ((T) -> Any?)? = null): List<T> =
        toMutableList().apply { remove(value, id ?: { it }) }

@CheckResult
fun <T> List<T>.addToMutableList(value: T, index: Int = -1): List<T> =
        toMutableList().apply { if (index == -1) add(value) else add(index, value) }

fun <T> MutableList<T>.remove(value: T, id: (T) -> Any?) {
    val valueId = id(value)
    val index = indexOfFirst { id(it) == valueId }
    if (index > -1) removeAt(index)
}

fun <T : Parcelable> List<T>.toNotEmptyParcelable(): ParcelableNonEmptyList<T>? {
    return try {
        ParcelableNonEmptyList(this)
    } catch (e: NonEmptyList.Exception) {
        null
    }
}

/**
 * An empty list makes the constructor throw, and that exception is turned into null.
 */
fun <T> List<T>.toNotEmpty(): NonEmptyList<T>? {
    return try {
        NonEmptyList(this)
    } catch (e: NonEmptyList.Exception) {
        null
    }
}

/**
 * The list repeated the given number of times: [a, b].multiply(2) is [a, b, a, b].
 */
fun <T> List<T>.multiply(times: Int): List<T> = (1..times).flatMap { this }
