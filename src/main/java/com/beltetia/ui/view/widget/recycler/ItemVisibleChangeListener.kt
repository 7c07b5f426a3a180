/*
 * Contract for item views that receive their visibility state from the list.
 */
package com.beltetia.ui.view.widget.recycler

interface ItemVisibleChangeListener {
    fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState)
}
