/*
 * Builds one shared composable lambda for each fixed piece of UI, so every call site reuses the
 * same instance instead of creating a new one. Most of them render ActivitiesScreen with a
 * hand-built ActivityFeedUiState, one state per case: a filled feed, initial loading, an error,
 * and the non-player, no-team and pending-join-request screens. The other two are bare Icon
 * contents. Kotlin initialises every value together the first time the object is touched, and none
 * is reassigned afterwards, so the order of access never matters.
 */
package com.beltetia.ui.view.play

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Icons and preview states of the activities screen, kept as single composable lambda instances.
@Suppress("FunctionNaming")
internal object `ComposableSingletons$ActivitiesScreenKt` {
    /**
     * The integer passed to composableLambdaInstance is the same number that appears in the
     * field's name, and it serves as this lambda's group key in composition. Each field keeps a
     * distinct key so the runtime can tell them apart. The cast exposes the lambda as a plain
     * function of (Composer, Int), which is the shape a composable content parameter takes.
     */
    internal val `lambda$-44864690`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-44864690, false) @Composable {
            // A two-match feed with showTeamSelector set to true, and the screen title equal to
            // the home team's name. The first match has a 2–1 result. The second has null for both
            // goal counts, so a played fixture sits next to one without a result. Both use SMALL
            // size with editable false, and every optional text field is null except
            // competitionName.
            ActivitiesScreen(
                title = "FC Barcelona U19",
                state =
                    ActivityFeedUiState(
                        matchesController =
                            listOf(
                                FeedItem.Match(
                                    match =
                                        MatchUiModel(
                                            id = "match-a",
                                            title = "",
                                            homeTeamId = "home-a",
                                            awayTeamId = "away-a",
                                            homeTeam = "FC Barcelona U19",
                                            awayTeam = "Real Madrid U19",
                                            homeGoals = 2,
                                            awayGoals = 1,
                                            leagueName = null,
                                            locationName = null,
                                            score = null,
                                            location = null,
                                            competitionName = "La Liga Youth",
                                            competition = null,
                                            editable = false,
                                            size = MatchUiModel.Size.SMALL,
                                        ),
                                ),
                                FeedItem.Match(
                                    match =
                                        MatchUiModel(
                                            id = "match-b",
                                            title = "",
                                            homeTeamId = "home-b",
                                            awayTeamId = "away-b",
                                            homeTeam = "FC Barcelona U19",
                                            awayTeam = "Atletico Madrid U19",
                                            homeGoals = null,
                                            awayGoals = null,
                                            leagueName = null,
                                            locationName = null,
                                            score = null,
                                            location = null,
                                            competitionName = "La Liga Youth",
                                            competition = null,
                                            editable = false,
                                            size = MatchUiModel.Size.SMALL,
                                        ),
                                ),
                            ),
                    ),
                showTeamSelector = true,
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed the same way as the field above. Only the state passed in differs between these screen
     * variants.
     */
    internal val `lambda$1334348189`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1334348189, false) @Composable {
            // Only playScreenState is set, so every other ActivityFeedUiState field keeps its
            // default. What appears therefore depends entirely on how ActivitiesScreen handles
            // NonPlayer. The title is passed by position as the first argument.
            ActivitiesScreen(
                "Play",
                state =
                    ActivityFeedUiState(
                        playScreenState = PlayScreenState.NonPlayer,
                    ),
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number, and so distinct from the other screen variants.
     */
    internal val `lambda$875554381`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(875554381, false) @Composable {
            // Same shape as the NonPlayer case, but with NoTeam. Comparing the two shows how
            // ActivitiesScreen separates a user who is not a player from a player who has no team
            // yet.
            ActivitiesScreen(
                "Play",
                state =
                    ActivityFeedUiState(
                        playScreenState = PlayScreenState.NoTeam,
                    ),
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number. It holds the error variant of the screen.
     */
    internal val `lambda$1328322915`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1328322915, false) @Composable {
            // Sets only errorMessage and leaves the match list and loading type at their defaults.
            // This checks that the error text is shown when there is nothing else in the feed.
            ActivitiesScreen(
                "Play",
                state =
                    ActivityFeedUiState(
                        errorMessage = "Network error",
                    ),
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number. This is the largest instance: a three-match feed with both section
     * toggles enabled.
     */
    internal val `lambda$1408177943`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1408177943, false) @Composable {
            // Turns on both showShowMatches and showShowTeams. It supplies one match of each
            // MatchUiModel size, LARGE, MEDIUM and SMALL, so all three layouts appear together.
            // The scores are 2–1, 0–0 and 3–2. Only the LARGE match carries playerMotms: three
            // SimpleUserUiModel entries whose id, profilePicture and fullName share one
            // placeholder text, with the fourth positional argument null. The MEDIUM and SMALL
            // matches pass emptyList() for playerMotms instead.
            ActivitiesScreen(
                "Play",
                showShowMatches = true,
                showShowTeams = true,
                state =
                    ActivityFeedUiState(
                        matchesController =
                            listOf(
                                FeedItem.Match(
                                    match =
                                        MatchUiModel(
                                            id = "match a",
                                            title = "",
                                            homeTeamId = "Home Team A",
                                            awayTeamId = "Away Team A",
                                            homeTeam = "Home Team A",
                                            awayTeam = "Away Team A",
                                            homeGoals = 2,
                                            awayGoals = 1,
                                            leagueName = null,
                                            locationName = null,
                                            score = null,
                                            location = null,
                                            competitionName = "Premier League",
                                            competition = null,
                                            editable = false,
                                            playerMotms =
                                                listOf(
                                                    SimpleUserUiModel(
                                                        id = "Player 1",
                                                        profilePicture = "Player 1",
                                                        fullName = "Player 1",
                                                        null,
                                                    ),
                                                    SimpleUserUiModel(
                                                        id = "Player 2",
                                                        profilePicture = "Player 2",
                                                        fullName = "Player 2",
                                                        null,
                                                    ),
                                                    SimpleUserUiModel(
                                                        id = "Player 3",
                                                        profilePicture = "Player 3",
                                                        fullName = "Player 3",
                                                        null,
                                                    ),
                                                ),
                                            size = MatchUiModel.Size.LARGE,
                                        ),
                                ),
                                FeedItem.Match(
                                    match =
                                        MatchUiModel(
                                            id = "match b",
                                            title = "",
                                            homeTeamId = "Home Team B",
                                            awayTeamId = "Away Team B",
                                            homeTeam = "Home Team B",
                                            awayTeam = "Away Team B",
                                            homeGoals = 0,
                                            awayGoals = 0,
                                            leagueName = null,
                                            locationName = null,
                                            score = null,
                                            location = null,
                                            competitionName = "Championship",
                                            competition = null,
                                            editable = false,
                                            playerMotms = emptyList(),
                                            size = MatchUiModel.Size.MEDIUM,
                                        ),
                                ),
                                FeedItem.Match(
                                    match =
                                        MatchUiModel(
                                            id = "match c",
                                            title = "",
                                            homeTeamId = "Home Team C",
                                            awayTeamId = "Away Team C",
                                            homeTeam = "Home Team C",
                                            awayTeam = "Away Team C",
                                            homeGoals = 3,
                                            awayGoals = 2,
                                            leagueName = null,
                                            locationName = null,
                                            score = null,
                                            location = null,
                                            competitionName = "League One",
                                            competition = null,
                                            editable = false,
                                            playerMotms = emptyList(),
                                            size = MatchUiModel.Size.SMALL,
                                        ),
                                ),
                            ),
                    ),
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number. It holds the loading variant.
     */
    internal val `lambda$-388580945`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-388580945, false) @Composable {
            // loadingPageType INITIAL with an empty feed gives the first-load state, where no
            // items exist yet. Other PageType values are not exercised here.
            ActivitiesScreen(
                "Play",
                state =
                    ActivityFeedUiState(
                        loadingPageType = PageType.INITIAL,
                    ),
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number. Unlike the screen instances above, this holds only an icon as slot
     * content.
     */
    internal val `lambda$1882926209`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1882926209, false) @Composable {
            // Uses the Refresh glyph from the default icon set. Because it has a non-null
            // contentDescription, accessibility services announce it as "Refresh".
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = "Refresh",
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number. Like the Refresh lambda, it holds only an icon.
     */
    internal val `lambda$439184440`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(439184440, false) @Composable {
            // Takes the arrow from the AutoMirrored set, which flips it in right-to-left layouts.
            // contentDescription is null, so accessibility services treat the icon as decorative.
            // Any spoken label has to come from the control that wraps it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed by its own number. It is the last of the screen-state variants.
     */
    internal val `lambda$243250538`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(243250538, false) @Composable {
            // Covers the PendingTeamJoinRequest screen state, with every other ActivityFeedUiState
            // field at its default. It completes the set of playScreenState cases shown here,
            // alongside NonPlayer and NoTeam.
            ActivitiesScreen(
                "Play",
                state =
                    ActivityFeedUiState(
                        playScreenState = PlayScreenState.PendingTeamJoinRequest,
                    ),
            )
        } as Function2<Composer, Int, Unit>
}
