@file:JvmName("ThrowableKt")

package com.beltetia.ui.extension

import com.beltetia.ui.UiApp

fun Throwable.handle(): Throwable {
    // The config is looked up on every call, not cached.
    UiApp.config
        .uiErrors
        .handle(this)
    return this // return itself to allow `.handle().display()`
}

// Plain-call form of handle, as many callers name it.
@JvmName("handleThrowable") fun handle(throwable: Throwable): Throwable = throwable.handle()

fun Throwable.display() {
    UiApp.config
        .uiErrors
        .display(this)
}

// Plain-call form of display.
@JvmName("displayThrowable") fun display(throwable: Throwable) = throwable.display()

fun Throwable.getDisplayMessage(): String {
    return UiApp.config
        .uiErrors
        .getDisplayMessage(this)
}

// Property form of getDisplayMessage; the JVM name keeps it apart from the function above.
val Throwable.displayMessage: String
    @JvmName("displayMessageOf") get() = getDisplayMessage()

/**
 * Delegated as one call to UiErrors, not as handle() followed by display().
 */
fun Throwable.handleAndDisplay() {
    UiApp.config
        .uiErrors
        .handleAndDisplay(this)
}

// Plain-call form of handleAndDisplay.
@JvmName("handleAndDisplayThrowable") fun handleAndDisplay(throwable: Throwable) = throwable.handleAndDisplay()
