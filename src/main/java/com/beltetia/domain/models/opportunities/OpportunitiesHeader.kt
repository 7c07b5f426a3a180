/*
 * Moshi model for the opportunities header: live and past event counts plus promoted contents read
 * from brand_placements, every field nullable.
 */
package com.beltetia.domain.models.opportunities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpportunitiesHeader(
    @Json(name = "number_of_live_events")val numberOfLiveEvents: Int?,
    @Json(name = "number_of_past_events")val numberOfPastEvents: Int?,
    @Json(name = "brand_placements")val promotedContents: List<PromotedContent>?) {
}
