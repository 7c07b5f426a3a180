/*
 * Holds ready-made composable lambdas as values of a single object, so each lambda is created once
 * and reused rather than rebuilt on every composition. Three of them render ClubDetailsScreen in
 * one fixed state each (loaded, loading and error), and all three pass the same eight empty
 * callbacks. The others are small building blocks.
 */
package com.beltetia.ui.view.club

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.ui.R
import com.beltetia.ui.view.teams.TeamItemUiModel

// Shared composable lambdas for the club details screen and its previews.
internal object ComposableSingletons {
    /**
     * Draws nothing, so it can fill a composable slot that must stay empty.
     */
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Uses the auto-mirrored arrow, so it flips in right-to-left layouts. The localized
     * back-button title serves as its content description.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            stringResource(R.string.navigation_back_button_title)
        )
    }

    /**
     * The LazyItemScope receiver lets it be passed directly as the content of a lazy list item,
     * where it adds 24 dp of vertical space between sections.
     */
    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Gives the content model three posts, three teams and three players, so each list section has
     * items to show. Every callback is an empty lambda, so interactions do nothing.
     */
    val loadedContent: @Composable () -> Unit = {
        ClubDetailsScreen(
            ClubDetailsUiState(
                club = ClubDetailsUiModel(
                    "123",
                    "FC Barcelona",
                    "",
                    listOf(
                        ActivityStreamPostUiModel("1", null, null, null, null, null),
                        ActivityStreamPostUiModel("2", null, null, null, null, null),
                        ActivityStreamPostUiModel("3", null, null, null, null, null)
                    ),
                    listOf(
                        TeamItemUiModel("team-1", "FC Barcelona U19", null, "U19", "La Liga Juvenil"),
                        TeamItemUiModel("team-2", "FC Barcelona U17", null, "U17", "Division de Honor"),
                        TeamItemUiModel("team-3", "FC Barcelona U15", null, "U15", "Liga Nacional")
                    ),
                    listOf(
                        TeamPlayerUiModel("player-1", "Pedri", "Pedri Gonzalez", null, "Midfielder", "FC Barcelona"),
                        TeamPlayerUiModel("player-2", "Gavi", "Gavi Lopez", null, "Midfielder", "FC Barcelona"),
                        TeamPlayerUiModel("player-3", "Ansu", "Ansu Fati", null, "Forward", "FC Barcelona")
                    ),
                    true,
                    true,
                    false
                )
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Only isLoading is set. Every other state field, content included, keeps its default.
     */
    val loadingContent: @Composable () -> Unit = {
        ClubDetailsScreen(
            ClubDetailsUiState(isLoading = true),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Only errorMessage is set, with fixed text. Every other state field keeps its default.
     */
    val errorContent: @Composable () -> Unit = {
        ClubDetailsScreen(
            ClubDetailsUiState(errorMessage = "Failed to load club details"),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
