/*
 * A list of players under an optional header, which defaults to null.
 */
package com.beltetia.ui.view.players

import com.beltetia.designsystem.model.TeamPlayerUiModel

data class PlayerGroup(
    val header: String? = null,
    val players: List<TeamPlayerUiModel>
)
