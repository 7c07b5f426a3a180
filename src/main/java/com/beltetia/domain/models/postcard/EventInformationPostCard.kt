/*
 * Models a post card that shows event details: a PostCard subclass whose single constructor
 * property holds a Data object of optional text fields, each mapped by Moshi to a snake_case JSON
 * key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventInformationPostCard(
        @property:Json(name = "data")
        var data: Data,
): PostCard() {

    /**
     * Every field is nullable, and all but dateText default to null, so Kotlin callers must still
     * pass dateText, possibly as null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(

            @Json(name = "title")
            var title: String? = null,

            @Json(name = "subtitle")
            var subtitle: String? = null,

            @Json(name = "age_groups_title")
            var ageGroupsTitle: String? = null,

            @Json(name = "number_of_applications_title")
            var numberOfApplicationsTitle: String? = null,

            @Json(name = "date_text")
            var dateText: String?,

            @Json(name = "event_location_text")
            var eventLocationText: String? = null,

            @Json(name = "about_title")
            var aboutTitle: String? = null,

            @Json(name = "about_text")
            var aboutText: String? = null,
    )
}
