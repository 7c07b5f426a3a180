/*
 * Pairs a match with a user, who may be null.
 */
package com.beltetia.domain.models.match

import com.beltetia.domain.models.user.User

class UserMatch(
    val match: Match,
    val user: User?
)
