package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import com.beltetia.designsystem.model.TeamPlayerUiModel

// Composable preview content for the match players card.
internal val previewMatchPlayersCard: @Composable () -> Unit = {
    val previewPlayers =
        listOf(
            TeamPlayerUiModel(
                id = "1",
                firstName = "John",
                fullName = "John Doe",
                imageUrl = null,
                position = "Midfielder",
                clubName = "FC Copenhagen",
            ),
            TeamPlayerUiModel(
                id = "2",
                firstName = "Jane",
                fullName = "Jane Smith",
                imageUrl = null,
                position = "Forward",
                clubName = "FC Copenhagen",
            ),
            TeamPlayerUiModel(
                id = "3",
                firstName = "Mike",
                fullName = "Mike Johnson",
                imageUrl = null,
                position = null,
                clubName = "FC Copenhagen",
            ),
        )

    MatchPlayersCard(
        players = previewPlayers,
        onPlayerClick = {},
    )
}
