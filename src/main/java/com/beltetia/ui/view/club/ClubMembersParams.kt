/*
 * Selects which club members to request: club, role type and optional country.
 */
package com.beltetia.ui.view.club

import com.beltetia.domain.models.role.UserRole

data class ClubMembersParams(
    val clubId: String,
    val roleType: UserRole.Type,
    val countryId: Int?
)
