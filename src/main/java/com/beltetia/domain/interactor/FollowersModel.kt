/*
 * Describes one page of followers: its users, cursor and PageInfo, and the same page as a
 * FollowersPage.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.user.User

interface FollowersModel {
    val cursor: String?
    val users: List<User>
    val pageInfo: PageInfo
    val usersPage: FollowersPage
}
