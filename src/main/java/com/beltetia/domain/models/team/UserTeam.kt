/*
 * Pairs one User with one Team as a single immutable value.
 */
package com.beltetia.domain.models.team

import com.beltetia.domain.models.user.User

data class UserTeam(
	val user: User,
	val team: Team
)
