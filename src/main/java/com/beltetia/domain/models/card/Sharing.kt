/*
 * Share subtype with a fixed origin of UNKNOWN, type SHARE and no tags, plus a nullable tracking
 * value read from the JSON key "tracking".
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.share.Share
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.analytics.properties.ShareType

@JsonClass(generateAdapter = true)
class Sharing: Share(source = Origin.UNKNOWN,
        shareType = ShareType.SHARE, tags = null) {
    @Json(name = "tracking")
    var tracking: Tracking? = null
        get() {
            // Enrich the tracking with this share's source before handing it out
            field?.addProperties(source)
            // Each read repeats the addProperties call on the same object; a null field skips the
            // call and returns null.
            return field
        }
}
