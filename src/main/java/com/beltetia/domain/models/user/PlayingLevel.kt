/*
 * Lists playing levels with their JSON names; NONE has no JSON name and is the name given to
 * FallbackEnum, and toString goes through the capitalize extension.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.Json
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.lib.extension.capitalize

@FallbackEnum(name = "NONE")
enum class PlayingLevel {
    @Json(name = "HOBBY")
    HOBBY,
    @Json(name = "DISTRICT")
    DISTRICT,
    @Json(name = "REGIONAL")
    REGIONAL,
    @Json(name = "NATIONAL")
    NATIONAL,
    @Json(name = "OTHER")
    OTHER,
    NONE;

    override fun toString() = this.capitalize()
}
