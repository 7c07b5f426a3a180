package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.data.util.extensions.isEnabled
import com.beltetia.domain.models.abtests.ABTests
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltetia.beltetia.views.rankings.RankingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Navigation jobs of a signed-in returning user: deep links, startup modals, notifications, A/B tests, rankings, matches. */
class NavigationJobsTest : AppStartTest() {

    /** The main navigation's start intent after the stand-in's account Nina Navigator signed in. */
    private lateinit var mainNavigation: Intent

    @Before
    fun signIn() {
        mainNavigation = awaitStarted(phoneSignIn("+45 20 00 00 02"))
    }

    @Test
    fun deepLinkOpensItsScreen() {
        val deepLink = openDeepLink("com.beltetia.beltetia://beltetia.com/rankings")
        assertEquals(RankingsActivity::class.java.name, awaitStarted(deepLink).also { screen("navigation-deep-link", it) }.component?.className)
    }

    @Test
    fun startupDeepLinkOpensAfterLaunch() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, mainNavigation).setup().get()
        // the store holds this account's startup deep link
        val shown = await("the startup deep link") { shadowOf(main).nextStartedActivity?.takeIf { it.data != null } }
        assertEquals("com.beltetia.beltetia://beltetia.com/rankings", shown.dataString)
        screen("navigation-startup-link", main)
    }

    @Test
    fun notificationsListAndMarkRead() {
        val row = notificationRow(openNotifications(), "Your match starts soon")
        assertTrue(row.isActivated)
        row.performClick()
        // the backend keeps it read: a list opened again shows the row read, the other one unread
        val again = await("the backend's read state") { openNotifications().takeIf { !notificationRow(it, "Your match starts soon").isActivated } }
        assertTrue(notificationRow(again, "Ruth joined your team").isActivated)
        screen("navigation-notifications", again)
    }

    @Test
    fun matchesTabShowsMyTeamsMatches() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, mainNavigation).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_matches
        // the store holds Nina's team's next match against FC Syd U21
        await("the team's match") { textView(main, "FC Syd U21") }
        screen("navigation-matches", main)
    }

    @Test
    fun abTestGroupsComeFromTheBackend() {
        // the startup loaded this account's groups: it is in the onboarding test's "Version A"
        assertTrue(ABTests.OnboardingSkipMatchInput.SkipMatchInput.isEnabled())
        screen("navigation-ab-tests", mainNavigation)
    }

    @Test
    fun rankingsListTheTeamsPlayersByTheirCounts() {
        val link = "com.beltetia.beltetia://beltetia.com/rankings?ranking_type=goals&team_slug=fc-nord-u21"
        val rankings = Robolectric.buildActivity(RankingsActivity::class.java, awaitStarted(openDeepLink(link))).setup().get()
        // Nina, on that team, holds 9 goals in the store
        val name = await("the team's goals ranking") { textView(rankings, "Nina Navigator") }
        val nina = generateSequence(name as View) { it.parent as? View }.first { it is RankedPlayerElementView }
        assertTrue(texts(nina).toString(), texts(nina).contains("9"))
        screen("navigation-rankings", rankings)
    }

    private fun openDeepLink(uri: String): Activity =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()

    private fun openNotifications(): Activity {
        val toList = awaitStarted(openDeepLink("com.beltetia.beltetia://app.example/notifications"))
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, toList).setup().get()
    }

    private fun notificationRow(list: Activity, title: String): View = rowOf(await("the notification $title") { textView(list, title) })



    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The list row that holds [view]. */
    private fun rowOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
}
