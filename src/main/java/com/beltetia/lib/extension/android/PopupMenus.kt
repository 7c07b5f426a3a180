/*
 * Attaches a click handler to one menu item in either the framework or the AndroidX PopupMenu,
 * returning that item, or null when the id is not in the menu.
 */
package com.beltetia.lib.extension.android

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.appcompat.widget.PopupMenu as AndroidxPopupMenu

fun PopupMenu.onItemClick(@IdRes id: Int, block: (MenuItem) -> Boolean): MenuItem? {
    val item = menu.findItem(id) ?: return null
    return item.setOnMenuItemClickListener(block)
}

fun AndroidxPopupMenu.onItemClick(@IdRes id: Int, block: (MenuItem) -> Boolean): MenuItem? {
    val item = menu.findItem(id) ?: return null
    return item.setOnMenuItemClickListener(block)
}
