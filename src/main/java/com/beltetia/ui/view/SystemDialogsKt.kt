/*
 * Turns any throwable, or null, into a string the user can read. displayMessage dispatches on the
 * type. For API exceptions it prefers the exception's own displayMessage, then localizedMessage,
 * then a text chosen by kind, recursing into the cause for unexpected errors. The fallback helpers
 * load a localized resource string through composeDisplayMessage, and null ends at the
 * unknown-error text.
 */
@file:JvmName("SystemDialogsKt")

package com.beltetia.ui.view

import androidx.annotation.StringRes
import com.beltetia.domain.UserError
import com.beltetia.domain.apimodels.BeltetiaAPIException
import com.beltetia.domain.apimodels.BeltetiaAPIException.Kind.HTTP
import com.beltetia.domain.apimodels.BeltetiaAPIException.Kind.NETWORK
import com.beltetia.domain.apimodels.BeltetiaAPIException.Kind.UNEXPECTED
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import java.util.NoSuchElementException

/**
 * For a NoSuchElementException the resource text is kept. For an API exception with a non-null
 * localizedMessage, that message replaces it.
 */
private fun Throwable?.composeDisplayMessage(@StringRes stringRes: Int): String {
    var result = UiApp.getLocalizedString(stringRes)
    if (this is BeltetiaAPIException) {
        this.localizedMessage?.let { result = it }
    }
    return result
}

fun Throwable?.displayMessage(): String {
    return when (this) {
        is UserError.UserErrorException -> userError.localizedDescription
        is BeltetiaAPIException -> displayMessage()
        is NoSuchElementException -> notFoundError()
        else -> unknownError()
    }
}

private fun BeltetiaAPIException.displayMessage(): String {

    return displayMessage
        ?: localizedMessage
        ?:
        when (kind) {
        NETWORK -> connectionError()
        // For example, HTTP with status 401 gives the forced-login text, while status 500 gives
        // the connection-retry text.
        HTTP -> if (status == 401) {
            authError()
        } else {
            connectionError()
        }
            // Recurses through the public Throwable? overload, so a nested UserErrorException or
            // API exception is resolved the same way. A null cause ends the chain.
            UNEXPECTED -> cause?.displayMessage() ?: unknownError()

        else -> cause?.displayMessage() ?: localizedMessage ?: unknownError()
        }
}

private fun Throwable?.authError() = composeDisplayMessage(R.string.error_auth_force_login)

private fun Throwable?.connectionError() = composeDisplayMessage(R.string.error_connection_retry)

private fun Throwable?.notFoundError() = composeDisplayMessage(R.string.error_title_notfound)

private fun Throwable?.unknownError() = composeDisplayMessage(R.string.error_unknown_message)
