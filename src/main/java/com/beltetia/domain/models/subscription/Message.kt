/*
 * Single-field data class wrapping one message text, with no JSON or Parcelable annotations.
 */
package com.beltetia.domain.models.subscription

data class Message(
    val message: String
)
