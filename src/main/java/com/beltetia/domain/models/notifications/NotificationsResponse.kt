/*
 * Moshi model for a notifications payload: an unviewed count, an optional list of notifications
 * and a flag marking a load-more result.
 */
package com.beltetia.domain.models.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsResponse(@Json(name = "unviewed_count") var unviewedCount: Int = 0,
                                 @Json(name = "notifications") val notifications: List<Notification>? = null,
                                 @Json(name = "from_load_more") var fromLoadMore: Boolean = false
                                 ) {

}
