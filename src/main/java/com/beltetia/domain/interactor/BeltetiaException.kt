/*
 * Describes an app error by its status, request url and curl text, debug and display messages, and
 * kind.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.apimodels.BeltetiaAPIException

interface BeltetiaException {
    val message: String?
    val status: Int
    val curl: String?
    val url: String?

    val debugMessage: String?
    val displayMessage: String?
    val kind: BeltetiaAPIException.Kind
}
