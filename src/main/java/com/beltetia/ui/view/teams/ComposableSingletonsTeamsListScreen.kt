/*
 * Composable pieces built around TeamsListScreen. Two functions render that screen with fixed
 * inputs, both titled "Teams": one with isLoading set and no teams, one with three hard-coded
 * teams whose logoUrl is null. The rest are item helpers that can only be called inside a lazy
 * list's item scope, plus a back-arrow icon. Nothing here holds state, so the output depends only
 * on arguments and resources.
 */
package com.beltetia.ui.view.teams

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

import com.beltetia.ui.R

@Composable
fun loadingPreview() {
    // Here isLoading is true and teams is empty, so isRefreshing and isEmpty are both false: this
    // is an initial load, not a refresh.
    TeamsListScreen(
        TeamsListUiState(isLoading = true),
        topBarTitle = "Teams",
    )
}

@Composable
fun teamsPreview() {
    TeamsListScreen(
        TeamsListUiState(
            teams =
                listOf(
                    TeamItemUiModel(
                        slug = "team-1",
                        name = "FC Barcelona U19",
                        logoUrl = null,
                        ageGroupBadge = "U19",
                        leagueName = "La Liga Juvenil",
                    ),
                    TeamItemUiModel(
                        slug = "team-2",
                        name = "FC Barcelona U17",
                        logoUrl = null,
                        ageGroupBadge = "U17",
                        leagueName = "Division de Honor",
                    ),
                    TeamItemUiModel(
                        slug = "team-3",
                        name = "FC Barcelona U15",
                        logoUrl = null,
                        ageGroupBadge = "U15",
                        leagueName = "Liga Nacional",
                    ),
                ),
        ),
        topBarTitle = "Teams",
    )
}

@Composable
fun LazyItemScope.spacerItem() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun LazyItemScope.loadingItem() {
    // fillMaxWidth lets Alignment.Center put the spinner in the horizontal middle of the row.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun backButtonIcon() {
    // The auto-mirrored arrow flips in right-to-left layouts, and its description comes from a
    // string resource, so it is localised.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back_button_title))
}
