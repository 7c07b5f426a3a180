/*
 * Sits in the library's package to give other code the layout's scrimAlpha.
 */
package com.google.android.material.appbar

internal class CollapsingToolbarLayoutAccessor(
    val collapsingToolbarLayout: CollapsingToolbarLayout
) {
    val scrimAlpha: Int
        get() = collapsingToolbarLayout.scrimAlpha
}
