package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.SeekBar
import android.net.Uri
import com.google.android.material.appbar.MaterialToolbar
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.beltetia.stubs.backend.BranchArea
import com.beltetia.stubs.backend.TeamsArea
import com.beltetia.stubs.backend.FeedArea
import com.beltetia.controllers.SpamController
import com.beltetia.data.retrofit.service.InviteApi
import com.beltetia.data.retrofit.service.InviteGqlApi
import com.beltetia.data.service.InviteApiImpl
import com.beltetia.domain.interactor.AppInteractor
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackPresenter
import com.beltetia.domain.models.Origin
import com.beltetia.beltetia.views.coach.team.TasksFragment
import com.beltetia.ui.view.team.TeamFragment
import com.beltetia.ui.view.capture.CaptureActivity
import com.beltetia.ui.view.matches.MatchesFragment
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment
import androidx.fragment.app.FragmentActivity
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment
import com.beltetia.ui.view.onboarding.single.ValuePropositionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.annotation.Config
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.ui.view.postcard.MembersListPostCardView
import com.beltetia.ui.view.postcard.TeamsListPostCardView
import com.beltetia.ui.view.postcard.PostCardAdapter
import com.beltetia.domain.models.postcard.TeamsListPostCard
import com.beltetia.ui.view.club.ClubTeamsAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric

/** Jobs of teams, clubs, leagues and coaching: a player (Pia Player) and a coach (Carl Coach) of FC Nord U21. */
class TeamJobsTest : AppStartTest() {

    // App turns dark mode off for coaches: a device in light mode recreates no screen then
    @Test @Config(qualifiers = "notnight")
    fun seasonTabShowsMyTeam() {
        val main = mainNavigation("+45 20 00 25 02")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_season
        await("the team's name") { textView(main, "FC Nord U21") }
        // the team tab's squad card holds the team's coach and players
        val squad = await("the squad") { members(main, "FC Nord U21 squad").takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Carl Coach", "Nina Navigator", "Pia Player", "Lea Leaver", "Mads Midfield"), squad)
    }

    @Test @Config(qualifiers = "notnight")
    fun coachScheduleShowsTheMatchesAndThePendingSquad() {
        val main = mainNavigation("+45 20 00 25 02")
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        navigation.selectedItemId = R.id.action_schedule
        // tomorrow's match waits for its squad: the card says so and the tab has its badge
        await("tomorrow's match") { textView(main, "FC Nord U21 - FC Syd U21") }
        await("the pending squad") { textView(main, "Pick the squad") }
        await("the schedule's badge") { navigation.getBadge(R.id.action_schedule)?.takeIf { it.isVisible } }
    }

    // The tasks button opens the coach's pending tasks over the schedule, and a second tap closes them
    @Test @Config(qualifiers = "notnight")
    fun coachScheduleTasksButtonOpensAndClosesTheTasks() {
        val main = mainNavigation("+45 20 00 25 02")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_schedule
        await("tomorrow's match") { textView(main, "FC Nord U21 - FC Syd U21") }
        val tasks = main.findViewById<View>(R.id.action_tasks)
        tasks.performClick()
        await("the tasks") { page(main, TasksFragment::class.java) }
        tasks.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, page(main, TasksFragment::class.java))
    }

    // The open tasks' load error shows once: leaving the app and coming back doesn't show it again
    @Test @Config(qualifiers = "notnight")
    fun coachTasksErrorShowsOnceWhenTheAppComesBack() {
        val main = mainNavigation("+45 20 00 25 02")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_schedule
        await("tomorrow's match") { textView(main, "FC Nord U21 - FC Syd U21") }
        val before = ShadowToast.shownToastCount()
        main.findViewById<View>(R.id.action_tasks).performClick()
        // the stand-in serves no cards of pending tasks, so their load fails
        val shown = await("the tasks' error") {
            ShadowToast.shownToastCount().takeIf { it > before && ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_unknown_message) }
        }
        toBackground()
        toForeground(main)
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    // The schedule's cards are queued as seen, and posted when the app leaves the screen
    @Test @Config(qualifiers = "notnight")
    fun coachScheduleCardsSeenArePostedWhenTheAppGoesToTheBackground() {
        // a new process starts with no flush done: the class's earlier tests flushed theirs when they ended
        SpamController::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val main = mainNavigation("+45 20 00 25 02")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_schedule
        await("tomorrow's match") { textView(main, "FC Nord U21 - FC Syd U21") }
        val feed = backend.area(FeedArea::class.java)
        val before = feed.impressions.size
        toBackground()
        val posted = await("the impressions") { feed.impressions.drop(before).takeIf { it.isNotEmpty() } }
        // the month's cards: tomorrow's match among them, each posted as the coach's
        val seen = posted.filter { it["source"] == "coach_schedule" }.map { it["user_id"] to it["id"] }
        assertTrue(seen.toString(), "2502" to "fc-nord-u21-fc-syd-u21" in seen && seen.all { it.first == "2502" })
    }

    /** The user leaves the app (Home): each started screen stops, as Android stops them. */
    private fun toBackground() {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED).flatMap { stage -> monitor.getActivitiesInStage(stage).map { it to stage } }
            .forEach { (screen, stage) ->
                (controller.get(shadowOf(screen)) as ActivityController<*>).apply { if (stage == Stage.RESUMED) pause(); stop() }
            }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user comes back to [screen] (from Home): it starts and resumes again, as Android restarts it. */
    private fun toForeground(screen: Activity) {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        (controller.get(shadowOf(screen)) as ActivityController<*>).restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun mainNavigation(number: String): MainNavigationActivity =
        Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn(number))).setup().get()

    @Test
    fun settingsTeamsMakePrimaryAndLeave() {
        awaitStarted(phoneSignIn("+45 20 00 25 03"))
        val settings = deepLink("com.beltetia.beltetia://beltetia.com/me/settings?type=team")
        // Lea's two active teams and her past one
        await("the past team") { textView(settings, "FC Nord U21")?.takeIf { textViews(settings, "FC Nord U21").size == 2 } }
        popupItem(rowOf(textView(settings, "FC Nord U17")!!), "Utility set as primary").performClick()
        await("the new primary team") { backend.user("lea-leaver")?.takeIf { (it["team"] as Map<*, *>)["slug"] == "fc-nord-u17" } }

        // leaving takes three confirmations
        val u21 = await("the reloaded list") { textViews(settings, "FC Nord U21").map(::rowOf).firstOrNull { it.findViewById<View>(R.id.image_overflow).isShown } }
        popupItem(u21, "Utility leave team").performClick()
        repeat(3) {
            val dialog = await("confirmation ${it + 1}") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { d -> d.isShowing } }
            (dialog.getButton(AlertDialog.BUTTON_POSITIVE).takeIf { b -> b.isShown } ?: dialog.getButton(AlertDialog.BUTTON_NEUTRAL)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val left = await("the team left") { backend.user("lea-leaver")?.takeIf { (it["active_teams"] as List<*>).size == 1 } }
        assertEquals(listOf(false, true, false), (left["teams"] as List<*>).map { (it as Map<*, *>)["is_active"] })
    }

    @Test
    fun clubPageShowsItsTeams() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val club = deepLink("com.beltetia.beltetia://app.example/clubs/1")
        await("the club's name") { textView(club, "FC Nord") }
        // the club tab lists the club's teams of this season (not last season's), with their players
        val teams = await("the club's teams") { teamsCard(club, "FC Nord teams").takeIf { it.isNotEmpty() } }
        assertEquals(listOf("FC Nord U21", "FC Nord U17", "FC Nord Women"), teams.map { it.first })
        assertEquals("0 players", teams.last().second)
    }

    @Test
    fun teamPageLeagueTabShowsTheLeaguesTeams() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val team = deepLink("com.beltetia.beltetia://app.example/teams/fc-syd-u21")
        await("the team's name") { textView(team, "FC Syd U21") }
        val tabs = team.findViewById<TabLayout>(R.id.tab_layout)
        await("the league tab") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Tabbar league" } }.select()
        // the league page's cards as its list holds them
        val league = await("the league's teams") {
            views(team.window.decorView).filterIsInstance<RecyclerView>()
                .flatMap { (it.adapter as? ConcatAdapter)?.adapters ?: listOfNotNull(it.adapter) }.filterIsInstance<PostCardAdapter>()
                .flatMap { it.snapshot().items }.filterIsInstance<TeamsListPostCard>().firstOrNull { it.data?.titleText == "Nord League teams" }
        }
        assertEquals(listOf("FC Nord U21", "FC Syd U21"), league.data!!.teams.map { it.titleText })
    }

    @Test
    fun teammateValidatesTheCoach() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val validation = deepLink("com.beltetia.beltetia://beltetia.com/teams/fc-nord-u21/coaches/carl-coach/validate")
        await("the question") { validation.findViewById<View>(R.id.yes_button)?.takeIf { it.isShown } }.performClick()
        await("the thanks") { validation.takeIf { it.isFinishing } }
        assertEquals(listOf(mapOf("team_slug" to "fc-nord-u21", "user_slug" to "pia-player", "valid" to true)),
            backend.user("carl-coach")!!["coach_validations"])
    }

    @Test
    fun joinTeamFromItsPreview() {
        awaitStarted(phoneSignIn("+45 20 00 25 04"))
        val preview = deepLink("com.beltetia.beltetia://beltetia.com/teams/vest-if-senior/preview")
        // the preview shows the team's page under its join button
        await("the team's squad") { textView(preview, "Vest IF Senior squad") }
        await("the join button") { preview.findViewById<View>(R.id.join_team_btn)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        val joined = await("the joined team") { backend.user("jonas-joiner")?.get("active_teams") as List<*>? }
        assertEquals("vest-if-senior", (joined.single() as Map<*, *>)["slug"])
    }

    @Test
    fun playerPeerAssessesTeammates() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val flow = deepLink("com.beltetia.beltetia://app.example/teams/fc-nord-u21/peer_assessments")
        next(flow) // the intro
        // the three best teammates: two from the team's roster, then a player without an account, named
        pick(flow, "Nina Navigator")
        next(flow)
        pick(flow, "Mads Midfield")
        next(flow)
        addPlayer(flow, "Ole Outsider")
        next(flow)
        next(flow) // the summary sends it
        val ranks = await("the assessment") { teams.peerAssessments["fc-nord-u21"]?.get("2501") }
        assertEquals(listOf("1 nina-navigator", "2 mads-midfield", "3 Ole Outsider"),
            ranks.map { "${it["rank"]} ${it["user_slug"] ?: it["fake_user_name"]}" })
        // a player without an account was named: the flow goes on to invite them
        await("the invite step") { textView(flow, "Peer assessment invite cta") }
    }

    @Test
    fun peerAssessmentRefusesANameTwice() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val flow = deepLink("com.beltetia.beltetia://app.example/teams/fc-nord-u21/peer_assessments")
        next(flow)
        addPlayer(flow, "Ole Outsider")
        next(flow)
        // the same player named again, in other case and spacing, is refused on the step
        val field = addPlayer(flow, " ole outsider")
        assertEquals("Peer assessment player selection error duplicate", field.error?.toString())
        assertEquals(false, flow.findViewById<View>(R.id.switcher_next).isEnabled)
    }

    @Test
    fun playerInvitesToTheTeamFromTheSeasonPage() {
        val main = mainNavigation("+45 20 00 25 01")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_season
        await("the Season page") { page(main, TeamFragment::class.java) }
        await("the team's name") { textView(main, "FC Nord U21") }
        val toolbar = await("the invite") {
            views(main.window.decorView).filterIsInstance<MaterialToolbar>().firstOrNull { it.menu.findItem(R.id.action_invite) != null }
        }
        toolbar.menu.performIdentifierAction(R.id.action_invite, 0)
        // the share sheet's message names the team and shares the short link that Branch made for the team's preview
        val chooser = await("the share sheet") { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = backend.area(BranchArea::class.java).links.entries.single { text.endsWith(" https://links.example/${it.key}") }
        assertEquals(true, text.contains("FC Nord U21"))
        val opens = Uri.parse((link.value["data"] as Map<*, *>)["\$deeplink"] as String)
        assertEquals("/preview" to "fc-nord-u21", opens.path!!.takeLast(8) to opens.getQueryParameter("team_slug"))
    }

    @Test
    fun playerTabsOpenTheirPages() {
        val main = mainNavigation("+45 20 00 25 01")
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(listOf("Matches", "Season", "Capture", "United", "Profile"), (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() })
        await("the Matches page") { page(main, MatchesFragment::class.java) }
        navigation.selectedItemId = R.id.action_season
        await("the Season page") { page(main, TeamFragment::class.java) }
        await("the team's name") { textView(main, "FC Nord U21") }
        navigation.selectedItemId = R.id.action_membership
        await("the United page") { page(main, BeltetiaUnitedFragment::class.java) }
        navigation.selectedItemId = R.id.action_profile
        await("the profile") { page(main, ProfileMainFragment::class.java) }
        // Capture opens its screen over the navigation, whose Profile tab stays marked
        navigation.selectedItemId = R.id.action_capture
        await("the capture screen") { started(main, CaptureActivity::class.java) }
        assertEquals(R.id.action_profile, navigation.selectedItemId)
    }

    @Test
    fun playerOnNoTeamIsAskedToFindOneOnTheSeasonPage() {
        val main = mainNavigation("+45 20 00 00 01")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_season
        await("the Season page") { page(main, TeamFragment::class.java) }
        await("the find-your-team card") { textView(main, "Find your team title") }
        screen("team-season-no-team", main)
    }

    /** The shown page of [main] that is a [type], null while there is none. */
    private fun page(main: FragmentActivity, type: Class<*>) = main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isVisible }

    @Test
    fun inviteToATeamThatIsGoneShowsAnError() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val main = deepLink("com.beltetia.beltetia://beltetia.com/me/teams/fc-gone/invite")
        // the team isn't found: the error shows, and nothing is shared
        await("the error") { ShadowToast.getTextOfLatestToast() }
        assertEquals(emptyList<Intent>(), generateSequence { shadowOf(main).nextStartedActivity }.filter { it.action == Intent.ACTION_CHOOSER }.toList())
        assertEquals(emptySet<String>(), backend.area(BranchArea::class.java).links.keys)
    }

    @Test
    fun anInviteSharedToAnAppIsMarkedShared() {
        var sent: QueryContainerBuilder? = null
        val gqlApi = object : InviteGqlApi {
            override fun mutationCreateShareIntent(request: QueryContainerBuilder): Completable = Completable.complete()
            override fun mutationUpdateShareIntent(request: QueryContainerBuilder): Completable = Completable.complete().also { sent = request }
        }
        InviteApiImpl(unused(InviteApi::class.java), gqlApi, unused(AppInteractor::class.java))
            .updateInviteShareIntentShared("invite-uuid", "com.whatsapp").blockingAwait()
        val variables = QueryContainerBuilder::class.java.getDeclaredField("variables").apply { isAccessible = true }.get(sent) as Map<*, *>
        val input = variables["attributes"] as InviteGqlApi.UpdateShareIntentInput
        assertEquals(InviteGqlApi.ShareIntentStatus.DIRECT_SHARE to "com.whatsapp", input.status to input.app)
    }

    @Test
    fun playerJoiningATeamIsShownWhatInvitingBrings() {
        awaitStarted(phoneSignIn("+45 20 00 25 21"))
        // Ida, on no team, finds FC Syd U21 through the club search
        val flow = deepLink("com.beltetia.beltetia://beltetia.com/me/select_team")
        val search = await("the club search") { step(flow) as? SearchClubTeamFragment }
        val typeable = System.currentTimeMillis() + 600
        await("the search's start") { (System.currentTimeMillis() > typeable).takeIf { it } }
        search.requireView().findViewById<EditText>(R.id.search_et).setText("Syd")
        clickable(await("the club") { textView(flow, "FC Syd")?.takeIf { textView(flow, "FC Nord") == null } }).performClick()
        clickable(await("the team") { textView(flow, "FC Syd U21") }).performClick()
        await("the join button") { flow.findViewById<View>(R.id.join_team_btn)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        // joined, she is shown what inviting the team's players brings (GET me/value_propositions), then the invite's buttons
        val proposition = await("the value proposition") { step(flow) as? ValuePropositionFragment }.requireView()
        val text = { id: Int -> proposition.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("Get FC Syd U21 together", "Invite teammates"), listOf(text(R.id.title_tv), text(R.id.invite_teammates_btn)))
        assertEquals(true, text(R.id.description_tv).startsWith("FC Syd U21 has "))
        proposition.findViewById<View>(R.id.invite_teammates_btn).performClick()
        val buttons = await("the invite's buttons") { step(flow) as? InviteViaAppButtonsFragment }.requireView()
        assertEquals(flow.getString(R.string.invite_title_team), buttons.findViewById<TextView>(R.id.title_tv).text.toString())
    }

    private fun step(flow: FragmentActivity) = flow.supportFragmentManager.findFragmentById(R.id.fragment_container)

    // App turns dark mode off for coaches: a device in light mode recreates no screen then
    @Test @Config(qualifiers = "notnight")
    fun coachPicksTheSquadAndSharesIt() {
        awaitStarted(phoneSignIn("+45 20 00 25 05"))
        val picking = deepLink("com.beltetia.beltetia://beltetia.com/matches/fc-nord-u21-fc-syd-u21/teams/fc-syd-u21/coach_player_list")
        val done = picking.findViewById<View>(R.id.done_button)
        val list = picking.findViewById<RecyclerView>(R.id.recycler_view)
        await("the team's player") { (1 until (list.adapter?.itemCount ?: 0)).firstOrNull() }
        // an empty squad can't be saved
        assertEquals(false, done.isEnabled)
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Sam Striker", row.findViewById<TextView>(R.id.title_tv).text.toString())
        row.findViewById<View>(R.id.checkbox).performClick()
        // and a player without an account, named
        picking.findViewById<EditText>(R.id.add_player_name_et).setText("Otto Outside")
        picking.findViewById<View>(R.id.add_player_name_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        done.performClick()
        // saved, the squad goes on to its share screen
        val share = await("the share screen") { shadowOf(picking).nextStartedActivity?.takeIf { it.component?.className?.endsWith("ShareCoachPlayerSelectionCtaActivity") == true } }
        val squad = teams.squads.getValue("fc-nord-u21-fc-syd-u21/fc-syd-u21")
        assertEquals(listOf(listOf("2506"), listOf("Otto Outside")), listOf(squad["user_ids"], squad["fake_user_names"]))
        val shareScreen = Robolectric.buildActivity(Class.forName(share.component!!.className) as Class<Activity>, share).setup().get()
        await("the squad to share") { textView(shareScreen, "Coach player share squad title") }
    }

    @Test @Config(qualifiers = "notnight")
    fun coachGivesTheTeamFeedbackOnAPlayedMatch() {
        awaitStarted(phoneSignIn("+45 20 00 25 05"))
        val feedback = deepLink("com.beltetia.beltetia://beltetia.com/matches/fc-syd-u21-fc-nord-u21/teams/fc-syd-u21/feedback/team")
        val save = await("the save button") { feedback.findViewById<View>(R.id.fab_next_btn) }
        // the coach moves the physical slider up a step
        val physical = views(await("the physical slider") { feedback.findViewById<View>(R.id.seekbar_physical) }).filterIsInstance<SeekBar>().single()
        physical.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        await("the save button enabled") { save.takeIf { it.isEnabled } }.performClick()
        val saved = await("the team feedback") { teams.teamFeedback["fc-syd-u21-fc-nord-u21/fc-syd-u21"] }
        assertEquals(listOf(6, 5), (saved["team_evaluation_chart"] as Map<*, *>).let { listOf(it["physical"], it["mentality"]) }.map { (it as Number).toInt() })
        // first feedback on the match: the players' feedback comes next
        await("the players' feedback") {
            generateSequence { shadowOf(feedback).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("PlayerFeedbackListActivity") == true }
        }
    }

    @Test @Config(qualifiers = "notnight")
    fun coachGivesAPlayerFeedback() {
        awaitStarted(phoneSignIn("+45 20 00 25 05"))
        val list = deepLink("com.beltetia.beltetia://beltetia.com/matches/fc-syd-u21-fc-nord-u21/teams/fc-syd-u21/feedback/users")
        // the coach opens the team's player and writes the feedback
        clickable(await("the player") { textView(list, "Sam Striker") }).performClick()
        val toPlayer = await("the player's feedback") { shadowOf(list).nextStartedActivity }
        val player = Robolectric.buildActivity(Class.forName(toPlayer.component!!.className) as Class<Activity>, toPlayer).setup().get()
        await("the player's name") { textView(player, "Sam Striker") }
        player.findViewById<EditText>(R.id.notes_et).setText("Strong runs behind the line")
        player.findViewById<View>(R.id.save_btn).performClick()
        val saved = await("the feedback saved") { teams.playerFeedback["fc-syd-u21-fc-nord-u21/fc-syd-u21"]?.takeIf { it.isNotEmpty() } }
        assertEquals(mapOf("2506" to "Strong runs behind the line"), saved)
        // the screen closes half a second after the toast
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(true, player.isFinishing)
        // back on the list, the player is marked as given feedback
        shadowOf(list).receiveResult(toPlayer, shadowOf(player).resultCode, null)
        val sent = await("the sent mark") {
            textView(list, "Sam Striker")?.let { rowOf(it, R.id.sent_state_ctv).findViewById<TextView>(R.id.sent_state_ctv).text.toString() }?.takeIf { it.isNotEmpty() }
        }
        assertEquals("\u2713 " + list.getString(R.string.utility_sent), sent)
    }

    @Test @Config(qualifiers = "notnight")
    fun coachSavesAPlayerFeedbackBeforeItHasLoaded() {
        awaitStarted(phoneSignIn("+45 20 00 25 05"))
        // the coach saves notes on Sam Striker before the screen's load of his feedback has answered
        PlayerFeedbackPresenter("fc-syd-u21-fc-nord-u21", "fc-syd-u21", "sam-striker", Origin.UNKNOWN)
            .onSaveButtonClicked("Strong runs behind the line")
        val saved = await("the feedback saved") { teams.playerFeedback["fc-syd-u21-fc-nord-u21/fc-syd-u21"]?.takeIf { it.isNotEmpty() } }
        assertEquals(mapOf("2506" to "Strong runs behind the line"), saved)
    }

    @Test @Config(qualifiers = "notnight")
    fun playerFeedbackLeftEmptyClosesWithoutSaving() {
        // FC Nord U21's coach, on whose players the other tests give no feedback
        awaitStarted(phoneSignIn("+45 20 00 25 02"))
        val player = deepLink("com.beltetia.beltetia://beltetia.com/matches/fc-syd-u21-fc-nord-u21/teams/fc-nord-u21/feedback/users/pia-player")
        await("the player's name") { textView(player, "Pia Player") }
        // nothing written: Save closes the screen unchanged and sends nothing
        player.findViewById<View>(R.id.save_btn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(true, Activity.RESULT_CANCELED), listOf(player.isFinishing, shadowOf(player).resultCode))
        assertEquals(false, teams.playerFeedback["fc-syd-u21-fc-nord-u21/fc-nord-u21"].orEmpty().containsKey("2501"))
    }

    private val teams get() = backend.area(TeamsArea::class.java)

    /** Taps the flow's next button once it is enabled. */
    private fun next(flow: Activity) {
        await("the next button") { flow.findViewById<View>(R.id.switcher_next)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of the user named [name] in the step's list. */
    private fun pick(flow: Activity, name: String) {
        clickable(await(name) { textView(flow, name) }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Names a player without an account in the step's add-player field, which follows the team's players. */
    private fun addPlayer(flow: Activity, name: String): EditText =
        await("the add-player field") {
            scrollListsToEnd(flow.window.decorView)
            views(flow.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown }
        }.also { it.setText(name); shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the overflow popup of a team row and gives its item labelled [label]. */
    private fun popupItem(row: View, label: String): View {
        row.findViewById<View>(R.id.image_overflow).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        return views(popup.contentView).filterIsInstance<TextView>().first { it.text.toString() == label }.let(::clickable)
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun rowOf(view: View, id: Int = R.id.image_overflow): View = generateSequence(view) { it.parent as? View }.first { it.findViewById<View>(id) != null }

    private fun textViews(activity: Activity, text: String): List<TextView> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }

    /** The names that the members_list post card titled [title] lists. */
    private fun members(activity: Activity, title: String): List<String?> {
        val card = generateSequence(textView(activity, title) as View?) { it.parent as? View }.firstOrNull { it is MembersListPostCardView }
        val adapter = card?.findViewById<RecyclerView>(R.id.recycler_entries)?.adapter as? PagingDataAdapter<*, *>
        return adapter?.snapshot()?.items.orEmpty().map { (it as OwnerListItem).getTitle() }
    }

    /** The teams (name to subtitle) that the teams_list post card titled [title] lists. */
    private fun teamsCard(activity: Activity, title: String): List<Pair<String?, String?>> {
        val titleView = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == title }
        val card = generateSequence(titleView) { it.parent as? View }.firstOrNull { it is TeamsListPostCardView }
        val adapter = card?.findViewById<RecyclerView>(R.id.recycler_entries)?.adapter as? ClubTeamsAdapter
        return adapter?.currentList.orEmpty().filterIsInstance<ClubTeamsAdapter.Item.TeamItem>().map { it.titleText to it.subtitleText }
    }


}
