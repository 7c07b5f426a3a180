/*
 * Declares a card element whose data holds a lock flag, a title, a subtitle, lines of requirement
 * text and an optional call to action. Moshi reads it from JSON, and Parcelize lets it be passed
 * in Android bundles.
 */
package com.beltetia.domain.models.card.elements

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class EventRequirementsElement : Element<EventRequirementsElement.Data>(),
    Parcelable {

    /**
     * Only cta has a default, so JSON may leave out "cta_action".
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data(
        @Json(name = "locked") val isLocked: Boolean,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String,
        @Json(name = "requirements_texts") val requirementsTexts: List<String>,
        @Json(name = "cta_action") val cta: CtaAction? = null
    ) : ElementData(), Parcelable

}
