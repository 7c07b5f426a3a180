/*
 * Runs the onboarding flow as a Compose navigation graph that moves between basic info, player
 * info, player card, team connection, match selection and match input screens. Each screen
 * callback reports the user's choice to OnboardingViewModel and then navigates, often using
 * popUpTo so that finished steps leave the back stack. A single MatchSelectionViewModel is passed
 * to both match selection screens, so they share one state. Ending the flow always goes through
 * finishOnboarding in the composition's coroutine scope, while isCompletingOnboarding shows a
 * spinner overlay and a FlowComplete event from the view model calls onComplete.
 */
package com.beltetia.ui.view.onboarding

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.composable
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.sharePlayerCard
import com.beltetia.ui.view.match.inputv3.MatchInputNavigation
import com.beltetia.ui.view.onboarding.screens.BasicInfoScreen
import com.beltetia.ui.view.onboarding.screens.MatchSelectionListScreen
import com.beltetia.ui.view.onboarding.screens.MatchSelectionScreen
import com.beltetia.ui.view.onboarding.screens.MatchSelectionViewModel
import com.beltetia.ui.view.onboarding.screens.OnboardingPlayerCardScreen
import com.beltetia.ui.view.onboarding.screens.PlayerInfoScreen
import com.beltetia.ui.view.onboarding.teamconnection.TeamConnectionNavHost
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * startRoute may be any route object in this graph, or null. inviteInfo is forwarded to the view
 * model, and onComplete runs only when a FlowComplete event arrives.
 */
@Composable
internal fun OnboardingNavHost(
    startRoute: Any?,
    inviteInfo: InviteInfo?,
    onComplete: () -> Unit,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val model = hiltViewModel<OnboardingViewModel>()
    // It is obtained here, outside NavHost, so MatchSelection and MatchSelectionList get the same
    // instance instead of one per back stack entry.
    val matchSelectionViewModel = hiltViewModel<MatchSelectionViewModel>()
    // Coroutines launched here, including finishOnboarding, are cancelled if this host leaves
    // composition.
    val scope = rememberCoroutineScope()
    val isCompleting by model.isCompletingOnboarding.collectAsState()

    // Pop the inner screen; on the root screen finish the host activity.
    BackHandler {
        // popBackStack returns false when nothing can be popped, which is the case on the start
        // destination, so back then closes the activity.
        if (!navController.popBackStack()) {
            context.getActivity()?.finish()
        }
    }

    // The Unit key means this runs once per composition, with the inviteInfo of that moment.
    LaunchedEffect(Unit) {
        model.onShown(inviteInfo)
    }
    // This is keyed on inviteInfo, so it runs on first composition together with onShown and again
    // each time the invite changes.
    LaunchedEffect(inviteInfo) {
        model.setInviteInfo(inviteInfo)
    }
    LaunchedEffect(Unit) {
        // This collects for the whole composition. With collectLatest, a new event cancels a
        // handler that is still running.
        model.events.collectLatest { event ->
            when (event) {
                is OnboardingEvent.FlowComplete -> onComplete()
            }
        }
    }
    // This is passed as the player card's back action only for variants that allow going back.
    val navigateBack: () -> Unit = { navController.popBackStack() }
    // Launches the profile-picture picker; its result is not used here.
    val pickPictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { }
    // Each tap builds a fresh picker intent from the view model.
    val navigateToPickProfilePicture = {
        pickPictureLauncher.launch(model.createProfileImagePickerIntent(context))
    }

    // A null start route falls back to the start of the flow.
    val effectiveStartRoute = startRoute ?: OnboardingRoute.BasicInfo

    // customTypeMap is needed here and on the MainNavRoute destinations so that route arguments of
    // custom types can be serialized.
    NavHost(
        navController = navController,
        startDestination = effectiveStartRoute,
        modifier = Modifier.fillMaxSize(),
        typeMap = customTypeMap,
    ) {
        // Choosing player continues the flow. Skip records a non-player and ends onboarding
        // without showing any further screens.
        composable<OnboardingRoute.BasicInfo> {
            BasicInfoScreen(
                onPlayerChosen = {
                    model.setIsPlayer(true)
                    navController.navigate(OnboardingRoute.PlayerInfo)
                },
                onSkipClicked = {
                    model.setIsPlayer(false)
                    scope.launch { model.finishOnboarding() }
                },
                onChangePictureClicked = {
                    model.onChangePictureTapped()
                    navigateToPickProfilePicture()
                },
            )
        }

        composable<OnboardingRoute.PlayerInfo> {
            PlayerInfoScreen(
                onContinueClicked = { selectedGender ->
                    model.setGender(selectedGender)
                    navController.navigate(OnboardingRoute.PlayerCard(OnboardingRoute.PlayerCard.Variant.AFTER_INFO))
                },
                onBackClicked = { navController.popBackStack() },
            )
        }

        // The player card shows up at several points of the flow; after a team join
        // or a match input, system back is swallowed and no back action is offered.
        composable<OnboardingRoute.PlayerCard> { _, destination, _ ->
            val blocksBack = when (destination.variant) {
                // For example, a card opened from PlayerInfo with AFTER_INFO gets blocksBack
                // false, so back returns to PlayerInfo. AFTER_MATCH_INPUT gets true, so back does
                // nothing.
                OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN,
                OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN_NO_MATCHES,
                OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT,
                    -> true

                else -> false
            }
            // This handler is registered after the outer one, so it wins while enabled. When it is
            // disabled, the outer handler pops the stack.
            BackHandler(enabled = blocksBack) { }

            OnboardingPlayerCardScreen(
                variant = destination.variant,
                onPrimaryClick = {
                    navController.navigate(
                        MainNavRoute.TeamConnection(
                            model.getInviteTeamSlug(),
                            gender = model.state.value.gender,
                            source = ViewOrigin.ONBOARDING,
                        ),
                    )
                },
                onSecondaryClick = {
                    model.onLookingSharpLogMatchTapped()
                    navController.navigate(
                        if (model.state.value.hasPreviousMatches) {
                            // The popUpTo below removes the current card, so backing out of match
                            // selection cannot land on it again.
                            OnboardingRoute.MatchSelection
                        } else {
                            // With no previous matches, match selection is skipped and an
                            // AFTER_MATCH_INPUT card replaces the current card.
                            OnboardingRoute.PlayerCard(OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT)
                        },
                    ) { popUpTo<OnboardingRoute.PlayerCard> { inclusive = true } }
                },
                onShareUrl = { cardUrl ->
                    model.onShareCardTapped()
                    sharePlayerCard(context, cardUrl)
                },
                onAfterInfoSkip = {
                    scope.launch { model.finishOnboarding() }
                },
                onTeamJoinSkip = {
                    model.onLookingSharpSkipTapped()
                    scope.launch { model.finishOnboarding() }
                },
                onMatchInputSkip = {
                    scope.launch { model.finishOnboarding() }
                },
                onBack = if (blocksBack) null else navigateBack,
            )
        }

        // The result is always given to the view model first, before the code decides where to
        // navigate.
        composable<MainNavRoute.TeamConnection>(typeMap = customTypeMap) {
            TeamConnectionNavHost(
                onResult = { result ->
                    model.onTeamJoined(
                        teamSlugs = result.joinedTeamSlugs,
                        hasPreviousMatches = result.hasPreviousMatches,
                    )
                    // Without a joined team the flow ends; otherwise the player card follows,
                    // its variant depending on whether the team has previous matches.
                    if (result.joinedTeamSlugs.isEmpty()) {
                        // An empty joinedTeamSlugs list ends onboarding, and the team connection
                        // entry is left in place.
                        scope.launch { model.finishOnboarding() }
                    } else {
                        // The inclusive popUpTo replaces team connection with the card, so back
                        // cannot reopen the join flow. The card variant then blocks back as well.
                        navController.navigate(
                            OnboardingRoute.PlayerCard(
                                if (result.hasPreviousMatches) {
                                    OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN
                                } else {
                                    OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN_NO_MATCHES
                                },
                            ),
                        ) { popUpTo<MainNavRoute.TeamConnection> { inclusive = true } }
                    }
                },
                onBack = { navController.popBackStack() },
            )
        }

        // Reached from the player card when the player has previous matches.
        composable<OnboardingRoute.MatchSelection> {
            // System back is swallowed here, so this screen can be left only through its
            // callbacks.
            BackHandler { }
            MatchSelectionScreen(
                onMatchSelected = { matchId, userTeamId ->
                    matchSelectionViewModel.onPrimerMatchSelected()
                    model.onMatchSelected(matchId)
                    navController.navigate(
                        MainNavRoute.MatchInput(
                            matchSlug = matchId,
                            teamSlug = userTeamId,
                            source = ViewOrigin.ONBOARDING,
                        ),
                    )
                },
                onDifferentMatch = {
                    navController.navigate(OnboardingRoute.MatchSelectionList)
                },
                onSkip = {
                    matchSelectionViewModel.onPrimerSkipped()
                    navController.navigate(OnboardingRoute.PlayerCard(OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT)) {
                        // Skip removes this screen and shows the AFTER_MATCH_INPUT card, whose
                        // variant also blocks back.
                        popUpTo<OnboardingRoute.MatchSelection> { inclusive = true }
                    }
                },
                viewModel = matchSelectionViewModel,
            )
        }

        composable<OnboardingRoute.MatchSelectionList> {
            // Picking a match works as it does on MatchSelection. Skip here ends onboarding
            // instead of showing a card, and back returns to MatchSelection.
            MatchSelectionListScreen(
                onMatchSelected = { matchId, userTeamId ->
                    matchSelectionViewModel.onPrimerMatchSelected()
                    model.onMatchSelected(matchId)
                    navController.navigate(
                        MainNavRoute.MatchInput(
                            matchSlug = matchId,
                            teamSlug = userTeamId,
                            source = ViewOrigin.ONBOARDING,
                        ),
                    )
                },
                onSkip = {
                    matchSelectionViewModel.onPrimerSkipped()
                    scope.launch { model.finishOnboarding() }
                },
                onBack = { navController.popBackStack() },
                viewModel = matchSelectionViewModel,
            )
        }

        // When the match input finishes, the player card replaces it.
        composable<MainNavRoute.MatchInput>(typeMap = customTypeMap) {
            // reloadEvents is ignored. Any finish of match input shows the AFTER_MATCH_INPUT card,
            // and the inclusive popUpTo removes the match input entry.
            MatchInputNavigation(
                onFinish = { reloadEvents ->
                    navController.navigate(OnboardingRoute.PlayerCard(OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT)) {
                        popUpTo<MainNavRoute.MatchInput> { inclusive = true }
                    }
                },
            )
        }
    }

    // While the view model reports completion in progress, a full-size box with a 70% opaque
    // surface colour and a centred spinner is emitted after the NavHost.
    if (isCompleting) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
