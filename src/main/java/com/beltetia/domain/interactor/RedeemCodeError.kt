/*
 * A runtime exception whose message is the given error string.
 */
package com.beltetia.domain.interactor

class RedeemCodeError(error: String) : RuntimeException(error)
