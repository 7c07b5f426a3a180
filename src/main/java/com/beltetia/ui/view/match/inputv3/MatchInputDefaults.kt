/*
 * Shared match input constants: a cap on reflection length and an allowed aspect ratio range.
 */
package com.beltetia.ui.view.match.inputv3

object MatchInputDefaults {
    /**
     * Cap on reflection text length.
     */
    const val REFLECTION_MAX_LENGTH = 1000

    /** Default aspect ratio (1:1). */
    const val DEFAULT_ASPECT_RATIO = 1f

    /** Maximum wide format aspect ratio (~1.91:1). */
    const val MAX_ASPECT_RATIO = 1.91f

    /** Minimum tall format aspect ratio (4:5). */
    const val MIN_ASPECT_RATIO = 0.8f
}
