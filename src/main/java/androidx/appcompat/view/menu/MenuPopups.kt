package androidx.appcompat.view.menu

import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.popupHelper

/** Get the [ListPopupWindow] from a [StandardMenuPopup], or `null` for any other popup. */
internal fun MenuPopup.popupWindow(): ListPopupWindow? {
    // The as? cast gives null for any other popup type instead of throwing.
    return (this as? StandardMenuPopup)?.mPopup
}

/** Get the [ListPopupWindow] from the [PopupMenu] object. */
internal fun PopupMenu.popupWindow(): ListPopupWindow? {
    // Null unless the helper's popup is a StandardMenuPopup.
    return popupHelper.popup.popupWindow()
}
