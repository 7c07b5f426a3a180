/*
 * Describes a sport-activity annotation exchanged as JSON through Moshi, with each property bound
 * to a snake_case key. Nested types model the detail object, each player input and that input's
 * user, and myInput and inputs both use Input.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property is nullable, but only inputs has a default, so JSON without that key yields null
 * there.
 */
@JsonClass(generateAdapter = true)
data class SportActivityAnnotation(
    @Json(name = "activity_type")
    val activityType: String?,
    @Json(name = "hashid")
    val hashid: String?,
    @Json(name = "starts_at")
    val startsAt: Date?,
    @Json(name = "detailable")
    val detailable: Detailable?,
    @Json(name = "my_input")
    val myInput: Input?,
    @Json(name = "inputs")
    val inputs: List<Input>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Detailable(
        @Json(name = "id") val id: String?,
        @Json(name = "training_type") val trainingType: String?
    )
    @JsonClass(generateAdapter = true)
    data class Input(
        @Json(name = "minutes") val minutes: Int?,
        @Json(name = "reflection_text") val reflectionText: String?,
        @Json(name = "user") val user: InputUser?
    )
    @JsonClass(generateAdapter = true)
    data class InputUser(
        @Json(name = "slug") val slug: String?
    )
}
