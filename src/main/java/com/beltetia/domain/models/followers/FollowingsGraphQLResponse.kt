/*
 * Wraps a GraphQL response's "followings" key, which reuses the FollowersPage shape.
 */
package com.beltetia.domain.models.followers

import com.squareup.moshi.Json

data class FollowingsGraphQLResponse(@Json(name = "followings") val followings: FollowersPage) {}
