/*
 * Lets a grid view report its current column count to callers.
 */
package com.beltetia.ui.view.card.elementviews.gallery

interface GridSpanCountInterface {
    fun getGridSpanCount(): Int
}
