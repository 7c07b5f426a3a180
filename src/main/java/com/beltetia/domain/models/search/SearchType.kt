/*
 * Search categories, each read from and written to JSON under its own upper-case name.
 */
package com.beltetia.domain.models.search

import com.squareup.moshi.Json

enum class SearchType {
    @Json(name = "ALL")
    ALL,

    @Json(name = "PLAYERS")
    PLAYERS,

    @Json(name = "CLUBS")
    CLUBS,

    @Json(name = "CHANNELS")
    CHANNELS,

    @Json(name = "HASHTAGS")
    HASHTAGS
}
