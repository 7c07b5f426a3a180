package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The API versions the backend reports at bootstrap; ApiVersions checks the app's version against
 * them.
 */
@Parcelize
data class ApiVersionsModel(
    @Json(name = "latest")
    val nonStaticLatestVersion: Int = 0,
    @Json(name = "deprecated")
    val nonStaticDeprecatedVersion: Int = 0,
    @Json(name = "minimum_supported")
    val nonStaticMinimumSupportedVersion: Int = 0
) : Parcelable
