/*
 * Pairs a user with a flag for whether they may be tagged, which defaults to allowed.
 */
package com.beltetia.domain.models.media

import com.beltetia.domain.models.user.User

data class TaggedUser(
        val user: User,
        val canBeTagged: Boolean = true
)
