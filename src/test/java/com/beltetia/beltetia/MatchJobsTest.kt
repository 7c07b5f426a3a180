package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.stubs.backend.MatchesArea
import com.beltetia.stubs.backend.TeamsArea
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.beltetia.views.card.elementviews.LineupElementView
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView
import com.beltetia.ui.view.postcard.ManOfTheMatchPostCardView
import com.beltetia.domain.models.postcard.ManOfTheMatchPostCard
import com.beltetia.ui.view.voting.result.UserVoteResultView
import com.beltetia.ui.view.match.resultdialog.MatchResultDialog
import com.beltetia.beltetia.views.creatematch.SelectOpponentActivity
import java.util.Date
import java.util.TimeZone
import androidx.paging.PagingSource
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.videoscout.VideoScoutMatchBooking
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.ui.view.match.MatchesPagingSource
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.ui.view.matches.MatchesFragment
import com.beltetia.ui.view.matches.MatchesNavigationAdapter
import com.beltetia.ui.view.base.TargetFragment
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.ui.view.matches.NavigationMatch
import com.beltetia.ui.view.widget.NestedAngledView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Matches, match input, Man of the Match and training jobs of a player on a team with matches (Nina Navigator). */
class MatchJobsTest : AppStartTest() {

    @Test
    fun reportAProblemWithAMatch() {
        phoneSignIn(NINA)
        val report = link("$APP/matches/$NEXT_MATCH/teams/$TEAM/flag")
        // the reasons list: the result is wrong
        val result = shown(report, "Match input report result")
        rowOf(result).performClick()
        report.findViewById<View>(R.id.save_btn).performClick()
        await("the report screen to close") { report.takeIf { it.isFinishing } }
        assertEquals(listOf(mapOf("type" to "RESULT", "user_id" to "2")), matches.records().single { it["slug"] == NEXT_MATCH }["flags"])
    }

    @Test
    fun reportMatchIssuesOfTheLeagueFromSupport() {
        awaitStarted(phoneSignIn("+45 20 00 25 01")) // Pia Player, whose primary team is in the Nord League
        val support = link("$APP/support")
        for (title in listOf(SupportOption.REPORT_PROBLEM.title, SupportOption.REPORT_PROBLEM_MATCH_ISSUES.title, "Match input report result"))
            rowOf(shown(support, title!!)).performClick()
        await("the submit button") { support.findViewById<View>(R.id.submit_btn)?.takeIf { it.isEnabled } }.performClick()
        // the reason goes to the league of the player's team
        val flags = await("the league's report") { backend.area(TeamsArea::class.java).leagueFlags["nord-league"] }
        assertEquals(listOf(mapOf("type" to "RESULT", "user_id" to "2501")), flags)
    }

    @Test
    fun enterTheResultOfAMatch() {
        phoneSignIn(NINA)
        val input = link("$APP/matches/$NEXT_MATCH/teams/$TEAM/match_input")
        // the match has no result yet: the match input opens on the result dialog
        val dialog = await("the result dialog") { input.supportFragmentManager.fragments.firstOrNull()
            ?.childFragmentManager?.findFragmentByTag(MatchResultDialog::class.java.name)?.view }
        dialog.findViewById<View>(R.id.team_home_plus_iv).performClick()
        dialog.findViewById<View>(R.id.team_home_plus_iv).performClick()
        dialog.findViewById<View>(R.id.save_btn).performClick()
        val match = await("the stored result") { matches.records().single { it["slug"] == NEXT_MATCH }.takeIf { it["home_team_score"] != null } }
        assertEquals(2, match["home_team_score"])
        assertEquals(0, match["away_team_score"])
    }

    @Test
    fun voteForManOfTheMatchAndSeeTheResults() {
        phoneSignIn(NINA)
        val voting = link("$APP/matches/$PLAYED_MATCH/teams/$TEAM/motm_vote")
        // Nina's teammate Mads is the candidate: the first pick gets 3 points
        rowOf(shown(voting, "Mads Midfield")).performClick()
        voting.findViewById<View>(R.id.next_button).performClick()
        await("the voting to close") { voting.takeIf { it.isFinishing } }
        val results = link("$UI/matches/$PLAYED_MATCH/teams/$TEAM/motm_vote/results")
        // Mads's 3 points
        val mads = generateSequence(shown(results, "Midfield") as View) { it.parent as? View }.first { it is UserVoteResultView }
        assertTrue(texts(mads).toString(), texts(mads).any { it.startsWith("3") })
    }

    @Test
    fun theManOfTheMatchCardCountsDownToItsDeadlineInTheDevicesTimeZone() {
        val zone = TimeZone.getDefault()
        // a device in Copenhagen, one or two hours ahead of UTC
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Copenhagen"))
        try {
            val card = ManOfTheMatchPostCardView(launchSplash())
            // the voting closes in three hours and half a minute
            val deadline = Date(System.currentTimeMillis() + 3 * 3_600_000L + 30_500L)
            card.bind(ManOfTheMatchPostCard(ManOfTheMatchPostCard.Data("Man of the Match", null, "Closes in {date}", deadline)))
            shadowOf(Looper.getMainLooper()).idle()
            val countdown = card.findViewById<TextView>(R.id.text_view_countdown).text.toString()
            assertTrue(countdown, countdown.startsWith("Closes in 03:00:"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun matchDetailsShowTheResultAndLineup() {
        phoneSignIn(NINA)
        val details = link("$APP/matches/$PLAYED_MATCH/teams/$TEAM")
        // the result card: FC Syd U21 - FC Nord U21, 1:3
        val result = generateSequence(shown(details, "FC Syd U21 - FC Nord U21") as View) { it.parent as? View }
            .first { it is MatchResultElementView }
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("1", "3")))
        // below it (the user scrolls down to it), the team's lineup as its players entered it: Mads on the field
        await("the lineup card") {
            views(details.window.decorView).firstOrNull { it is LineupElementView && it.isShown }
                ?: null.also { views(details.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) } }
        }
    }

    @Test
    fun createAMatchAgainstAnOpponentFromTheSearch() {
        phoneSignIn(NINA)
        val create = link("$APP/teams/$TEAM/matches/create")
        // no opponent yet: the screen doesn't let the match be saved
        shown(create, "FC Nord U21")
        assertFalse(create.findViewById<View>(R.id.save_match_btn).isEnabled)
        create.findViewById<View>(R.id.create_match_away_team_name_parent_ll).performClick()
        val toSearch = shadowOf(create).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SelectOpponentActivity::class.java, toSearch.intent).setup().get()
        search.searchEditText.setText("Syd")
        rowOf(shown(search, "FC Syd")).performClick()
        await("the picked opponent") { search.takeIf { it.isFinishing } }
        shadowOf(create).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        create.findViewById<View>(R.id.save_match_btn).performClick()
        await("the saved match") { create.takeIf { it.isFinishing } }
        val created = matches.records().single { it["created_by"] == "2" && it["id"] != 2L }
        assertEquals("fc-syd-u21", (created["away_team"] as Map<*, *>)["slug"])
    }

    @Test
    fun createMatchScreenInflatesAppCompatWidgets() {
        phoneSignIn(NINA)
        val create = link("$APP/teams/$TEAM/matches/create")
        // the layout's plain TextView comes out as AppCompat's, which the app's theme styles
        assertTrue(create.findViewById<View>(R.id.create_match_kickoff_tv) is AppCompatTextView)
    }

    @Test
    fun matchesTabShowsTheSelectedMatchsCards() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn(NINA))).setup().get()
        // a player lands on the Matches tab: the strip of the team's matches selects the next one, and the list
        // below shows its cards: Nina hasn't entered that match yet
        val card = await("the next match's input card") {
            views(main.window.decorView).firstOrNull { it is CtaMatchInputPostCardView && it.isShown && it.height > 0 }
        }
        assertEquals(listOf("FC Nord U21", "FC Syd U21"), listOf(R.id.text_team_1, R.id.text_team_2).map { card.findViewById<TextView>(it).text.toString() })
        screen("matches-tab", main)
    }

    @Test
    fun aPlayerOpensTheHomeMenuFromTheMatchesTab() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn(NINA))).setup().get()
        // a player, not a supporter: the Matches tab's toolbar starts with the menu button, which opens the profile menu
        val toolbar = await("the Matches tab's toolbar") {
            main.supportFragmentManager.fragments.firstOrNull { it is MatchesFragment && it.isVisible }?.view?.findViewById<MaterialToolbar>(R.id.toolbar)
        }
        assertNotNull(toolbar.navigationIcon)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        await("the home menu") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.getParcelableExtra<Parcelable>("target") is TargetFragment.UserProfile }
        }
    }

    @Test
    fun theMatchStripShowsANewSelectionOnItsOwnRow() {
        // the Matches tab's strip of matches, which has a padding row before its first match
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val strip = MatchesNavigationAdapter { _, _ -> }
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); itemAnimator = null; adapter = strip }
        screen.setContentView(list)
        strip.submitList(listOf(NavigationMatch(Match(slug = "first"), true), NavigationMatch(Match(slug = "second"), false)))
        strip.submitList(listOf(NavigationMatch(Match(slug = "first"), false), NavigationMatch(Match(slug = "second"), true)))
        // the second match's row (after the padding and the first match) shows it selected
        await("the second match selected") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.constraint_layout_content)?.takeIf { it.isSelected }
        }
    }

    @Test
    fun aLineupSavedWithSeveralEmptySpotsSendsOnlyItsPlayers() {
        // the sideline and the bench each hold two spots that no player was put on
        val mia = NewPlayer(user = User(userSlug = "mia-media"))
        val lineup = NewLineup(sideline = mutableListOf(NewPlayer(), mia, NewPlayer()), substitutes = mutableListOf(NewPlayer(), NewPlayer()))
        val saved = lineup.getLineupForSaving()
        assertEquals(listOf(mia), saved.sideline)
        assertEquals(emptyList<NewPlayer>(), saved.substitutes)
    }

    @Test
    fun aLineupBadgeFillsThePlayersCircleAndAFixedOneKeepsItsSize() {
        // a lineup player's circle of badges, 0.45 of its 400 px width: a badge that fills it and one of 50 px
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val circle = NestedAngledView(screen)
        val filling = View(screen)
        val fixed = View(screen)
        circle.addView(filling, ViewGroup.LayoutParams(-1, -1))
        circle.addView(fixed, ViewGroup.LayoutParams(50, 50))
        val exactly400 = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        circle.measure(exactly400, exactly400)
        assertEquals(listOf(180, 180, 50, 50), listOf(filling.measuredWidth, filling.measuredHeight, fixed.measuredWidth, fixed.measuredHeight))
    }

    @Test
    fun aVideoScoutsMatchesPageOnFromThePreviousPagesEndCursor() {
        val asked = mutableListOf<List<Any?>>()
        val me = Proxy.newProxyInstance(MeInteractor::class.java.classLoader, arrayOf(MeInteractor::class.java)) { _, _, args ->
            asked.add(args?.toList() ?: emptyList())
            Single.just(PagedListResponse<VideoScoutMatchBooking>(pageInfo = PageInfo(hasNextPage = true, endCursor = "page ${asked.size}")))
        } as MeInteractor
        val source = MatchesPagingSource(unused(MatchesInteractor::class.java), me).apply { initialParams = MatchesOwner.VideoScout }
        val first = source.loadSingle(PagingSource.LoadParams.Refresh(null, 20, false)).blockingGet() as PagingSource.LoadResult.Page<String, UserMatch>
        source.loadSingle(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)).blockingGet()
        // the first page from the start, the second after the first's end
        assertEquals(listOf(listOf<Any?>(20, null), listOf<Any?>(20, "page 1")), asked)
    }

    @Test
    fun endorseATeammatesSkillsAfterAMatch() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn(NINA))).setup().get()
        // the Matches tab's strip: the match played three days ago (1:3), then its cards
        rowOf(await("the played match in the strip") { views(main.window.decorView)
            .firstOrNull { it is TextView && it.isShown && it.text.endsWith("(1:3)") } }).performClick()
        // Mads picked Dribbling and Speed in his match input: his card is below the match input card
        val cards = await("the played match's cards") { views(main.window.decorView)
            .firstOrNull { it.id == R.id.recycler_view && it.parent is FrameLayout && it.isShown && texts(it).contains("1  :  3") } }
        val card = await("Mads's endorsement card") {
            views(cards).firstOrNull { it is EndorseMatchSkillMultiplePostCardView && it.isShown && it.height > 0 }.also { if (it == null) cards.scrollBy(0, cards.height) }
        }
        assertEquals("Dribbling, Speed", card.findViewById<TextView>(R.id.endorse_skills_tv).text.toString())
        card.findViewById<View>(R.id.cta_btn).performClick()
        // the card comes back endorsed: no button, the skills in its footer
        await("the endorsed card") { card.takeIf { it.findViewById<View>(R.id.footer_tv).isShown } }
        assertFalse(card.findViewById<View>(R.id.cta_btn).isShown)
        assertEquals(mapOf("2401" to mapOf("2" to listOf(2, 3))), matches.records().single { it["slug"] == PLAYED_MATCH }["endorsements"])
        screen("matches-endorsement", main)
    }

    @Test
    fun receiveAMatchInvite() {
        phoneSignIn(NINA)
        // Mads's invite to film the played match: the match's two clubs, and Mads
        val invite = link("$UI/capture_match_preview?match_id=2&user_slug=mads-midfield")
        val match = await("the invite's match") { invite.findViewById<View>(R.id.match_view)
            .takeIf { it.isShown && it.findViewById<TextView>(R.id.text_team_1).text.isNotEmpty() } }
        assertEquals(listOf("FC Syd", "FC Nord"), listOf(R.id.text_team_1, R.id.text_team_2).map { match.findViewById<TextView>(it).text.toString() })
        shown(invite, "Mads Midfield")
        screen("matches-invite-received", invite)
    }

    @Test
    fun assessTheTeamsOfAPlayedMatch() {
        phoneSignIn(NINA)
        val flow = link("$UI/matches/$PLAYED_MATCH/match_team_assessments")
        // the home team, FC Syd U21, has no player with an account: Nina names its best player
        addPlayer(flow, "Ole Opponent")
        shown(flow, "Ole Opponent")
        flow.findViewById<View>(R.id.text_skip).performClick()
        // the away team, Nina's own (she isn't offered): Mads
        rowOf(shown(flow, "Mads Midfield")).performClick()
        flow.findViewById<View>(R.id.text_skip).performClick()
        // the ranking of both teams, then sent
        shown(flow, "FC Syd U21")
        screen("matches-assessment", flow)
        flow.findViewById<View>(R.id.switcher_next).performClick()
        val stored = await("the stored assessment") { (matches.records().single { it["slug"] == PLAYED_MATCH }["assessments"] as Map<*, *>)["2"] }
        assertEquals(mapOf("home_team" to listOf(mapOf("rank" to 1L, "fake_user_name" to "Ole Opponent")),
            "away_team" to listOf(mapOf("rank" to 1L, "user_slug" to "mads-midfield"))), stored)
        // the success animation (loaded off the main thread) plays, then the flow closes
        await("the flow to close") { flow.takeIf { it.isFinishing } }
    }

    @Test
    fun aPlayerNamedTwiceInAMatchAssessmentIsRefused() {
        phoneSignIn(NINA)
        val flow = link("$UI/matches/$PLAYED_MATCH/match_team_assessments")
        addPlayer(flow, "Kim Keeper")
        // the same name again, spelt differently: the field shows the error and the name stays picked once
        val field = addPlayer(flow, " kim keeper")
        assertEquals(flow.getString(R.string.peer_assessment_player_selection_error_duplicate), field.error?.toString())
        views(flow.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, views(flow.window.decorView).count { it is TextView && it.isShown && it.text.toString() == "Kim Keeper" })
    }

    private val matches get() = backend.area(MatchesArea::class.java)

    /** Names a player without an account in the match assessment's "add player" row; returns its field. */
    private fun addPlayer(flow: Activity, name: String): EditText {
        // the row follows the team's players: the list is scrolled to its end
        val field = await("the add player row") {
            scrollListsToEnd(flow.window.decorView)
            views(flow.window.decorView).filterIsInstance<EditText>().firstOrNull { it.id == R.id.edit_text_add_player && it.isShown }
        }
        field.setText(name)
        (field.parent as View).findViewById<View>(R.id.text_add_player_cta).performClick()
        return field
    }

    /** The list row that holds [view]. */
    private fun rowOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

    /**
     * Opens the app's link [uri] from outside the app, then the screen that it leads to (a link may start the
     * main navigation beneath its screen).
     */
    private fun link(uri: String): FragmentActivity {
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) Unit // the screens that the start opened
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
        val intent = await("the screen of $uri") {
            shadowOf(link).nextStartedActivity?.takeIf { it.component?.className != MainNavigationActivity::class.java.name }
        }
        return open(intent)
    }

    /** Waits for the text view that shows [text]; on a timeout, the texts shown then are in the failure. */
    private fun shown(activity: Activity, text: String): TextView = try {
        await(text) { textView(activity, text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" not shown in ${activity.javaClass.simpleName}; shown: " + views(activity.window.decorView)
            .filter { it.isShown && (it !is TextView || it.text.isNotEmpty()) }
            .joinToString { "${it.javaClass.simpleName} ${it.width}x${it.height} ${(it as? TextView)?.text ?: ""}" }, e)
    }


    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }


    private companion object {
        const val NINA = "+45 20 00 00 02"
        /** The hosts of the app module's links and of the ui module's. */
        const val APP = "com.beltetia.beltetia://beltetia.com"
        const val UI = "com.beltetia.beltetia://app.example"
        const val TEAM = "fc-nord-u21"
        const val NEXT_MATCH = "fc-nord-u21-fc-syd-u21"
        const val PLAYED_MATCH = "fc-syd-u21-fc-nord-u21"
    }
}
