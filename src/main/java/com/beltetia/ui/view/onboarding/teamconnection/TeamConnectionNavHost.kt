/*
 * Runs the team-connection onboarding flow as a Compose navigation graph, from club search to team
 * search or a missing-club-team screen, ending with a TeamConnectionResult passed to onResult. The
 * view model's state picks the start destination, and a spinner shows until that state has
 * finished loading and holds one. The view model also supplies the gender and source that are
 * copied into each route. System back and each screen's back action pop the stack first and only
 * call onBack when nothing is left to pop.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.beltetia.ui.view.customTypeMap

@Composable
fun TeamConnectionNavHost(
    onResult: (TeamConnectionResult) -> Unit,
    onBack: () -> Unit,
    viewModel: TeamConnectionViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val startDestination = state.startDestination
    // Returning early means the nav controller and graph are composed only once a start
    // destination exists, since NavHost needs one.
    if (state.isLoading || startDestination == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
        return
    }

    val navController = rememberNavController()

    BackHandler {
        // popBackStack returns false when there is nothing to pop, so onBack runs only from the
        // bottom of the stack; unlike navigateBack, this never redirects to FindClub.
        if (!navController.popBackStack()) onBack()
    }

    // If the flow started at, say, FindTeam, a back press there cannot pop, so it opens FindClub
    // and removes the start entry; the next back from FindClub then cannot pop and calls onBack.
    val navigateBack: () -> Unit = {
        val popped = navController.popBackStack()
        if (!popped) {
            if (startDestination is TeamConnectionRoute.FindClub) {
                onBack()
            } else {
                navController.navigate(TeamConnectionRoute.FindClub(viewModel.gender)) {
                    popUpTo(startDestination) { inclusive = true }
                }
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        composable<TeamConnectionRoute.FindClub> {
            // Keyed on Unit, this runs once each time the destination enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { viewModel.onFindClubShown() }
            FindClubScreen(
                onClubSelected = {
                    navController.navigate(
                        TeamConnectionRoute.FindTeam(
                            clubSlug = it,
                            gender = viewModel.gender,
                            source = viewModel.source,
                        )
                    )
                },
                onSearch = { query, countryCode ->
                    navController.navigate(
                        TeamConnectionRoute.MissingClubTeam(
                            searchQuery = query,
                            countryCode = countryCode,
                            gender = viewModel.gender,
                            source = viewModel.source,
                        )
                    )
                },
                onBackClicked = navigateBack,
            )
        }
        // customTypeMap lets this route's fields pass through navigation arguments, and toRoute
        // rebuilds the FindTeam object from them.
        composable<TeamConnectionRoute.FindTeam>(typeMap = customTypeMap) {
            val route = it.toRoute<TeamConnectionRoute.FindTeam>()
            FindTeamScreen(
                onSkipWithTeams = { teamSlugs, hasPreviousMatches ->
                    onResult(
                        TeamConnectionResult(
                            joinedTeamSlugs = teamSlugs,
                            hasPreviousMatches = hasPreviousMatches,
                        )
                    )
                },
                onSkipWithoutTeams = {
                    if (route.inviteTeamSlug != null) {
                        // With an invite team, go back instead of opening the missing club team screen.
                        navigateBack()
                        // This leaves only the callback lambda, not the composable.
                        return@FindTeamScreen
                    }
                    navController.navigate(
                        TeamConnectionRoute.MissingClubTeam(
                            clubSlug = route.clubSlug,
                            gender = route.gender,
                            source = route.source,
                        )
                    )
                },
                navigateBack = navigateBack,
            )
        }
        // Saving finishes the whole flow with no team slugs and hasPreviousMatches false.
        composable<TeamConnectionRoute.MissingClubTeam>(typeMap = customTypeMap) {
            MissingClubTeamScreen(
                onFinished = { onResult(TeamConnectionResult(emptyList(), hasPreviousMatches = false)) },
                onDismiss = navigateBack,
            )
        }
    }
}
