/*
 * Concrete share payload that Moshi serializes and reports to analytics through trackingName.
 * Constructor defaults supply the general share image, the "Sharing" feature and a false
 * link-generation flag whenever the JSON omits those keys. source is left out of JSON and falls
 * back to Origin.UNKNOWN.
 */
package com.beltetia.domain.models.share

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.properties.ShareType
import java.io.Serializable
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
open class Share(
    @Transient
    override var source: Origin = Origin.UNKNOWN,

    override val shareType: ShareType,

    override var tags: List<String>?,

    final override var title: String? = null,

    @Json(name = "should_generate_link")
    var shouldGenerateLink: Boolean = false,

    final override var linkTitle: String? = null,

    override var imageUrl: String? = "http://beltetia.com/share_image_general.png",
    override var metaData: Map<String, String?>? = null,
    @Json(name = "url")
    override var url: String? = null,
    var trackingName: String? = null,
    override var queries: Map<String, String?>? = null,
    @Json(name = "feature")
    override var feature: String = "Sharing",
    @Json(name = "campaign")
    final override var campaign: String? = null
) : OpenGraphSharable, TrackableProperty, Serializable {
    override val propertyKey: String
        get() = "missing_key"

    override val propertyValue: Any?
        get() = trackingName

    /**
     * deeplink, linkDescription and message sit outside the constructor, so the adapter assigns
     * them after building the object and only when their keys are present.
     */
    @Json(name = "deeplink")
    override var deeplink: String? = null

    override var linkDescription: String? = null
    override var message: String? = null
}
