/*
 * Wraps the followers page returned under a GraphQL response's "followers" key.
 */
package com.beltetia.domain.models.followers

import com.squareup.moshi.Json

data class FollowersGraphQLResponse(@Json(name = "followers") val followers: FollowersPage) {}
