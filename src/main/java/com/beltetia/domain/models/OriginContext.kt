/*
 * Pairs a source origin with an optional context origin, as built by withContext.
 */
package com.beltetia.domain.models

data class OriginContext(
    val source: Origin,
    val context: Origin?
)
