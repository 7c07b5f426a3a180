/*
 * Identity is the id alone: equals and hashCode ignore ratio and colors, so the progress bar's
 * contains and indexOf lookups match entries by id.
 */
package com.beltetia.ui.view.widget.gradient

import androidx.annotation.ColorInt

data class ZaldeTroData(
    val id: Int,
    val ratio: Float,
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int
) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is ZaldeTroData -> {
                false
            }
            else -> {
                other.id == this.id
            }
        }
    }

    override fun hashCode(): Int {
        return id
    }
}
