/*
 * Builds the app's main Compose navigation graph. Each typed route is mapped to a screen, and each
 * screen callback either pushes another route on the shared NavController or starts a separate
 * activity through an intent. The Origin decoded from the current route is passed into every
 * onward route and intent. Match input runs in its own activity: setMatchInputSuccessResult writes
 * a slug extra, and the launcher in rememberMainNavigator reads it back and navigates to match
 * details. A pending training detail held by the activity-scoped view model is consumed once, and
 * only when the graph starts at Matches.
 */
package com.beltetia.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.sw.SuperwallPlacements
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.thirdparty.superwallRegister
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.club.ClubDetailsScreen
import com.beltetia.ui.view.events.EventDetailsParams
import com.beltetia.ui.view.feed.GenericFeedPostsParams
import com.beltetia.ui.view.feed.GenericFeedPostsType
import com.beltetia.ui.view.feedposts.FeedPostsParams
import com.beltetia.ui.view.feedposts.FeedPostsType
import com.beltetia.ui.view.league.LeagueDetailsScreen
import com.beltetia.ui.view.main.MainNavigationActivityViewModel
import com.beltetia.ui.view.match.inputv3.MatchInputNavigation
import com.beltetia.ui.view.media.upload.post.CreatePostActivity
import com.beltetia.ui.view.media.upload.post.CreatePostParams
import com.beltetia.ui.view.media.upload.post.PostPreAnnotations
import com.beltetia.ui.view.onboarding.teamconnection.TeamConnectionNavHost
import com.beltetia.ui.view.play.ActivitiesScreen
import com.beltetia.ui.view.play.ActivitiesSource
import com.beltetia.ui.view.play.MatchDetailsScreen
import com.beltetia.ui.view.players.PlayersScreen
import com.beltetia.ui.view.players.PlayersSource
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.beltetia.views.settings.SettingsActivity
import com.beltetia.ui.view.team.TeamDetailsScreen
import com.beltetia.ui.view.teams.TeamsListScreen
import com.beltetia.ui.view.teams.TeamsSource
import com.beltetia.ui.view.training.TrainingDetailScreen
import com.beltetia.ui.view.training.TrainingInputNavigation
import com.beltetia.ui.view.user.card.PlayerCardScreen
import com.beltetia.ui.view.you.MatchesScreen
import com.beltetia.ui.view.you.YouScreen
import com.beltetia.ui.view.you.opportunities.OpportunitiesScreen
import com.beltetia.ui.view.you.partneroffers.PartnerOfferDetailScreen
import com.beltetia.ui.view.you.partneroffers.PartnerOffersScreen
import com.beltetia.ui.view.you.statsdetails.StatsDetailsScreen
import com.beltetia.ui.view.you.teamhistory.TeamHistoryScreen
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Extra key shared by setMatchInputSuccessResult, which writes it, and the result callback in
 * rememberMainNavigator, which reads it. Renaming only one side would make a successful input
 * silently skip the match-details navigation.
 */
const val RESULT_MATCH_SLUG = "match_slug"

/**
 * startDestination must be an instance of one of the route types registered in the NavHost below,
 * because the typed NavHost looks it up among those destinations. The default viewModel is
 * resolved through Hilt and supplies inviteController for team invites.
 */
@Composable
fun MainNavHost(
    startDestination: Any,
    viewModel: MainNavViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val controller = rememberNavController()
    // Custom NavTypes for the non-primitive route arguments. The same map is given to NavHost and
    // to every destination, so arguments are encoded and decoded the same way. A route field whose
    // type is not listed here cannot be carried.
    val typeMap = mapOf(
        typeOf<Origin>() to OriginNavType,
        typeOf<ActivitiesSource>() to ActivitiesSourceNavType,
        typeOf<PlayersSource>() to PlayersSourceNavType,
        typeOf<TeamsSource>() to TeamsSourceNavType,
    )

    // Pops the back stack; finishes the hosting activity when nothing is left to pop.
    fun onBack() {
        // popBackStack returns false when the current entry cannot be popped. When getActivity
        // yields null, back does nothing at all.
        if (!controller.popBackStack()) {
            context.getActivity()?.finish()
        }
    }

    // teamSlug may be null. The composable's context is passed on so the invite UI can be shown
    // from this host.
    fun showTeamInvite(teamSlug: String?, origin: Origin) {
        viewModel.inviteController.showTeamInvite(context, origin, teamSlug = teamSlug)
    }

    // rememberMainNavigator builds the navigator inside a key-less remember, so it keeps the
    // controller, context and onBack from the first composition.
    val navigator = rememberMainNavigator(controller, context, ::onBack)

    // Scoped to the hosting activity rather than to this destination, so a pending training detail
    // set elsewhere in the activity is seen here.
    val mainActivityViewModel: MainNavigationActivityViewModel = hiltViewModel(
        viewModelStoreOwner = context.getActivity() as ViewModelStoreOwner,
    )
    // Null means nothing is pending.
    val pendingTrainingDetail by mainActivityViewModel.pendingTrainingDetail.collectAsState()

    // Keyed on the pending id, so the effect reruns for each new value, and a null value returns
    // at once. The id is marked handled before navigating, and only when the graph started at
    // Matches. Otherwise it stays pending. Example: pending id "42" with start Matches pushes
    // TrainingDetail("42", TRAINING_INPUT) on top of the list, so back returns to Matches.
    LaunchedEffect(pendingTrainingDetail) {
        val activityId = pendingTrainingDetail ?: return@LaunchedEffect
        if (startDestination is MainNavRoute.Matches) {
            mainActivityViewModel.onTrainingDetailNavigated()
            controller.navigate(
                MainNavRoute.TrainingDetail(activityId, ViewOrigin.TRAINING_INPUT)
            )
        }
    }

    NavHost(
        navController = controller,
        startDestination = startDestination,
        typeMap = typeMap,
    ) {
        // The wrapper composable below decodes the route, so the lambda gets the You route
        // directly and reads its source. Each callback either pushes an in-graph route carrying
        // the same origin or starts an outside screen with it.
        composable<MainNavRoute.You>(typeMap = typeMap) { _, you, origin ->
            YouScreen(
                you.source,
                { navigateToSettings(context, origin) },
                { controller.navigate(MainNavRoute.PartnerOffers(origin)) },
                { userSlug -> navigateToUserProfile(context, userSlug, origin) },
                { teamSlug -> controller.navigate(MainNavRoute.Team(teamSlug, origin)) },
                { teamSlug -> controller.navigate(MainNavRoute.TeamHistory(teamSlug, origin)) },
                { userSlug -> controller.navigate(MainNavRoute.StatsDetails(userSlug, origin)) },
                { id -> controller.navigate(MainNavRoute.Opportunities(id, origin)) },
                { partnerChannelSlug, eventId ->
                    navigateToEvent(context, partnerChannelSlug, eventId, origin)
                },
                { controller.navigate(MainNavRoute.SelectMatches(origin)) },
                { navigateToFindTeam(context, origin) },
                { navigateToSupport(context) },
            )
        }
        // Only back is wired here. The decoded route and origin are not handed to the screen.
        composable<MainNavRoute.StatsDetails>(typeMap = typeMap) {
            StatsDetailsScreen(::onBack)
        }
        // Event links leave this graph and open EventDetails with the current origin.
        composable<MainNavRoute.Opportunities>(typeMap = typeMap) { _, _, origin ->
            OpportunitiesScreen(
                ::onBack,
                { partnerChannelSlug, eventId ->
                    navigateToEvent(context, partnerChannelSlug, eventId, origin)
                },
            )
        }
        composable<MainNavRoute.PartnerOffers>(typeMap = typeMap) { _, _, origin ->
            PartnerOffersScreen(
                ::onBack,
                { id -> controller.navigate(MainNavRoute.PartnerOfferDetail(id, origin)) },
            )
        }
        // The CTA registers a paywall placement tagged with this origin. A link opens through a
        // plain ACTION_VIEW intent on the parsed URL.
        composable<MainNavRoute.PartnerOfferDetail>(typeMap = typeMap) { _, _, origin ->
            PartnerOfferDetailScreen(
                ::onBack,
                { superwallRegister(SuperwallPlacements.Cta.PARTNER_OFFER, origin) },
                { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            )
        }
        // Team connection is started as a new main-stack container instead of being pushed on this
        // controller. Its finish callback therefore closes only that container.
        composable<MainNavRoute.TeamHistory>(typeMap = typeMap) { _, _, origin ->
            TeamHistoryScreen(
                ::onBack,
                { slug -> controller.navigate(MainNavRoute.Team(slug, origin)) },
                {
                    TargetFragment.Compose(
                        ComposeNavigation.MainStack(MainNavRoute.TeamConnection(source = origin))
                    ).start(context)
                },
            )
        }
        // Matches gets the whole navigator instead of separate lambdas, because the navigator owns
        // the match-input result launcher.
        composable<MainNavRoute.Matches>(typeMap = typeMap) {
            ActivitiesScreen(navigator)
        }
        // The two player-list callbacks differ only in the filter string passed to
        // PlayersSource.Match. Match input is started directly through launchMI's intent, not
        // through the result launcher in rememberMainNavigator. Opening another match pushes a new
        // MatchDetails on top of this one.
        composable<MainNavRoute.MatchDetails>(typeMap = typeMap) { _, _, origin ->
            MatchDetailsScreen(
                ::onBack,
                { teamSlug -> controller.navigate(MainNavRoute.Team(teamSlug, origin)) },
                { matchSlug, teamSlug ->
                    launchMI(context, matchSlug, teamSlug, origin) { it.startActivity(context) }
                },
                { userSlug -> navigateToPlayerCard(context, userSlug, origin) },
                { matchSlug ->
                    controller.navigate(MainNavRoute.Players(PlayersSource.Match(matchSlug, "all"), origin))
                },
                { matchSlug ->
                    controller.navigate(MainNavRoute.Players(PlayersSource.Match(matchSlug, "mi"), origin))
                },
                { matchSlug -> controller.navigate(MainNavRoute.MatchDetails(matchSlug, origin)) },
                { matchSlug -> navigateToMatchPosts(context, matchSlug, origin) },
                { postId ->
                    TargetFragment.FeedPosts(
                        FeedPostsParams(FeedPostsType.Post(postId), source = origin)
                    ).start(context)
                },
                { matchSlug, teamSlug ->
                    CreatePostActivity.intent(
                        context,
                        CreatePostParams.None(
                            PostPreAnnotations(UserMatchSlugs(matchSlug, teamSlug)),
                            source = origin,
                        ),
                    ).startActivity(context)
                },
                { teamSlug -> showTeamInvite(teamSlug, origin) },
            )
        }
        // Player cards open outside this graph, in their own container.
        composable<MainNavRoute.Players>(typeMap = typeMap) { _, _, origin ->
            PlayersScreen(
                ::onBack,
                { userSlug -> navigateToPlayerCard(context, userSlug, origin) },
            )
        }
        // Team screens branch to club, league, players and activity lists inside this graph.
        // Posts, stories and invites open outside it, and every branch keeps the origin.
        composable<MainNavRoute.Team>(typeMap = typeMap) { _, _, origin ->
            TeamDetailsScreen(
                ::onBack,
                { matchSlug -> controller.navigate(MainNavRoute.MatchDetails(matchSlug, origin)) },
                { userSlug -> navigateToPlayerCard(context, userSlug, origin) },
                { postId ->
                    TargetFragment.FeedPosts(
                        FeedPostsParams(FeedPostsType.Post(postId), source = origin)
                    ).start(context)
                },
                { clubSlug -> controller.navigate(MainNavRoute.Club(clubSlug, origin)) },
                { leagueSlug -> controller.navigate(MainNavRoute.League(leagueSlug, origin)) },
                { teamSlug -> navigateToTeamPosts(context, teamSlug, origin) },
                { teamSlug ->
                    controller.navigate(MainNavRoute.Players(PlayersSource.Team(teamSlug), origin))
                },
                { teamSlug ->
                    controller.navigate(MainNavRoute.Matches(ActivitiesSource.Team(teamSlug), origin))
                },
                { teamSlug -> showTeamInvite(teamSlug, origin) },
            )
        }
        // Club lists reuse the shared Teams and Players destinations with a Club source, so those
        // screens serve clubs, leagues and teams alike.
        composable<MainNavRoute.Club>(typeMap = typeMap) { _, _, origin ->
            ClubDetailsScreen(
                ::onBack,
                { teamSlug -> controller.navigate(MainNavRoute.Team(teamSlug, origin)) },
                { userSlug -> navigateToPlayerCard(context, userSlug, origin) },
                { postId ->
                    TargetFragment.FeedPosts(
                        FeedPostsParams(FeedPostsType.Post(postId), source = origin)
                    ).start(context)
                },
                { clubId -> navigateToClubPosts(context, clubId, origin) },
                { clubSlug ->
                    controller.navigate(MainNavRoute.Teams(TeamsSource.Club(clubSlug), origin))
                },
                { clubSlug ->
                    controller.navigate(MainNavRoute.Players(PlayersSource.Club(clubSlug), origin))
                },
            )
        }
        // Each tapped team pushes a Team route onto this controller.
        composable<MainNavRoute.Teams>(typeMap = typeMap) { _, _, origin ->
            TeamsListScreen(
                ::onBack,
                { teamSlug -> controller.navigate(MainNavRoute.Team(teamSlug, origin)) },
            )
        }
        // League lists reuse Teams and Matches with a League source.
        composable<MainNavRoute.League>(typeMap = typeMap) { _, _, origin ->
            LeagueDetailsScreen(
                ::onBack,
                { teamSlug -> controller.navigate(MainNavRoute.Team(teamSlug, origin)) },
                { matchSlug -> controller.navigate(MainNavRoute.MatchDetails(matchSlug, origin)) },
                { postId ->
                    TargetFragment.FeedPosts(
                        FeedPostsParams(FeedPostsType.Post(postId), source = origin)
                    ).start(context)
                },
                { leagueId -> navigateToLeaguePosts(context, leagueId, origin) },
                { leagueSlug ->
                    controller.navigate(MainNavRoute.Teams(TeamsSource.League(leagueSlug), origin))
                },
                { leagueSlug ->
                    controller.navigate(MainNavRoute.Matches(ActivitiesSource.League(leagueSlug), origin))
                },
            )
        }
        // The share URL goes straight to the system share sheet.
        composable<MainNavRoute.PlayerCard>(typeMap = typeMap) { _, _, origin ->
            PlayerCardScreen(
                ::onBack,
                { shareUrl -> sharePlayerCard(context, shareUrl) },
                { userSlug ->
                    navigateToUserProfile(context, userSlug, origin)
                    // navigateToPlayerCard opens the card in its own container activity. Finishing
                    // it after starting the profile removes the card from the task, so back from
                    // the profile skips it.
                    context.getActivity()?.finish()
                },
            )
        }
        // The match slug comes from the decoded route. On success the result is set before finish;
        // on failure the activity finishes without setting one, so the launcher sees whatever
        // result was set before, RESULT_CANCELED by default, and stays put. Example: success for
        // slug "abc" yields RESULT_OK with "abc", and the navigator pushes MatchDetails("abc").
        composable<MainNavRoute.MatchInput>(typeMap = typeMap) { _, params, _ ->
            MatchInputNavigation { success ->
                val activity = context.getActivity()
                // With no activity, neither a result nor a finish happens.
                if (activity != null) {
                    if (success) {
                        setMatchInputSuccessResult(activity, params.matchSlug)
                    }
                    activity.finish()
                }
            }
        }
        composable<MainNavRoute.TrainingInput>(typeMap = typeMap) { _, params, _ ->
            TrainingInputNavigation(
                {
                    // When the route carries an activityId, as the TrainingDetail destination
                    // below supplies, closing pops back within this graph. Without one, the
                    // hosting activity is finished.
                    if (params.activityId != null) {
                        controller.popBackStack()
                    } else {
                        context.getActivity()?.finish()
                    }
                },
            )
        }
        // Editing pushes TrainingInput with the same activityId, so closing the input pops back
        // here. New posts are pre-annotated with both the activityId and the activity value the
        // screen passes.
        composable<MainNavRoute.TrainingDetail>(typeMap = typeMap) { _, params, origin ->
            TrainingDetailScreen(
                ::onBack,
                { controller.navigate(MainNavRoute.TrainingInput(params.activityId, origin)) },
                { activity ->
                    CreatePostActivity.intent(
                        context,
                        CreatePostParams.None(
                            PostPreAnnotations(
                                sportActivityId = params.activityId,
                                sportActivity = activity,
                            ),
                            source = origin,
                        ),
                    ).startActivity(context)
                },
                { postId ->
                    TargetFragment.FeedPosts(
                        FeedPostsParams(FeedPostsType.Post(postId), source = origin)
                    ).start(context)
                },
                {},
            )
        }
        // Finishing the connection flow ignores its argument and closes the whole hosting
        // activity, while back only pops this graph.
        composable<MainNavRoute.TeamConnection>(typeMap = typeMap) { _, _, _ ->
            TeamConnectionNavHost(
                { _ -> context.getActivity()?.finish() },
                ::onBack,
            )
        }
        // Picked matches open as MatchDetails inside this graph, keeping the origin.
        composable<MainNavRoute.SelectMatches>(typeMap = typeMap) { _, _, origin ->
            MatchesScreen(
                ::onBack,
                { slug -> controller.navigate(MainNavRoute.MatchDetails(slug, origin)) },
            )
        }
    }
}

/**
 * Registers a typed destination whose content also receives the decoded route and its origin.
 */
inline fun <reified T : NavRoute> NavGraphBuilder.composable(
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    noinline sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry, T, Origin) -> Unit,
) {
    // The library composable receives every transition unchanged; popEnter and popExit default to
    // enter and exit. On each composition the route is decoded from the entry's arguments with
    // toRoute, which relies on the same typeMap used at registration.
    composable<T>(
        typeMap,
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        sizeTransform,
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<T>()
        // The origin is the decoded route's viewOrigin, which every NavRoute has. That is why
        // every destination can forward it without unpacking its own fields.
        content(backStackEntry, route, route.viewOrigin)
    }
}

/**
 * Joins the navigator to the match-input result launcher. The navigator records the origin,
 * launches the intent, and the callback uses that origin when it navigates.
 */
@Composable
private fun rememberMainNavigator(
    controller: NavController,
    context: Context,
    onBack: () -> Unit,
): MainNavigator {
    // The result callback receives only the ActivityResult, so the launch origin is kept here. It
    // lives in plain remember, not rememberSaveable, so it is lost when the activity is recreated,
    // and orUnknown then supplies the fallback.
    var pendingOrigin by remember { mutableStateOf<Origin?>(null) }
    // Navigation happens only for RESULT_OK together with a non-null slug extra. A cancelled
    // result or a missing extra leaves the stack as it is.
    val matchInputResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val matchSlug = result.data?.getStringExtra(RESULT_MATCH_SLUG)
            if (matchSlug != null) {
                controller.navigate(MainNavRoute.MatchDetails(matchSlug, pendingOrigin.orUnknown))
            }
        }
    }

    // Built once with no keys. The launch lambda stores the origin before launching, so the
    // callback always sees the origin of the latest launch.
    return remember {
        MainNavigator(controller, context, onBack) { intent, source ->
            pendingOrigin = source
            matchInputResultLauncher.launch(intent)
        }
    }
}

/**
 * Call before finishing the activity so the result is delivered to the caller's launcher.
 */
fun setMatchInputSuccessResult(activity: Activity, matchSlug: String) {
    activity.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_MATCH_SLUG, matchSlug))
}

/**
 * Plain-text send intent wrapped in a chooser with no title, so the user always picks the target
 * app.
 */
fun sharePlayerCard(context: Context, shareUrl: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
    context.startActivity(Intent.createChooser(intent, null))
}

// Opens match input in the main compose stack and hands the intent to the caller to launch.
internal fun launchMI(
    context: Context,
    matchSlug: String,
    teamSlug: String,
    source: Origin,
    launch: (Intent) -> Unit,
) {
    // The intent hosts a main-stack Compose container whose start route is MatchInput. The caller
    // chooses how to start it: directly, or through the result launcher.
    val route = MainNavRoute.MatchInput(matchSlug, teamSlug, source)
    launch(
        FragmentContainerActivity.newIntent(
            context,
            TargetFragment.Compose(ComposeNavigation.MainStack(route)),
        ),
    )
}

private fun navigateToPlayTab(context: Context, source: Origin) {
    val uri = Uri.parse("com.example.app://app.example/me/matches")
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).putExtra("source", source as Parcelable))
}

/**
 * Same new-container route that the TeamHistory screen uses, so finishing the connection flow
 * closes only that container.
 */
internal fun navigateToFindTeam(context: Context, source: Origin) {
    TargetFragment.Compose(
        ComposeNavigation.MainStack(MainNavRoute.TeamConnection(source = source))
    ).start(context)
}

/**
 * Settings get the origin so they can tell which screen opened them.
 */
private fun navigateToSettings(context: Context, source: Origin) {
    SettingsActivity.start(context, source = source)
}

/**
 * Opens support through a VIEW intent on an app deep link with the feedback target option preset.
 */
internal fun navigateToSupport(context: Context) {
    DeeplinkController.getDeeplinkFrom("")
    val uri = Uri.parse("com.example.app://app.example/support?target_option=FEEDBACK")
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * Each posts helper below wraps one GenericFeedPostsType in GenericFeedPostsParams with the
 * origin. It then starts a container activity hosting the generic feed fragment.
 */
private fun navigateToMatchPosts(context: Context, matchSlug: String, source: Origin) {
    val params = GenericFeedPostsParams(GenericFeedPostsType.Match(matchSlug), source)
    FragmentContainerActivity.start(context, TargetFragment.GenericFeedPosts(params))
}

/**
 * The club posts feed is keyed by club id rather than by slug.
 */
private fun navigateToClubPosts(context: Context, clubId: String, source: Origin) {
    val params = GenericFeedPostsParams(GenericFeedPostsType.Club(clubId), source)
    FragmentContainerActivity.start(context, TargetFragment.GenericFeedPosts(params))
}

/**
 * The league posts feed is keyed by league id rather than by slug.
 */
private fun navigateToLeaguePosts(context: Context, leagueId: String, source: Origin) {
    val params = GenericFeedPostsParams(GenericFeedPostsType.League(leagueId), source)
    FragmentContainerActivity.start(context, TargetFragment.GenericFeedPosts(params))
}

private fun navigateToTeamPosts(context: Context, matchSlug: String, source: Origin) {
    val params = GenericFeedPostsParams(GenericFeedPostsType.Team(matchSlug), source)
    FragmentContainerActivity.start(context, TargetFragment.GenericFeedPosts(params))
}

/**
 * Opens a PlayerCard route in a fresh main-stack container, not on the current controller. The
 * PlayerCard destination above depends on this when it finishes the activity.
 */
private fun navigateToPlayerCard(context: Context, userSlug: String, source: Origin) {
    TargetFragment.Compose(
        ComposeNavigation.MainStack(MainNavRoute.PlayerCard(userSlug, true, source))
    ).start(context)
}

/**
 * Profiles open with the PLAYER role type and the false flag fixed, in a separate container
 * activity.
 */
private fun navigateToUserProfile(context: Context, userSlug: String, source: Origin) {
    val params = ProfileMainFragment.Params(userSlug, UserRole.Type.PLAYER, false, source)
    FragmentContainerActivity.start(context, TargetFragment.UserProfile(params))
}

/**
 * Event details need both the partner channel slug and the event id, and they are opened outside
 * this graph.
 */
private fun navigateToEvent(
    context: Context,
    partnerChannelSlug: String,
    eventId: String,
    source: Origin,
) {
    TargetFragment.EventDetails(
        EventDetailsParams(partnerChannelSlug, eventId, source)
    ).start(context)
}
