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

    /** Returns true if the current user is following the followable. */
    fun isFollowing(): Boolean

    /** Sets if the current user is following the followable. */
    fun setFollowing(isFollowing: Boolean)

    /** Returns the type of followable */
    fun getFollowableType(): FollowableType

    /** Returns the count of up until known followers. */
    fun getFollowerCount(): Int {
        // Implementers that do not track followers report 0.
        return 0
    }

    enum class FollowableType(private val type: Serializable?) : TrackableProperty {
        @Json(name = "user")
        USER("User"),
        @Json(name = "partner")
        PARTNER("Partner channel");

        /**
         * Every type reports under the same key; only the value varies.
         */
        override fun getPropertyKey(): String {
            return Property.TYPE.trackingName
        }

        override fun getPropertyValue(): Serializable? {
            return type
        }
    }
}
