/*
 * Single-constant enum; trackingName is a var, so reassigning it affects every use.
 */
package com.beltetia.domain.utils.analytics

enum class Event(var trackingName: String) {
    API_SPECIFIED("Ignore. Specified in API.")
}
