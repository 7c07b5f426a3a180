/*
 * Runs a block and pairs its non-null result with the elapsed wall-clock milliseconds.
 */
package com.beltetia.lib.util

fun <T> letMeasureTimeMillis(block: () -> T): Pair<T, Long> {
    val currentTime = System.currentTimeMillis()
    val result = block()!!
    val duration = System.currentTimeMillis() - currentTime
    return result to duration
}
