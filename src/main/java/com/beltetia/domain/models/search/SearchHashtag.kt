/*
 * Holds one hashtag search result decoded from JSON, with every field optional. It exposes its id
 * and deep link through the shared Identifiable and Deeplinkable contracts.
 */
package com.beltetia.domain.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.utils.deeplinking.Deeplink

@JsonClass(generateAdapter = true)
class SearchHashtag (
        @Json(name = "id")
        val id: String? = null,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "total_count")
        val totalCount: Int? = null,

        @Json(name = "logo_url")
        val logoUrl: String? = null,

        @Json(name = "deep_link")
        val deeplink: String? = null

) : Identifiable, Deeplinkable {

    override val idAsString: String?
        get() = id

    override fun getDeeplink(source: Origin): Deeplink? {
        // A missing or null deep_link gives null. Otherwise the string is wrapped in a Deeplink
        // and tagged with the caller's source.
        return deeplink?.let {
            Deeplink(it).setDeeplinkSource(source)
        }
    }
}
