/*
 * Models a user's role as it is read from JSON and passed between Android components, and resolves
 * it to one of a fixed set of role kinds. The enum exposes that resolved kind, not the raw fields,
 * to analytics.
 */
package com.beltetia.domain.models.role

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserRole(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val typeName: String? = null,
    @Json(name = "role_type") val roleType: Type?,
    @Json(name = "localized_name") val localizedName: String? = null
) : Serializable, Parcelable {
    /**
     * An explicit role_type wins; otherwise name is upper-cased, spaces become underscores, and it
     * is matched against the Type constants. With no match or both absent the role is OTHER.
     */
    val type get() = roleType ?: typeName?.uppercase()?.replace(' ', '_')
        ?.let { n -> Type.values().firstOrNull { it.name == n } } ?: Type.OTHER

    /**
     * The name fallback in type matches against these constant names, so renaming a constant
     * changes which server names resolve to it. For example, "video scout" resolves to
     * VIDEO_SCOUT.
     */
    enum class Type(val trackingName: String, val trackingNamePlural: String) : TrackableProperty {
        PLAYER(trackingName = "Player", trackingNamePlural = "Players"),
        COACH(trackingName = "Coach", trackingNamePlural = "Coaches"),
        SCOUT(trackingName = "Scout", trackingNamePlural = "Scouts"),
        OTHER(trackingName = "Other", trackingNamePlural = "Others"),
        SUPPORTER(trackingName = "Supporter", trackingNamePlural = "Supporters"),
        VIDEO_SCOUT(trackingName = "Video scout", trackingNamePlural = "Video scouts");

        override val propertyValue: String
            get() = this.trackingName
        /**
         * Every constant reports under the same key, so analytics sees one role property whose
         * value varies.
         */
        override val propertyKey: String
            get() = Property.TYPE.trackingName
    }
}
