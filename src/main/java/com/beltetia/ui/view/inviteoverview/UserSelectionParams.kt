/*
 * Configures UserSelectionPagingSource: suggestions on by default, role filter null by default.
 */
package com.beltetia.ui.view.inviteoverview

import com.beltetia.domain.models.role.UserRole

data class UserSelectionParams(
    val suggestionsEnabled: Boolean = true,
    val rolesFilter: Set<UserRole.Type>? = null
)
