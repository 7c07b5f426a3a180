/*
 * Holds startup settings that Moshi-generated adapters read from JSON and that can be passed
 * between Android components as a Parcelable, with nested flag and ad classes built the same way;
 * with those adapters, a missing key keeps the Kotlin default, while an explicit JSON null stores
 * null.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.search.SearchType
import kotlinx.android.parcel.Parcelize

/**
 * A class containing all the bootstrap data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Bootstrap(
    @Json(name = "activity_view_offset")
    var activityViewOffset: Int? = 3,
    @Json(name = "feature_flags")
    var featureFlags: FeatureFlags? = FeatureFlags(),
    @Json(name = "versions")
    var apiVersions: ApiVersionsModel? = ApiVersionsModel(),
    @Json(name = "default_landing_tab")
    var defaultLandingTab: String? = null,
    @Json(name = "minimum_impression_length")
    var minimumImpressionLength: Float? = null,
    @Json(name = "available_search_types")
    var availableSearchTypes: List<SearchType>? = null,
    @Json(name = "ads")
    var ads: Ads? = null
) : Parcelable {
    companion object {
        /**
         * Shared mutable holder that starts as null, so every reader must handle the null case.
         */
        var INSTANCE: Bootstrap? = null
    }

    /**
     * Both flags default to false when their keys are absent.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FeatureFlags(
        @Json(name = "match_creation")
        var matchCreation: Boolean? = false,
        @Json(name = "world_cup_shields")
        var worldCupShields: Boolean? = false
    ) : Parcelable

    /**
     * Absent key gives 0.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Ads(
        @Json(name = "videos_between_ads")
        var videosBetweenAds: Int? = 0
    ) : Parcelable

    // minimumImpressionLength multiplied by 1000, computed once on first access
    val minimumImpressionLengthMillis: Long? by lazy {
        // For example, 1.5 gives 1500 and 0.0009 truncates to 0. The value is cached, so changing
        // minimumImpressionLength after the first read does not update it.
        minimumImpressionLength?.let { (it * 1000).toLong() }
    }
}
