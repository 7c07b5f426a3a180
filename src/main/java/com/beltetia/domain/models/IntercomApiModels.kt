/*
 * Holds request bodies that are serialized as JSON through the generated adapters. The annotations
 * map Kotlin property names to snake_case keys.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class IntercomApiModels {
  @JsonClass(generateAdapter = true)
  class User(@Json(name = "user_id") var userId: String) {
    /**
     * Builds the request user from a domain user, sending its slug as user_id.
     */
    constructor(user: com.beltetia.domain.models.user.User) : this(userId = user.slug)
  }

  @JsonClass(generateAdapter = true)
  class Tag(tagName: String? = null) {
    internal var name: String? = tagName
    /**
     * Starts empty, so a new Tag serializes an empty users list until callers add users.
     */
    var users: MutableList<User> = mutableListOf()
  }

  @JsonClass(generateAdapter = true)
  class Message(
    @Transient val userSlug: String = "",
    @Json(name = "body") internal var body: String
  ) {
    /**
     * Set once from userSlug at construction, with type "user". Because userSlug is transient, it
     * is not written as a key of its own.
     */
    @Json(name = "from") internal var from: From = From(userSlug)

    @JsonClass(generateAdapter = true)
    data class From(
      @Json(name = "user_id") var user_id: String,
      @Json(name = "type") var type: String = "user"
    )
  }

  @JsonClass(generateAdapter = true)
  class AdminMessage(
    @Json(name = "user_id") var userId: String?,
    @Json(name = "body") var body: String,
    @Json(name = "type") val type: String = "admin",
    @Json(name = "message_type") val messageType: String = "comment",
    @Json(name = "admin_id") val adminId: String = "468088"
  )
}
