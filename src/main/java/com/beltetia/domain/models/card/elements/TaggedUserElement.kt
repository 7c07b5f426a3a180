/*
 * Defines an element whose payload holds one optional user under the JSON key "user", which
 * defaults to null when absent; the annotations request Moshi adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
class TaggedUserElement : Element<TaggedUserElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "user")
        val user: User? = null,
    ) : ElementData()
}
