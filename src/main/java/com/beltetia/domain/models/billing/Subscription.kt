/*
 * Models a billing subscription that Moshi reads from and writes to a JSON object with the keys
 * expires_at, expired, auto_renew and user, and that can also be parcelled or serialized. The two
 * status checks depend only on the expired and autoRenew flags. The tracking value reports all
 * four fields as one line of text.
 */
package com.beltetia.domain.models.billing

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import java.util.Date
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Subscription(

    @Json(name = "expires_at") var expiresAt: java.util.Date? = null,
    @Json(name = "expired") var expired: Boolean = false,
    @Json(name = "auto_renew") var autoRenew: Boolean = true,
    @Json(name = "user") var owner: User? = null,

): Serializable, Parcelable, TrackableProperty {
    /**
     * A subscription that has not expired but will not renew counts as cancelled, so expired=false
     * and autoRenew=false gives true.
     */
    fun isCancelled(): Boolean = !expired && !autoRenew
    fun isEntitled(): Boolean = !expired

    override val propertyKey: String
        get() = "Subscription"
    override val propertyValue: Any
        get() {
            return buildString {
                append("expires_at: ")
                append(expiresAt)
                append(", expired: ")
                append(expired)
                append(", auto_renew: ")
                append(autoRenew)
                append(", owner: ")
                append(owner?.slug)
            }
        }

}
