package com.beltetia.beltetia

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.beltetia.stubs.backend.BackendStandIn
import com.beltetia.stubs.backend.BackendStore
import com.beltetia.ui.view.base.FragmentContainerActivity
import java.time.ZoneOffset
import java.time.ZonedDateTime
import com.beltetia.ui.view.membership.ManageMembershipFragment
import com.beltetia.ui.view.player.SupportPlayerFragment
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** Membership and supporter jobs, from a phone sign-in through the app's deep links. */
class MembershipJobsTest : AppStartTest() {

    @Test
    fun cancelsAPendingSupporterInManageMembership() {
        awaitStarted(phoneSignIn("+45 20 00 29 02"))
        val manage = deepLink("com.beltetia.beltetia://app.example/manage_membership")
        // the supporters the backend holds for the player: a pending request and a connected supporter
        val rows = await("the supporters") { manage.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 2 } }
        rows.getChildAt(0).performClick()
        // the row's menu offers to cancel the pending request
        val menu = await("the row's menu") { shadowOf(manage.application).latestPopupWindow?.contentView as? ListView }
        assertEquals(manage.getString(R.string.utility_cancel), (menu.adapter.getItem(0) as MenuItem).title)
        menu.performItemClick(null, 0, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the request cancelled") { rows.takeIf { it.childCount == 1 } }
        assertEquals(listOf("CONNECTED" to "sam-supporter"), supporters("max-manager"))
    }

    @Test
    fun acceptsASupportersRequest() {
        awaitStarted(phoneSignIn("+45 20 00 29 01"))
        val request = deepLink("com.beltetia.beltetia://app.example/accept_a_supporter?user_slug=sam-supporter")
        await("the request") { request.findViewById<View>(R.id.button_cta)?.takeIf { it.isShown } }.performClick()
        // after the confirmation the player goes on to Manage membership, where the supporter is connected
        val toManage = await("the confirmation played") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(request).nextStartedActivity?.takeIf { it.component?.className == FragmentContainerActivity::class.java.name }
        }
        val manage = Robolectric.buildActivity(FragmentContainerActivity::class.java, toManage).setup().get()
        await("manage membership") { manage.supportFragmentManager.fragments.firstOrNull { it is ManageMembershipFragment } }
        assertEquals(listOf("CONNECTED" to "sam-supporter"), supporters("mia-member"))
    }

    @Test
    fun acceptingARequestThatNoLongerWaitsShowsTheBackendsError() {
        awaitStarted(phoneSignIn("+45 20 00 29 01"))
        val request = deepLink("com.beltetia.beltetia://app.example/accept_a_supporter?user_slug=sue-supporter")
        await("the request") { request.findViewById<View>(R.id.button_cta)?.takeIf { it.isShown } }.performClick()
        // the screen shows the reason that the backend gave
        await("the backend's reason") {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull {
                it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "There is no pending support request between them"
            }
        }
        assertEquals(emptyList<Any>(), supporters("mia-member").filter { it.second == "sue-supporter" })
    }

    // App turns dark mode off for supporters: a device in light mode recreates no screen then
    @Test @Config(qualifiers = "notnight")
    fun theSearchForAPlayerToSupportStillClosesFromItsBackButtonAfterLeavingTheAppAndComingBack() {
        awaitStarted(phoneSignIn("+45 20 00 29 03"))
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("com.beltetia.beltetia://app.example/support_player_search"))).setup().get()
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            await("the search's screen") { started(link, FragmentContainerActivity::class.java) }).setup()
        val search = await("the player search") {
            controller.get().supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SupporterFindPlayerFragment }
                ?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? SupportPlayerFragment }?.view
        }
        // the supporter leaves the app with the search open, comes back to it and taps its back button
        controller.pause().stop()
        controller.restart().resume()
        views(search.findViewById(R.id.toolbar_view)).first { it is ImageButton }.performClick()
        await("the search closed") { controller.get().takeIf { it.isFinishing } }
    }

    @Test
    fun aLockedMembersCardRegistersAPaywallThatShowsNone() {
        awaitStarted(phoneSignIn("+45 20 00 29 01"))
        val main = deepLink("com.beltetia.beltetia://beltetia.com/me/united")
        // a player's United tab: My Journey, then the members' page, where a player without a membership finds
        // the members' event locked
        val pager = await("the United tab's pages") { main.findViewById<ViewPager2>(R.id.pager_view)?.takeIf { it.adapter?.itemCount == 2 } }
        pager.currentItem = 1
        val card = await("the members' event") { find(main.window.decorView, "Members' showcase") }
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // the card registers its placement with Superwall, whose stand-in shows no paywall and grants nothing:
        // the placement's error is tracked, and the user stays on the locked card
        val error = await("the paywall's error") {
            trackedEvents().firstOrNull { it.getString("event_type") == "superwall paywall error" }?.getJSONObject("event_properties")
        }
        assertEquals("deeplink_main", error.getString("Placement name"))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(true, find(main.window.decorView, "Members' showcase")?.isShown)
    }

    @Test
    fun aNewMemberIsWelcomedAndSentToTheMembershipTab() {
        member("una-united")
        awaitStarted(phoneSignIn("+45 20 00 29 07"))
        val welcome = deepLink("com.beltetia.beltetia://app.example/welcome_to_beltetia_united")
        await("the welcome") { welcome.findViewById<View>(R.id.button_next)?.takeIf { it.isShown } }.performClick()
        // the welcome closes and opens the membership tab's link (README: the main navigation's links answer on
        // another host than the one that the app's own links name)
        assertEquals(true, welcome.isFinishing)
        val toTab = await("the membership tab's link") { generateSequence { shadowOf(welcome).nextStartedActivity }.firstNotNullOfOrNull { it.data } }
        assertEquals("/navigation/membership", toTab.path)
    }

    @Test
    fun theWelcomeSendsBackAPlayerWithoutAMembership() {
        awaitStarted(phoneSignIn("+45 20 00 29 01"))
        val welcome = deepLink("com.beltetia.beltetia://app.example/welcome_to_beltetia_united")
        await("the welcome closed") { welcome.takeIf { it.isFinishing } }
    }

    /** Gives [slug] a month of membership in the backend: set to paid by the test alone (the paywall stand-in never sells one). */
    private fun member(slug: String) {
        val store = BackendStandIn::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend) as BackendStore
        synchronized(store) {
            store.users.values.first { it["slug"] == slug }["subscription"] = mapOf(
                "expires_at" to ZonedDateTime.now(ZoneOffset.UTC).plusMonths(1).toInstant().toString(), "expired" to false, "auto_renew" to true)
        }
    }

    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The events that Amplitude, the analytics service, holds to upload (its client keeps them while it gets no answer). */
    private fun trackedEvents(): List<JSONObject> {
        val helper = AmplitudeClient::class.java.getDeclaredField("dbHelper").apply { isAccessible = true }
            .get(Amplitude.getInstance()) ?: return emptyList()
        val getEvents = helper.javaClass.getDeclaredMethod("getEvents", Long::class.java, Long::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return getEvents.invoke(helper, -1L, -1L) as List<JSONObject>
    }

    private fun supporters(slug: String): List<Pair<Any?, Any?>> =
        (backend.user(slug)!!["supporters"] as? List<*>).orEmpty().map { it as Map<*, *> }
            .map { it["state"] to (it["supporter"] as Map<*, *>)["slug"] }
}
