package com.beltetia.ui.extension

import com.beltetia.ui.UiApp

fun Throwable.handle(): Throwable {
    // The config is looked up on every call, not cached.
    UiApp.getConfig()
        .getUiErrors()
        .handle(this)
    return this // return itself to allow `.handle().display()`
}

fun Throwable.display() {
    UiApp.getConfig()
        .getUiErrors()
        .display(this)
}

fun Throwable.getDisplayMessage(): String {
    return UiApp.getConfig()
        .getUiErrors()
        .getDisplayMessage(this)
}

/**
 * Delegated as one call to UiErrors, not as handle() followed by display().
 */
fun Throwable.handleAndDisplay() {
    UiApp.getConfig()
        .getUiErrors()
        .handleAndDisplay(this)
}
