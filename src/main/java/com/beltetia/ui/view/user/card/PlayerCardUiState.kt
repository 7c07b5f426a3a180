/*
 * Immutable player card screen state; the defaults describe it before loading: empty strings,
 * false flags and no error.
 */
package com.beltetia.ui.view.user.card

data class PlayerCardUiState(
    val userSlug: String = "",
    val isCurrentUser: Boolean = false,
    val firstName: String = "",
    val cardUrl: String = "",
    val shareUrl: String = "",
    val showProfile: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
