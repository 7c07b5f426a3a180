/*
 * Provides stateless composable pieces for the team details screen: a back-arrow icon, an add-user
 * icon, a fixed vertical spacer, and sample renderings of TeamDetailsScreen in its loaded, loading
 * and error states. Each sample builds a TeamDetailsUiState and passes eleven empty lambdas, so
 * taps and other callbacks do nothing. The members share no state and can be called in any order,
 * but being composable they must run inside a composition.
 */
package com.beltetia.ui.view.team

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.MatchTeamForm
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.ui.R
import java.util.Date

internal object TeamDetailsScreenSingletons {
    @Composable
    fun backButtonIcon(
    ) {
        // The description comes from a string resource so screen readers announce a localized
        // label, and the auto-mirrored arrow flips to point the other way in right-to-left
        // layouts.
        Icon(
            contentDescription = stringResource(R.string.navigation_back_button_title),
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        )
    }

    @Composable
    fun addUserIconLambda(
    ) {
        // A null contentDescription marks this icon as decorative for accessibility; the
        // design-token tint recolors the drawable, which is drawn at a fixed 26dp.
        Icon(
            painter = painterResource(R.drawable.ic_add_user),
            contentDescription = null,
            modifier = Modifier
                .size(26.dp),
            tint = Tokens.color.brand.accent,
        )
    }

    @Composable
    fun spacerLambda(
        scope: LazyItemScope,
    ) {
        // Only the height is set, so this adds a fixed 24dp vertical gap between list items.
        Spacer(
            modifier = Modifier
                .height(24.dp),
        )
    }

    // Preview content: a fully loaded team with sample data.
    @Composable
    fun loadedPreviewContent(
    ) {
        // This one enum value is reused for the three wins, so the form strip reads W, W, D, L, W,
        // with each result pairing the enum with its letter label.
        val form = MatchTeamForm.WIN
        // Arguments are positional, so their order must follow the TeamDetailsUiModel constructor;
        // Date() uses the current time, so the match date changes on each render, and the posts
        // set only an id.
        TeamDetailsScreen(
            TeamDetailsUiState(
                TeamDetailsUiModel(
                    "fc-barcelona-u19",
                    "Team Name",
                    "Region Name",
                    "U19",
                    "",
                    "fc-barcelona",
                    "FC Barcelona",
                    "Competition Name",
                    "la-liga-juvenil",
                    listOf(
                        MatchTeamFormResult(form, "W"),
                        MatchTeamFormResult(form, "W"),
                        MatchTeamFormResult(MatchTeamForm.DRAW, "D"),
                        MatchTeamFormResult(MatchTeamForm.LOSS, "L"),
                        MatchTeamFormResult(form, "W"),
                    ),
                    MatchPreviewUiModel("match-123", "Team Name", null, "Opponent Team", null, Date()),
                    listOf(
                        ActivityStreamPostUiModel("1", null, null, null, null, null),
                        ActivityStreamPostUiModel("2", null, null, null, null, null),
                        ActivityStreamPostUiModel("3", null, null, null, null, null),
                    ),
                    listOf(
                        TeamPlayerUiModel("player-1", "Player Name", "Player Name", null, "Goalkeeper", "Club 1"),
                        TeamPlayerUiModel("player-2", "Player Name", "Player Name", null, "Midfielder", "Club 1"),
                        TeamPlayerUiModel("player-3", "Player Name", "Player Name", null, "Forward", "Club 1"),
                    ),
                    true,
                    true,
                ),
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    // Preview content: the loading state.
    @Composable
    fun loadingPreviewContent(
    ) {
        // The named argument sets only isLoading and leaves every other state field at its
        // default.
        TeamDetailsScreen(
            TeamDetailsUiState(isLoading = true),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    // Preview content: the error state.
    @Composable
    fun errorPreviewContent(
    ) {
        // Only the error message is supplied, and it is a fixed literal rather than a string
        // resource.
        TeamDetailsScreen(
            TeamDetailsUiState(errorMessage = "Failed to load team details"),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

}
