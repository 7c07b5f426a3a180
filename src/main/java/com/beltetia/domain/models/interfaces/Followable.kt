package com.beltetia.domain.models.interfaces

import com.squareup.moshi.Json
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable

/**
 * Basic model interface for all followables.
 */
interface Followable {
    /** The name of the followable. */
    val followableName: String?

    /** Returns the server unique slug identifying the followable. */
    val slug: String

    /** True if the current user is following the followable. */
    var isFollowing: Boolean

    /** The type of followable */
    val followableType: FollowableType

    /** The count of up until known followers. Implementers that do not track followers report 0. */
    val followerCount: Int
        get() = 0

    enum class FollowableType(private val type: Serializable?) : TrackableProperty {
        @Json(name = "user")
        USER("User"),
        @Json(name = "partner")
        PARTNER("Partner channel");

        /**
         * Every type reports under the same key; only the value varies.
         */
        override val propertyKey: String
            get() = Property.TYPE.trackingName

        override val propertyValue: Serializable?
            get() = type
    }
}
