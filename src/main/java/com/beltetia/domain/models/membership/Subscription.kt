/*
 * Models a user's subscription state, read from JSON, passed on as Parcelable or Serializable, and
 * reported to analytics as a key plus a summary string.
 */
package com.beltetia.domain.models.membership

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Subscription(
  @Json(name = "expires_at") val expiresAt: Date? = null,
  @Json(name = "expired") val expired: Boolean = false,
  @Json(name = "auto_renew") val autoRenew: Boolean = true,
  @Json(name = "user") val owner: User? = null
) : Parcelable, Serializable, TrackableProperty {
  /**
   * Entitlement depends only on expired, so a cancelled but unexpired subscription is still
   * entitled.
   */
  val isEntitled: Boolean
    get() = !expired

  val isCancelled: Boolean
    get() = !expired && !autoRenew

  @IgnoredOnParcel
  override val propertyKey: String
    get() = "Subscription"

  /**
   * Derived on every read and kept out of the parcel. For example, an all-default instance yields
   * "expires_at: null, expired: false, auto_renew: true, owner: null".
   */
  @IgnoredOnParcel
  override val propertyValue: Any
    get() = buildString() {
      append("expires_at: ").append(expiresAt).append(", ")
      append("expired: ").append(expired).append(", ")
      append("auto_renew: ").append(autoRenew).append(", ")
      append("owner: ").append(owner?.slug)
    }
}
