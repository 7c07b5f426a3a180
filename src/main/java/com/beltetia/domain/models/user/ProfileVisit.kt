/*
 * Models three kinds of profile visit as subclasses of one sealed base that holds the visit time,
 * each subclass marked for a Moshi adapter.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.partner.PartnerChannel
import java.util.Date

/**
 * createdAt is a mutable base property rather than a subclass constructor argument. No subclass
 * passes it, so it starts as null, and adapters assign it after building the subclass.
 */
sealed class ProfileVisit(
    @property:Json(name = "created_at")
    var createdAt: Date? = null
) {

    @JsonClass(generateAdapter = true)
    data class Profile(
        @Json(name = "visitor")
        val user: User? = null
    ) : ProfileVisit()


    @JsonClass(generateAdapter = true)
    data class Shortlist(
        @Json(name = "shortlist")
        val shortlist: com.beltetia.domain.models.shortlist.Shortlist? = null,
        @Json(name = "visitor")
        val user: User? = null
    ) : ProfileVisit()

    @JsonClass(generateAdapter = true)
    data class Partner(
        @Json(name = "viewed_from")
        val viewedFrom: Source? = null,
        @Json(name = "partner_channel")
        val partnerChannel: PartnerChannel? = null
    ) : ProfileVisit() {
        enum class Source { PROFILE, SHORTLIST }
    }

}
