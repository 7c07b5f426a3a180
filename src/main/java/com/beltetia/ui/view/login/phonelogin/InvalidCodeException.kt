/*
 * Signals that the entered verification code was rejected, separating it from other sign-in
 * failures.
 */
package com.beltetia.ui.view.login.phonelogin

class InvalidCodeException(
    message: String? = null,
    cause: Throwable? = null
) : IllegalArgumentException(message, cause)
