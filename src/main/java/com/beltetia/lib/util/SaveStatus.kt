/*
 * Orders the states of a save by their order value, so statuses can be compared with < and >.
 */
package com.beltetia.lib.util

import com.beltetia.lib.extension.compareTo

sealed class SaveStatus(val order: Int): Comparable<SaveStatus> {
    override fun compareTo(other: SaveStatus): Int {
        // Uses the nullable Int comparison from the extension package
        return (order as Int?).compareTo(other.order)
    }

    object None: SaveStatus(0)
    object TrimStarted: SaveStatus(1)
    object TrimSuccess: SaveStatus(2)
    /**
     * The order of -1 ranks TrimError below None, and all TrimError instances compare equal to
     * each other.
     */
    class TrimError(val returnCode: Int?, val exception: Throwable): SaveStatus(-1)
}
