/*
 * Exposes how many spans a grid currently uses per row.
 */
package com.beltetia.ui.view.element.gallery

interface GridSpanCountInterface {
    val gridSpanCount: Int
}
