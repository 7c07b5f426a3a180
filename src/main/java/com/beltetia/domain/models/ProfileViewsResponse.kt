/*
 * Describes a JSON response about profile views: a locked flag, a view count, two teammate counts,
 * and an optional list of users. Every constructor parameter has a default, so an object can be
 * built even when JSON keys are absent.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
class ProfileViewsResponse(@Json(name = "profile_views_locked")
                           val isProfileViewsLocked: Boolean = false,
                           @Json(name = "views_count")
                           val viewsCount: Int = 0,
                           @Json(name = "teammates_required_to_unlock")
                           val teammatesRequiredToUnlock: Int = 0,
                           @Json(name = "teammates_added")
                           val teammatesAdded: Int = 0,
                           @Json(name = "users")
                           val users: List<User>? = null)
