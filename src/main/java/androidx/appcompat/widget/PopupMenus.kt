package androidx.appcompat.widget

import android.view.View
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.view.menu.popupWindow

/**
 * Displays the popup menu, and if [maxItems] is > 0, limits the number of elements in it.
 * The limit is only applied when the menu has more items than [maxItems].
 */
internal fun PopupMenu.show(xOffset: Int, yOffset: Int, maxItems: Int = 0) {
    mPopup.show(xOffset, yOffset)

    // We resize the popup window's height based on the number of items it has.
    // We have to wait for the popup to be shown first so that its list view can be accessed.
    if (maxItems > 0 && menu.size() > maxItems) updateMaxItems(maxItems)
}

/**
 * Updates the number of items that should be shown on the [PopupMenu]. The height is only
 * changed when the new height is smaller than the current one.
 *
 * Returns `null` if the popup window, its list, adapter or first item is not available, or if the
 * first item's measured height is not positive.
 */
internal fun PopupMenu.updateMaxItems(maxItems: Int): Unit? {
    val listPopupWindow = popupWindow() ?: return null
    val popupContentView = listPopupWindow.listView ?: return null

    // Get the first list item info as a base to calculate the height from. This is assuming all
    // drawable list items on the popup window are the same height. We might have some cases
    // where they aren't but we'd just pick the first one as being the most upper.
    val firstListItem = popupContentView.adapter?.getView(0, null, popupContentView) ?: return null

    // Calculates the exact height of the view as the measured height won't be available until
    // the view is attached in the hierarchy.
    // We use MeasureSpec.UNSPECIFIED so the view can take the size it wants.
    val spec = View.MeasureSpec.makeMeasureSpec(/*size= */ 0, /* mode= */ View.MeasureSpec.UNSPECIFIED)
    firstListItem.measure(spec, spec)

    // A zero height would collapse the popup to nothing, so give up instead.
    val popupRowsHeight = firstListItem.measuredHeight.takeIf { it > 0 } ?: return null
    // For example, 48 px rows with maxItems 5 give 240 px.
    val newHeight = popupRowsHeight * maxItems

    // Only shrinks: if rows times maxItems is not below the current height, nothing changes and
    // show is not called again.
    if (newHeight < listPopupWindow.height ||
        (listPopupWindow.height < 0 && popupContentView.adapter.count > maxItems)
    ) {
        listPopupWindow.height = newHeight

        // Explicitly show the popup window again in order to enforce the changes made above.
        listPopupWindow.show()
    }
    // Unit, unlike null, means the measurement worked, even when the height was left as it was.
    return Unit
}

internal val PopupMenu.popupHelper: MenuPopupHelper
    get() {
        // This mPopup is the MenuPopupHelper, not the ListPopupWindow that
        // StandardMenuPopup.mPopup holds.
        return mPopup
    }
