/*
 * Immutable state for a grouped player list, whose derived flags tell a first load, a refresh and
 * an empty result apart.
 */
package com.beltetia.ui.view.players

data class PlayersUiState(
    val groups: List<PlayerGroup> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val errorMessage: String? = null,
    val hasMore: Boolean = false,
) {
    val hasContent: Boolean
        get() = groups.isNotEmpty() && groups.any { it.players.isNotEmpty() }

    /**
     * Empty only after loading ends without an error; groups that hold no players still count as
     * empty.
     */
    val isEmpty: Boolean
        get() = !isLoading && groups.none { it.players.isNotEmpty() } && errorMessage == null

    val isRefreshing: Boolean
        get() = isLoading && hasContent
}
