package com.beltetia.ui.view.widget.recycler

/**
 * A null state counts as not visible.
 */
fun VisibleItemsChecker.ItemVisibleState?.isVisible(): Boolean {
    return this?.isVisible ?: false
}
