/*
 * Holds a shield campaign parsed from JSON, with snake_case keys mapped to the properties, and
 * Parcelable so it can be passed between Android components.
 */
package com.beltetia.domain.models.profile

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.user.User

import kotlinx.android.parcel.Parcelize

/**
 * Title, subtitle and campaign are non-null, so JSON lacking any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RemoteShieldCampaign(
    @Json(name = "shield_type")
    val shieldType: ShieldType?,
    @Json(name = "user")
    val user: User?,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "campaign")
    val campaign: String,
    @Json(name = "cta_action")
    val ctaAction: CtaAction?
) : Parcelable
