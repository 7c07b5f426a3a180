/*
 * Holds one page of teams plus its paging state.
 */
package com.beltetia.ui.view.teams

data class TeamsLoadResult(
    val teams: List<TeamItemUiModel>,
    val hasMore: Boolean,
    val nextCursor: String?,
)
