/*
 * Loads a page of followers or, with getFollowings set, followings, by slug and cursor.
 */
package com.beltetia.domain.interactor

import io.reactivex.Single

interface UserFollowers {
    fun getFollowers(
            getFollowings: Boolean,
            slug: String?,
            cursor: String?,
            pageSize: Int?
    ): Single<FollowersModel>
}
