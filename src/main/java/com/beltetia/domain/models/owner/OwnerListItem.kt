/*
 * Holds one owner list row. Title and subtitle each accept two JSON key variants, and a deeplink
 * can come from three sources; each getter returns the first non-null source.
 */
package com.beltetia.domain.models.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.utils.deeplinking.Deeplink

@JsonClass(generateAdapter = true)
data class OwnerListItem(
    @Json(name = "title") val _title: String?,
    @Json(name = "title_text") val _titleText: String?,
    @Json(name = "subtitle") val _subtitle: String? = null,
    @Json(name = "subtitle_text") val _subtitleText: String? = null,
    @Json(name = "picture_url") val pictureUrl: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "cta_action") val _ctaAction: CtaAction? = null,
    @Json(name = "deep_link") val _deeplinkUrl: String? = null,
    @Json(ignore = true) val _deeplink: Deeplinkable? = null,
) {
    /**
     * Builds a row from plain values and a ready Deeplinkable, leaving the alternate text fields,
     * the CTA action and the deeplink URL null.
     */
    constructor(
        title: String?,
        subtitle: String? = null,
        pictureUrl: String? = null,
        logoUrl: String? = null,
        deeplink: Deeplinkable? = null,
    ) : this(
        _title = title,
        _titleText = null,
        _subtitle = subtitle,
        _subtitleText = null,
        pictureUrl = pictureUrl,
        logoUrl = logoUrl,
        _ctaAction = null,
        _deeplinkUrl = null,
        _deeplink = deeplink,
    )

    fun getTitle(): String? = _title ?: _titleText
    fun getSubtitle(): String? = _subtitle ?: _subtitleText
    /**
     * An explicit _deeplink wins over _ctaAction, which wins over wrapping _deeplinkUrl in a
     * Deeplink. If all three are null, the result is null.
     */
    fun getDeeplink(): Deeplinkable? = _deeplink ?: _ctaAction ?: _deeplinkUrl?.let { Deeplink(it) }
}
