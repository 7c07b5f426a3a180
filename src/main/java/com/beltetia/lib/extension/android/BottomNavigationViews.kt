/*
 * Zeroes the large label padding of each item in a bottom navigation bar.
 */
package com.beltetia.lib.extension.android

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltetia.lib.R

fun BottomNavigationView.removeActiveLabelsPadding() {
    // The bar's first child must be the menu view and each item needs a largeLabel view, or the
    // cast or the !! throws.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    repeat(menuView.childCount) { index ->
        menuView.getChildAt(index).findViewById<View>(R.id.largeLabel)!!
            .setPadding(0, 0, 0, 0)
    }
}
