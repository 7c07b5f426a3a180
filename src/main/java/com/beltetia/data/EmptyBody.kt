/*
 * Moshi-serializable body with one string field, "empty", defaulting to an empty string.
 */
package com.beltetia.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyBody(val empty: String = "")
