/*
 * Declares a post card whose JSON object holds one optional data field, with Moshi adapters
 * requested for the card and its Data class.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileAmbassadorPostCard(
	@Json(name = "data") var data: Data? = null
) : PostCard() {
	@JsonClass(generateAdapter = true)
	data class Data(
		@Json(name = "profile_picture") val profilePicture: String?,
		@Json(name = "logo_url") val logoUrl: String?,
		@Json(name = "title") val title: String?,
		@Json(name = "subtitle") val subtitle: String?,
	)
}
