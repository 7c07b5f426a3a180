/*
 * Drives the app's onboarding, profile, follow, compare and missing-club screens under
 * Robolectric, starting from a phone sign-in, and checks both what the screens show and what
 * UserCache and the stubbed backend hold afterward. Each test starts from one of three sign-in
 * helpers: onboarding for a new user, onboardingInDenmark to also pass the country step, or
 * signedIn for an existing account. It then steps through screens with await, whose blocks return
 * null until the awaited state shows, and with click, which finds a view by its shown text and
 * clicks its nearest clickable ancestor. fragment reads the onboarding's current step. The club
 * search helpers wait past the search's debounce before typing, and use CLUBS to tell a filtered
 * result list from the full one.
 */
package com.beltetia.beltetia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingParams
import com.beltetia.beltetia.views.onboarding.celebration.FinalCelebrationFragment
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesFragment
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersFragment
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerFragment
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Fragment
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamActivity
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.Club
import com.beltetia.stubs.backend.TeamsArea
import com.beltetia.data.UserCache
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.domain.models.invite.TeamInviteInfo
import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.controllers.FollowController
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.FollowableChangedEvent
import com.beltetia.domain.models.role.UserRole
import com.beltetia.lib.util.params
import com.beltetia.ui.view.countryState.CountryStateSelectionFragment
import com.beltetia.ui.view.countryState.UnavailableCountryStateFragment
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment
import com.beltetia.ui.view.onboarding.role.SelectRoleFragment
import com.beltetia.ui.view.widget.followitem.FollowView
import java.lang.reflect.Proxy
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Onboarding, country, profile, follow, compare and missing-club jobs, from a phone sign-in through the app's screens. */
class OnboardingJobsTest : AppStartTest() {

    /**
     * Results count as a search's answer only when the wanted club shows and no other name in this
     * list does, because the list shown before the search holds every one of them.
     */
    private companion object {
        /** The clubs in Denmark that the club search offers. */
        val CLUBS = listOf("FC Nord", "FC Syd", "Vest IF")
    }

    @Test
    fun newUserChoosesCountryAndUsState() {
        // Each test signs in with its own number, so each one gets a new user, and onboarding
        // asserts that the sign-in leads to OnboardingActivity.
        val onboarding = onboarding("+45 20 12 34 70")
        chooseCountryAndState(onboarding)
        // the backend's answer to PATCH me holds the country guessed from the device and the state picked
        val user = UserCache.getCurrentUser()!!
        // The pair lets one assertion check both values: the preselected country's code, and the
        // state id that the backend stores for the state picked.
        assertEquals("US" to 1, user.country?.code to user.usStateId)
        // The role step's player button shows only after the country and state answer came back,
        // so the screenshot is taken on the next step.
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_player) }
        screen("onboarding-country-state", onboarding)
    }

    @Test
    fun newUserInAStateWithoutTheAppIsToldSo() {
        val onboarding = onboarding("+45 20 12 34 72")
        // The country step's next button is awaited until it is enabled, and the preselected
        // country is accepted as it is.
        await("the country step") { onboarding.findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        await("the state step") { fragment(onboarding) as? CountryStateSelectionFragment }
        // the backend holds Texas as a state that the app doesn't serve yet
        click(onboarding, "Texas")
        // No wait is needed here, because click returned only after the state row was found and
        // clicked.
        onboarding.findViewById<View>(R.id.button_next).performClick()
        // The test ends on the not-yet step, so no role is ever sent for this user.
        await("the state's not-yet step") { fragment(onboarding) as? UnavailableCountryStateFragment }
    }

    @Test
    fun newUserPicksPlayerRoleAndGoesOnToFindATeam() {
        val onboarding = onboarding("+45 20 12 34 71")
        chooseCountryAndState(onboarding)
        // Choosing a country and state sets no role; the role stays null until the player button
        // is clicked.
        assertNull(UserCache.getCurrentUser()!!.role)
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_player) }.performClick()
        await("the team search step") { fragment(onboarding) as? SearchClubTeamFragment }
        // The role is read from UserCache only after the team search shows, by which time the
        // cached user carries the role sent.
        assertEquals(UserRole.Type.PLAYER, UserCache.getCurrentUser()!!.role?.roleType)
        screen("onboarding-role", onboarding)
    }

    @Test
    fun viewsAnotherPlayersProfile() {
        signedIn()
        // profile returns only once the toolbar has a non-empty title, so the assertions below
        // read a loaded profile.
        val profile = profile("nina-navigator")
        assertEquals("Nina Navigator", profile.findViewById<Toolbar>(R.id.toolbar_view).title)
        // Comparing a pair covers the name and the team shown on the shield with one assertion.
        assertEquals("Nina Navigator" to "FC Nord U21", shieldTexts(profile.window.decorView))
        screen("onboarding-profile", profile)
    }

    @Test
    fun followsAndUnfollowsAnotherPlayer() {
        signedIn()
        // The follow is checked on a newly opened profile, not this one, so the checked state
        // comes from the backend and not from the button's own toggle.
        followButton(profile("nina-navigator")).performClick()
        // the profile opened again shows what the backend holds
        await("the follow stored") { followButton(profile("nina-navigator")).takeIf { it.isChecked } }
        followButton(profile("nina-navigator")).performClick()
        // Unfollowing asks for confirmation and following does not; the positive button confirms
        // the unfollow.
        await("the unfollow confirmation") { ShadowDialog.getLatestDialog() as? AlertDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The profile is reopened until the follow button shows unchecked, which proves the
        // unfollow was stored.
        await("the unfollow stored") { profile("nina-navigator").takeIf { !followButton(it).isChecked } }.also { screen("onboarding-follow", it) }
    }

    @Test
    fun aFollowThatFailsShowsThePlayerAsNotFollowedAgain() {
        // the follow's request fails on its way, as when the network drops
        val offline = Proxy.newProxyInstance(UserAPI::class.java.classLoader, arrayOf(UserAPI::class.java)) { _, method, _ ->
            if (method.name == "postFollow") Completable.error(IOException("offline")) else error("${method.name} called")
        } as UserAPI
        // The user is built locally with only a slug, so only FollowController's own updates
        // change its isFollowing.
        val nina = User(userSlug = "nina-navigator")
        val shown = mutableListOf<Boolean>()
        // The subscription starts before the follow, so it records the isFollowing of every change
        // event, including the one sent at once.
        val buttons = FollowableChangedEvent.followableChangedObservable.subscribe { shown += it.followable.isFollowing }
        var failed = false
        // The proxied API answers postFollow with an IOException and raises an error for any other
        // method, so the follow can use no other endpoint; the last lambda runs on failure.
        FollowController(offline, unused(PartnerChannelsApi::class.java)).follow(nina, null, Origin.UNKNOWN) { failed = true }
        // takeIf turns false into null, so the wait lasts until the failure callback has set the
        // flag.
        await("the failure") { failed.takeIf { it } }
        // The subscription is disposed before the assertions, so no later event can change the
        // recorded list.
        buttons.dispose()
        // the follow buttons show the follow at once, then the player not followed again
        assertEquals(listOf(true, false), shown)
        // The model itself ends up not followed, matching the last event sent.
        assertFalse(nina.isFollowing)
    }

    @Test
    fun comparesMyselfWithAnotherPlayer() {
        signedIn()
        // The compare screen is opened by the app's own compare link for the other player's slug.
        val compare = deepLink("com.beltetia.beltetia://beltetia.com/users/nina-navigator/compare")
        // the other player's season (left) beside mine, as the backend holds them
        await("the comparison") { compare.findViewById<TextView>(R.id.goals_left_value).takeIf { it.text == "9" } }
        // Left holds the other player and right holds the signed-in one, so the names confirm the
        // sides that the goal counts belong to.
        assertEquals("Nina Navigator" to "Ruth Returning",
            compare.findViewById<TextView>(R.id.left_player_name_tv).text to compare.findViewById<TextView>(R.id.right_player_name_tv).text)
        // The left value of 9 was awaited above; the right value of 3 is read once the comparison
        // has loaded.
        assertEquals("3", compare.findViewById<TextView>(R.id.goals_right_value).text)
        screen("onboarding-compare", compare)
    }

    @Test
    fun reportsAMissingClub() {
        signedIn()
        val support = deepLink("com.beltetia.beltetia://beltetia.com/support")
        // The menu entries are found by the app's string resources, so the test follows any change
        // to their wording.
        click(support, support.getString(R.string.cx_automation_list_report_problem_title))
        click(support, support.getString(R.string.cx_automation_list_missing_club_title))
        await("the missing club form") { support.findViewById<EditText>(R.id.club_name_et) }.setText("FC Vest")
        support.findViewById<View>(R.id.age_group_picker).performClick()
        // The age group picker opens a dialog, and its decor view is searched for the option's
        // text.
        click(await("the age groups") { ShadowDialog.getLatestDialog()?.window?.decorView }, "Under 13")
        support.findViewById<View>(R.id.submit_btn).performClick()
        // the app confirms only once the backend took the report
        await("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == support.getString(R.string.utility_sent) } }
        screen("onboarding-missing-club", support)
    }

    @Test
    fun aPlayerWhoCantFindTheTeamIsThankedOnceTheClubHasTheReport() {
        signedIn()
        // The screen is opened straight from its intent, with a club that has both a name and a
        // slug and the onboarding origin.
        val report = open(CantFindTeamActivity.getIntent(RuntimeEnvironment.getApplication(), Club(name = "FC Nord", slug = "fc-nord"), ViewOrigin.ONBOARDING))
        // A click listener on the button shows that the screen has bound its controls.
        await("the age group button") { report.findViewById<View>(R.id.age_group_button)?.takeIf { it.hasOnClickListeners() } }.performClick()
        click(await("the age groups") { ShadowDialog.getLatestDialog()?.window?.decorView }, "Under 13")
        // Submit is awaited until it is both enabled and has a listener, after the age group pick.
        await("the submit button") { report.findViewById<View>(R.id.submit_button)?.takeIf { it.isEnabled && it.hasOnClickListeners() } }.performClick()
        // The screen finishing is the awaited sign that the report went through.
        await("the thanks") { report.takeIf { it.isFinishing } }
        // the screen thanks the player and closes once the backend holds the club joined and the team reported
        assertEquals("fc-nord", (backend.user(UserCache.getCurrentUser()!!.slug!!)!!["club"] as Map<*, *>?)?.get("slug"))
        // Each missing-team report is reduced to its club slug and age group id, and exactly one
        // report must exist, with the id that the backend stores for the group picked.
        assertEquals(listOf(listOf<Any?>("fc-nord", 1)), backend.area(TeamsArea::class.java).missingTeams.map { listOf(it["club_slug"], it["agegroup_id"]) })
    }

    @Test
    fun newPlayerJoinsATeamFoundThroughItsClub() {
        val onboarding = onboardingInDenmark("+45 20 00 22 09")
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_player) }.performClick()
        // The query matches a single club, and its senior team is the one joined.
        joinFromClubSearch(onboarding, "Vest", "Vest IF", "Vest IF Senior")
        // The joined teams are polled from the backend user until the list exists, because the
        // join request completes after the click.
        val joined = await("the joined team") { backend.user(UserCache.getCurrentUser()!!.slug!!)?.get("active_teams") as List<*>? }
        // single() fails if more than one team was joined.
        assertEquals("vest-if-senior", (joined.single() as Map<*, *>)["slug"])
        await("the invite step") { fragment(onboarding) as? TeamInviteFragment }
        screen("onboarding-join-team", onboarding)
    }

    @Test
    fun newPlayerTypingAtOnceInTheClubSearchFindsTheClub() {
        val onboarding = onboardingInDenmark("+45 20 00 22 14")
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_player) }.performClick()
        val search = await("the club search") { fragment(onboarding) as? SearchClubTeamFragment }
        // the club's name typed as soon as the search shows, within its 500 ms debounce
        val typeable = System.currentTimeMillis() + 100
        // Unlike joinFromClubSearch's 600 ms wait, this 100 ms wait lets the typing start before
        // the 500 ms debounce has run out.
        await("the search's start") { (System.currentTimeMillis() > typeable).takeIf { it } }
        search.requireView().findViewById<EditText>(R.id.search_et).setText("Vest")
        val root = onboarding.window.decorView
        // The answer counts only when the club shows and no other CLUBS entry does, which proves
        // the early typing was not lost.
        await("the search's answer") { find(root, "Vest IF")?.takeIf { CLUBS.none { it != "Vest IF" && find(root, it) != null } } }
    }

    @Test
    fun newPlayerGoesFromPhoneSignInThroughEachStepToTheMainNavigation() {
        val onboarding = onboardingInDenmark("+45 20 00 22 08")
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_player) }.performClick()
        joinFromClubSearch(onboarding, "Vest", "Vest IF", "Vest IF Senior")
        // The continue button is taken only while TeamInviteFragment is the current step, so no
        // button from another step is clicked in its place.
        await("the invite step") { onboarding.findViewById<View>(R.id.button_continue)?.takeIf { fragment(onboarding) is TeamInviteFragment } }.performClick()
        // The lets-go button counts as ready only once it has a listener.
        val letsGo = await("the profile celebration") { onboarding.findViewById<View>(R.id.lets_go_button)?.takeIf { it.hasOnClickListeners() } }
        // its shield shows the new player and the team joined
        assertEquals("Ada Lovelace" to "Vest IF Senior", shieldTexts(onboarding.window.decorView))
        letsGo.performClick()
        // the final celebration's animation ends the flow
        awaitMainNavigation(onboarding)
        // what the backend holds of the new player: the name, country and role sent with PATCH me, and the team joined
        val user = backend.user(UserCache.getCurrentUser()!!.slug!!)!!
        // The names and the team slug come from the backend's stored user, while the country code
        // and role come from the cached user.
        assertEquals(listOf("Ada", "Lovelace", "DK", UserRole.Type.PLAYER, "vest-if-senior"), listOf(user["firstname"], user["lastname"],
            UserCache.getCurrentUser()!!.country?.code, UserCache.getCurrentUser()!!.roleType, (user["team"] as Map<*, *>)["slug"]))
    }

    @Test
    fun newCoachIsVerifiedByTheTeamsPlayerAndNextMatch() {
        val onboarding = onboardingInDenmark("+45 20 00 22 10")
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_coach) }.performClick()
        joinFromClubSearch(onboarding, "Nord", "FC Nord", "FC Nord U21")
        // the captchas: a player of the team, then its next match
        val players = await("the players") { fragment(onboarding) as? CoachVerificationPlayersFragment }.requireView()
        val list = players.findViewById<RecyclerView>(R.id.recycler_view)
        // While the row isn't found, each try scrolls the list by half its height, because a
        // RecyclerView holds views only for the rows in view.
        click(list, "Pia Player") { list.scrollBy(0, list.height / 2) }
        players.findViewById<View>(R.id.fab_next_btn).performClick()
        val matches = await("the matches") { fragment(onboarding) as? CoachVerificationMatchesFragment }.requireView()
        click(matches, "FC Syd U21")
        // The match step's next button is awaited until it shows, and only then clicked.
        await("the match step's button") { matches.findViewById<View>(R.id.fab_next_btn)?.takeIf { it.isShown } }.performClick()
        // The coached teams are polled from the backend until the list exists.
        val coached = await("the team coached") { backend.user(UserCache.getCurrentUser()!!.slug!!)?.get("coach_team_slugs") as List<*>? }
        assertEquals(listOf("fc-nord-u21"), coached)
        awaitMainNavigation(onboarding)
    }

    @Test
    fun coachWhoKnowsNoneOfTheTeamsPlayersIsNotVerified() {
        val onboarding = onboardingInDenmark("+45 20 00 22 11")
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_coach) }.performClick()
        joinFromClubSearch(onboarding, "Nord", "FC Nord", "FC Nord U21")
        val players = await("the players") { fragment(onboarding) as? CoachVerificationPlayersFragment }.requireView()
        val list = players.findViewById<RecyclerView>(R.id.recycler_view)
        // The none-of-the-above row is found by its string resource, after scrolling as needed.
        click(list, onboarding.getString(R.string.coach_captcha_none_of_the_above)) { list.scrollBy(0, list.height / 2) }
        players.findViewById<View>(R.id.fab_next_btn).performClick()
        val matches = await("the matches") { fragment(onboarding) as? CoachVerificationMatchesFragment }.requireView()
        click(matches, "FC Syd U21")
        await("the match step's button") { matches.findViewById<View>(R.id.fab_next_btn)?.takeIf { it.isShown } }.performClick()
        // The failed check shows an AlertDialog, and its message is compared with the app's
        // failure string.
        val dialog = await("the failure") { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(onboarding.getString(R.string.coach_captcha_verification_failure_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the failure dialog is confirmed, the flow still ends in the main navigation.
        awaitMainNavigation(onboarding)
        // No coached team is stored for a coach who failed the check.
        assertNull(backend.user(UserCache.getCurrentUser()!!.slug!!)!!["coach_team_slugs"])
    }

    @Test
    fun newPlayerIsAskedToEnterTheTeamsLatestMatch() {
        val onboarding = onboardingInDenmark("+45 20 00 22 12")
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_player) }.performClick()
        joinFromClubSearch(onboarding, "Nord", "FC Nord", "FC Nord U21")
        await("the invite step") { onboarding.findViewById<View>(R.id.button_continue)?.takeIf { fragment(onboarding) is TeamInviteFragment } }.performClick()
        // the primer asks about the match that the team played last, as the backend holds it
        val primer = await("the match-input primer") { (fragment(onboarding) as? MatchInputPrimerFragment)?.view
            ?.findViewById<View>(R.id.yes_button)?.takeIf { it.hasOnClickListeners() } }
        // The opponent's name must show before yes is clicked, so the primer is asking about the
        // loaded match.
        await("the match") { find(onboarding.window.decorView, "FC Syd U21") }
        primer.performClick()
        val input = await("the match input") { fragment(onboarding) as? MatchInputV2Fragment }
        // The match input receives the latest match's slug through its arguments.
        assertEquals("fc-syd-u21-fc-nord-u21", input.requireArguments().getString("match_slug"))
    }

    @Test
    fun newPlayerInvitedToATeamIsCelebratedOnceOnTheWayToTheMainNavigation() {
        val app = RuntimeEnvironment.getApplication()
        // A Danish network country lets the country step preselect Denmark.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("dk")
        val signUp = awaitStarted(phoneSignIn("+45 20 00 22 15", "Ada" to "Lovelace"))
        // the sign-up as a team's invite link starts it
        val params = signUp.params<OnboardingParams>().copy(inviteInfo = InviteInfo(TeamInviteInfo("vest-if-senior", false)))
        // The onboarding is started again with the invite-bearing params in place of the sign-up's
        // own.
        val onboarding = open(OnboardingActivity.intent(app, params))
        await("the country step") { onboarding.findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        // No role or club steps come between: with a team invite, the invite step follows the
        // country step.
        await("the invite step") { onboarding.findViewById<View>(R.id.button_continue)?.takeIf { fragment(onboarding) is TeamInviteFragment } }.performClick()
        await("the profile celebration") { onboarding.findViewById<View>(R.id.lets_go_button)?.takeIf { it.hasOnClickListeners() } }.performClick()
        awaitMainNavigation(onboarding)
        // The main looper is idled so that pending fragment transactions have run before the back
        // stack is read.
        shadowOf(Looper.getMainLooper()).idle()
        val steps = onboarding.supportFragmentManager.let { fm -> (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name } }
        // Exactly one back stack entry may carry the final celebration's class name, so the
        // celebration must not be added twice.
        assertEquals(1, steps.count { it == FinalCelebrationFragment::class.java.simpleName })
    }

    /** Waits for the main navigation that the end of onboarding starts; the final celebration's animation runs first. */
    private fun awaitMainNavigation(onboarding: FragmentActivity) = await("the main navigation") {
        // Each try advances the main looper by 200 ms, so the celebration's animation moves on
        // between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The queue of started activities is drained on each try, and activities other than the
        // main navigation are dropped.
        generateSequence { shadowOf(onboarding).nextStartedActivity }.firstOrNull { it.component?.className == MainNavigationActivity::class.java.name }
    }

    /**
     * The team join flow's club search: [query] typed, then [club] among its results, then the club's [team] and its
     * join button.
     */
    private fun joinFromClubSearch(onboarding: FragmentActivity, query: String, club: String, team: String) {
        val search = await("the club search") { fragment(onboarding) as? SearchClubTeamFragment }
        // 600 ms lies past the search's 500 ms debounce, so the query is typed after the first
        // search has settled.
        val typeable = System.currentTimeMillis() + 600
        await("the search's start") { (System.currentTimeMillis() > typeable).takeIf { it } }
        search.requireView().findViewById<EditText>(R.id.search_et).setText(query)
        // the search's answer: the list before it shows each club in Denmark
        val root = onboarding.window.decorView
        // The wait lasts until only the wanted club from CLUBS shows, so the clicks below hit the
        // filtered list.
        await("the search's answer") { find(root, club)?.takeIf { CLUBS.none { it != club && find(root, it) != null } } }
        click(onboarding, club)
        click(onboarding, team)
        // The join button may show before it is enabled; only a shown and enabled button is
        // clicked.
        await("the join button") { onboarding.findViewById<View>(R.id.join_team_btn)?.takeIf { it.isShown && it.isEnabled } }.performClick()
    }

    /** A new user's onboarding on a device in Denmark, past its country step (Denmark, from the network). */
    private fun onboardingInDenmark(number: String): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        // The network country is set before sign-in so the country step preselects Denmark.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("dk")
        val onboarding = onboarding(number)
        await("the country step") { onboarding.findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        await("the role step") { fragment(onboarding) as? SelectRoleFragment }
        // The cached user's country code confirms that the preselected country was sent.
        assertEquals("DK", UserCache.getCurrentUser()!!.country?.code)
        return onboarding
    }

    /** Another user's profile through its deep link, once it shows the user. */
    private fun profile(slug: String): FragmentActivity {
        // The profile is opened through the app's user link built from the slug.
        val profile = deepLink("com.beltetia.beltetia://app.example/users/$slug")
        // An empty or null title means the profile has not loaded yet.
        await("the profile") { profile.findViewById<Toolbar>(R.id.toolbar_view).title?.takeIf { it.isNotEmpty() } }
        return profile
    }

    /**
     * The header's FollowView reports being followed through isChecked.
     */
    private fun followButton(profile: Activity) = profile.findViewById<FollowView>(R.id.profile_header_follow_ftb)

    private fun signedIn() {
        // Passing null sends no name, and an existing account goes straight to the main
        // navigation.
        val intent = awaitStarted(phoneSignIn("+45 20 00 00 01", null))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }

    /** Onboarding's country step (the device's locale, the United States, is preselected), then its state step. */
    private fun chooseCountryAndState(onboarding: FragmentActivity) {
        // Next is clicked without picking, which keeps the preselected country.
        await("the country step") { onboarding.findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        await("the state step") { fragment(onboarding) as? CountryStateSelectionFragment }
        click(onboarding, "California")
        onboarding.findViewById<View>(R.id.button_next).performClick()
        // The role step showing marks that the country and state were accepted.
        await("the role step") { fragment(onboarding) as? SelectRoleFragment }
    }

    /**
     * Returns whichever step currently occupies the onboarding container, or null between steps.
     */
    private fun fragment(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.onboarding_fragment_container)

    /** The text view under [view] that shows [text]. */
    private fun find(view: View, text: String): View? = when {
        // Only an exact match of the whole shown text counts; partial matches are ignored.
        view is TextView && view.text.toString() == text -> view
        // The search is depth-first in child order, and the first match is returned.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the clickable view that holds the text [text]. */
    private fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    private fun click(root: View, text: String, next: () -> Unit = {}) {
        // When nothing is found, next runs and null is returned, so await tries again after the
        // scroll or other step.
        var view: View? = await(text) { find(root, text) ?: null.also { next() } }
        // The text view itself is often not clickable, so the loop climbs to the first clickable
        // ancestor.
        while (view != null && !view.isClickable) view = view.parent as? View
        // The !! throws if no ancestor up to the root is clickable.
        view!!.performClick()
    }

    /** A new user's phone sign-in from the launcher, up to the onboarding screen it starts. */
    private fun onboarding(number: String): FragmentActivity {
        // A new user signs in with a name pair, and the sign-in is expected to lead into
        // onboarding.
        val intent = awaitStarted(phoneSignIn(number, "Ada" to "Lovelace"))
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)
        // The onboarding activity is built from the very intent that the sign-in started.
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }
}
