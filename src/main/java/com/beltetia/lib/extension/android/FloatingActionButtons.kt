/*
 * Shows or hides a floating action button by a flag, or by whether a value is non-null.
 */
package com.beltetia.lib.extension.android

import com.google.android.material.floatingactionbutton.FloatingActionButton

fun FloatingActionButton.showHide(nullable: Any?) {
    showHide(nullable != null)
}

fun FloatingActionButton.showHide(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}
