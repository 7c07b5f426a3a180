/*
 * Shows match players in a full-width card, one row per player, and reports a tap upward as that
 * player's slug. Each row's subtitle comes from a string template and is drawn by UserListRow.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme

@Composable
fun MatchPlayersCard(
    players: List<TeamPlayerUiModel>,
    onPlayerSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        // With three players lastIndex is 2, so rows 0 and 1 get a divider and the last row does
        // not. The click lambda is remembered per callback and player, so each row keeps a stable
        // onClick across recompositions.
        players.forEachIndexed { index, player ->
            PlayerListRow(
                player = player,
                showDivider = index < players.lastIndex,
                onClick = remember(onPlayerSelected, player) {
                    {
                        onPlayerSelected(player.slug)
                    }
                },
            )
        }

        // Optional caller content is drawn after all player rows, inside the same card.
        content?.invoke()
    }
}

@Composable
fun PlayerListRow(
    player: TeamPlayerUiModel,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    // Template with "{position}" and "{club_name}" placeholders
    val subtitleTemplate = stringResource(R.string.match_details_item_player_subtitle)
    UserListRow(
        name = player.name,
        imageUrl = player.profilePictureUrl,
        subtitle = player.position?.let {
            // For position "Forward", both placeholders are filled from the player. A null
            // position makes the subtitle just the club name.
            subtitleTemplate
                .replace("{position}", it)
                .replace("{club_name}", player.clubName)
        } ?: player.clubName,
        showDivider = showDivider,
        onClick = onClick,
    )
}

@Composable
@Preview
private fun MatchPlayersCardPreview() = BeltetiaTheme {
    MatchPlayersCard(
        players = emptyList(),
        onPlayerSelected = {},
    )
}
