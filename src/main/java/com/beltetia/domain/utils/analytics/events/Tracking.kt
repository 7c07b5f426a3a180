/*
 * Carries an analytics event name, an optional display context and a property map, and merges that
 * map with properties added later into one list. Only the three constructor values go through
 * JSON.
 */
package com.beltetia.domain.utils.analytics.events

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.utils.analytics.TrackableEvent
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
@JsonClass(generateAdapter = true)
data class Tracking(
    @Json(name = "event") override var eventName: String = "null",
    @Json(name = "display_context") val displayContext: String? = null,
    @Json(name = "properties") var trackablePropertiesMap: Map<String, @RawValue Any?>? = null
) : TrackableEvent, Serializable, Parcelable {

    /**
     * Properties added after construction are kept here; the field is transient, so Java
     * serialization skips them.
     */
    @Transient private var _trackableProperties = mutableListOf<TrackableProperty>()

    override val trackableProperties: List<TrackableProperty>
        get() {
            val list = mutableListOf<TrackableProperty>()

            // A fresh list is built on every read: map entries become PropertyPair items first,
            // then the added properties follow. A null map contributes nothing.
            val mappedToList = trackablePropertiesMap?.map { PropertyPair(propertyKey = it.key, propertyValue = it.value) }?.toMutableList()

            mappedToList?.let { list.addAll( it) }
            list.addAll(_trackableProperties)
            return list
        }

    override fun addProperties(vararg trackableProperties: TrackableProperty) {
        _trackableProperties.addAll(trackableProperties)
    }
}
