/*
 * Holds a user together with a list of matches.
 */
package com.beltetia.domain.models.match

import com.beltetia.domain.models.user.User

class UserMatches(
    val user: User,
    val matches: List<Match>,
)
