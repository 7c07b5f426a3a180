/*
 * Three shortlist kinds, each paired with the label it carries as trackingName.
 */
package com.beltetia.domain.models.shortlist

enum class ShortlistType(val trackingName: String) {
    MONTH("monthly"),
    EVENT("events"),
    FEATURED("featured")
}
