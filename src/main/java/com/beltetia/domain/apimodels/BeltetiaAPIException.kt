/*
 * An exception for API failures that carries a Kind, the HTTP status, the URL, a curl string and a
 * separate display message, and getLocalizedMessage builds the shown text from the display message
 * and debugMessage.
 */
package com.beltetia.domain.apimodels

import com.beltetia.domain.interactor.BeltetiaException
import com.beltetia.lib.extension.then

public open class BeltetiaAPIException(
    message: String?,
    override val displayMessage: String?,
    override val kind: Kind,
    override val status: Int,
    override val curl: String?,
    override val url: String?
) : RuntimeException(message), BeltetiaException {
    enum class Kind {
        NETWORK,
        HTTP,
        GRAPHQL,
        UNEXPECTED
    }

    // The debug details are switched off, so only the display message is shown
    override fun getLocalizedMessage(): String? {
        if (displayMessage != null) {
            return "$displayMessage${false.then("\n\n(DEBUG):\n\n$debugMessage")}"
        }

        return false.then("(DEBUG):\n\n$debugMessage\"")
    }

    /**
     * This is rebuilt on every read from message, status and url, and curl is left out.
     */
    override val debugMessage: String?
        get() = "$message \n\nStatus: $status\n\nUrl: $url"
}
