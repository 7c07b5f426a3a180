/*
 * Models trophy detail data that Moshi decodes from JSON through generated adapters and that
 * Android can pass between components as a Parcelable. The outer class nests three value classes,
 * each Parcelable itself, so the whole tree writes into one Parcel.
 */
package com.beltetia.domain.models.trophies

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

/**
 * trophy and comparison have no defaults, so the generated adapter rejects JSON lacking them,
 * while absent optional keys become null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TrophyDetails(
    @Json(name = "user_slug")
    val userSlug: String? = null,
    @Json(name = "trophy")
    val trophy: Trophy,
    @Json(name = "comparison")
    val comparison: Comparison,
    @Json(name = "prize")
    val prize: Prize? = null,
    @Json(name = "status")
    val status: Status? = null
) : Parcelable {
    /**
     * Only text is required; users stays null when the key is absent, which differs from an empty
     * list.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Comparison(
        @Json(name = "text")
        val text: String,
        @Json(name = "users")
        val users: List<User>? = null
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Prize(
        @Json(name = "text")
        val text: String,
        @Json(name = "url")
        val url: String? = null
    ) : Parcelable

    /**
     * Only title is required here; every other field defaults to null when its key is missing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Status(
        @Json(name = "title")
        val title: String,
        @Json(name = "club_name")
        val clubName: String? = null,
        @Json(name = "league_name")
        val leagueName: String? = null,
        @Json(name = "trophy_event_text")
        val trophyEventText: String? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "profile_picture")
        val profile_picture: String? = null,
        @Json(name = "club_logo_url")
        val clubLogoUrl: String? = null
    ) : Parcelable
}
