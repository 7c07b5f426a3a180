/*
 * Groups the users and, optionally, the video-scout clubs that matches can belong to.
 */
package com.beltetia.ui.view.media.selectmatch

import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.user.User

class MatchesOwners(
    val headerUser: User?,
    val usersWithHighlightRequest: List<User>,
    val videoScoutClubs: List<Club>? = null
)
