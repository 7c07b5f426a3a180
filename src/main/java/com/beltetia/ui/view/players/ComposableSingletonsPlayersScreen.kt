/*
 * Renders PlayersScreen with fixed sample states: a list with no group headers, a loading state,
 * player groups under headers, and an error message. It also defines small composable pieces: a
 * centred spinner row, a spacer row and a back-arrow icon. All functions pass data
 * directly, with no view model or shared state.
 */
package com.beltetia.ui.view.players

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.ui.R

@Composable
internal fun playersPreviewUngrouped() {
    // One PlayerGroup with its header left at the null default, holding two sample players.
    PlayersScreen(
        state = PlayersUiState(
            groups = listOf(
                PlayerGroup(
                    players = listOf(
                        TeamPlayerUiModel("player-1", "Lionel", "Lionel Messi", null, "Forward", "FC Barcelona"),
                        TeamPlayerUiModel("player-2", "Jordi", "Jordi Alba", null, "Defender", "FC Barcelona")
                    )
                )
            )
        ),
        title = "Players",
    )
}
@Composable
internal fun playersPreviewLoading() {
    // Only isLoading is set, so every other PlayersUiState field keeps its default.
    PlayersScreen(
        state = PlayersUiState(isLoading = true),
        title = "Players",
    )
}
@Composable
internal fun LazyItemScope.lazyLoadingIndicatorItem() = with(this) {
    // Fills the row's width and pads 16 dp on every side, so the spinner sits centred with space
    // around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
@Composable
internal fun LazyItemScope.lazyItemSpacer() = with(this) {    Spacer(modifier = Modifier.height(16.dp))
}
@Composable
internal fun matchPlayersPreview() {
    // Two groups, each with a header and a single player, so the grouped layout has more than one
    // section.
    PlayersScreen(
        state = PlayersUiState(
            groups = listOf(
                PlayerGroup(
                    header = "FC Barcelona",
                    players = listOf(
                        TeamPlayerUiModel("player-1", "Lionel", "Lionel Messi", null, "Forward", "FC Barcelona")
                    )
                ),
                PlayerGroup(
                    header = "Real Madrid",
                    players = listOf(
                        TeamPlayerUiModel("player-2", "Karim", "Karim Benzema", null, "Forward", "Real Madrid")
                    )
                )
            )
        ),
        title = "Match players",
    )
}
@Composable
internal fun backButtonIcon() {
    // The AutoMirrored arrow flips in right-to-left layouts, and the label comes from a string
    // resource so it follows the app's locale.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.navigation_back_button_title)
    )
}
@Composable
internal fun failedPlayersPreview() {
    // Only errorMessage is set, to a literal message; the other fields keep their defaults.
    PlayersScreen(
        state = PlayersUiState(errorMessage = "Failed to load players"),
        title = "Players",
    )
}
