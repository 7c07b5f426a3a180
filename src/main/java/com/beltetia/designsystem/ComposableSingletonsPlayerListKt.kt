package com.beltetia.designsystem

import androidx.compose.runtime.Composable
import com.beltetia.designsystem.model.TeamPlayerUiModel

// Composable preview content for the match players card.
internal val previewMatchPlayersCard: @Composable () -> Unit = {
    val previewPlayers =
        listOf(
            TeamPlayerUiModel(
                slug = "1",
                firstName = "John",
                name = "John Doe",
                profilePictureUrl = null,
                position = "Midfielder",
                clubName = "FC Copenhagen",
            ),
            TeamPlayerUiModel(
                slug = "2",
                firstName = "Jane",
                name = "Jane Smith",
                profilePictureUrl = null,
                position = "Forward",
                clubName = "FC Copenhagen",
            ),
            TeamPlayerUiModel(
                slug = "3",
                firstName = "Mike",
                name = "Mike Johnson",
                profilePictureUrl = null,
                position = null,
                clubName = "FC Copenhagen",
            ),
        )

    MatchPlayersCard(
        players = previewPlayers,
        onPlayerSelected = {},
    )
}
