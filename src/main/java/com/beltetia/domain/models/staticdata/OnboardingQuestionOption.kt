package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * One answer of an onboarding question, e.g. a supporter type.
 */
@Parcelize
data class OnboardingQuestionOption(
    @Json(name = "id")
    val id: Int,
    @Json(name = "tracking_name")
    val trackingName: String,
    @Json(name = "localized_question")
    val localizedQuestion: String
) : Serializable, Parcelable
