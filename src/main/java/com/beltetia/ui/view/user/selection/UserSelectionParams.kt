/*
 * Options for user selection: suggestions for an empty query, on by default, and an optional role
 * filter for search.
 */
package com.beltetia.ui.view.user.selection

import com.beltetia.domain.models.role.UserRole

data class UserSelectionParams(
    val suggestionsEnabled: Boolean = true,
    val rolesFilter: Set<UserRole.Type>? = null
)
