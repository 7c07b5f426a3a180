/*
 * Defines the exception for connection failures to Stripe. Its factory wraps an IOException and
 * builds a readable message around it.
 */
package com.stripe.android.exception

import java.io.IOException

import kotlin.collections.listOfNotNull

/**
 * `APIConnectionException` is thrown when an error occurs while attempting to establish a
 * valid TCP connection to the Stripe API.
 */
class APIConnectionException(
  message: String? = null,
  cause: Throwable? = null
) : StripeException(cause = cause, message = message) {
  companion object {
    internal fun create(
      e: IOException,
      url: String? = null
    ): APIConnectionException {
      // Null or blank urls are dropped, so the label is either Stripe or Stripe followed by the
      // url in parentheses.
      val requestUrl = listOfNotNull(
        "Stripe",
        url.takeIf { !it.isNullOrBlank() }?.let { "($it)" }
      ).joinToString(
        separator = " "
      )
      val message = buildString {
        append("IOException during API request to ")
        append(requestUrl)
        append(": ")
        // Embeds the underlying IOException's message, which can print as null.
        append(e.message)
        append(". Please check your internet connection and try again. ")
        append("If this problem persists, you should check Stripe's service status at ")
        append("https://twitter.com/stripestatus, or let us know at support@stripe.com.")
      }
      // Keeps the IOException as the cause, so its stack trace is preserved.
      return APIConnectionException(message, e)
    }
  }
}
