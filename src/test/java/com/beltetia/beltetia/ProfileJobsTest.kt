/*
 * Drives the app's profile screens under Robolectric and checks them against the backend. Each
 * test signs in with a phone number, reaches a screen through a deep link or the bottom
 * navigation, and waits on a block that yields null until views or adapters are filled. It then
 * compares what is shown with the backend's data, or reads back from the backend what a tap saved.
 * contactBio chains activities from the profile through settings and the bio overview to contact
 * editing, each built from the intent its predecessor started. emailField and bioTextViews then
 * find the email field in that last screen.
 */
package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.bio.edit.BioEditTextView
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.model.bio.BioProperty
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.settings.SettingsActivity
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView
import com.beltetia.domain.models.postcard.FactsPostCard
import com.beltetia.ui.view.journey.JourneyTasksViewModel
import com.beltetia.domain.models.leaderboard.JourneyTask
import com.beltetia.domain.models.fixedrankings.RankedUser
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.ui.view.listitems.UserWithValueListItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The profile's shield, trophy and leaderboard jobs, from a phone sign-in through the app's deep links. */
class ProfileJobsTest : AppStartTest() {

    @Test
    fun picksAProfileShield() {
        signedIn()
        val picker = deepLink("com.beltetia.beltetia://beltetia.com/shield_picker")
        // The list must hold exactly three laid-out children before one is tapped; the child at
        // index 1 is the shield whose type is checked below.
        val shields = await("the shields") { picker.findViewById<RecyclerView>(R.id.shields_rv).takeIf { it.childCount == 3 } }
        shields.getChildAt(1).performClick()
        picker.findViewById<View>(R.id.apply_btn).performClick()
        // The backend is read only once Apply has finished the picker, so the pick has been saved
        // by then.
        await("the saved shield") { picker.takeIf { it.isFinishing } }
        assertEquals("tots", (backend.user("ruth-returning")!!["shield"] as Map<*, *>)["type"])
        screen("profile-shield", picker)
    }

    @Test
    fun viewsAnotherPlayersTrophyCabinet() {
        signedIn()
        val cabinet = deepLink("com.beltetia.beltetia://beltetia.com/users/nina-navigator/trophy_cabinet")
        // A lambda, so each call re-reads the fragment list; the cabinet's tab fragments attach
        // only after the deep link opens.
        val fragments = { cabinet.supportFragmentManager.fragments }
        val completed = await("the completed trophies") {
            // Yields null while no completed fragment exists, while its adapter is null, or while
            // the adapter is empty, so waiting goes on until trophies arrive.
            fragments().firstNotNullOfOrNull { it as? TrophiesCompletedFragment }?.adapter?.takeIf { it.itemCount > 0 }
        }
        // completed trophies come under the team that earned them; the locked tab holds the one under way
        assertEquals("FC Nord U21" to listOf("Hat-trick hero"),
            completed.getItem(0)!!.item!!.team!!.displayName to completed.getItem(0)!!.item!!.trophies!!.map { it.name })
        await("the locked trophies") {
            // The locked tab shows its trophies in empty_recycler_view; waiting stops only at
            // exactly one item.
            fragments().firstOrNull { it is TrophiesLockedFragment }?.view?.findViewById<RecyclerView>(R.id.empty_recycler_view)
                ?.adapter?.takeIf { it.itemCount == 1 }
        }
        screen("profile-trophies", cabinet)
    }

    @Test
    fun viewsOwnLeaderboardRanking() {
        signedIn()
        val leaderboard = deepLink("com.beltetia.beltetia://app.example/me/my_leaderboards")
        // ranked_user is the row of the signed-in player, separate from the zones' rows; a hidden
        // row counts as not yet loaded.
        val rankedUser = await("the ranked user") { leaderboard.findViewById<View>(R.id.ranked_user)?.takeIf { it.isShown } }
        // the backend ranks the other player's 220 journey points above my 140
        assertEquals("2" to "140", rankedUser.findViewById<TextView>(R.id.rank_place_tv).text.toString() to
            rankedUser.findViewById<TextView>(R.id.value_tv).text.toString())
        screen("profile-leaderboard", leaderboard)
    }

    @Test
    fun leaderboardPlayersWithoutAPreviousRankShowNoMove() {
        signedIn()
        val leaderboard = deepLink("com.beltetia.beltetia://app.example/me/my_leaderboards")
        // the backend keeps no previous rankings, so no zone's player shows a rise or a fall
        val rows = await("the zones' players") {
            // Leaving out ranked_user and hidden rows keeps only the zones' visible players; an
            // empty result keeps the wait going.
            views(leaderboard.window.decorView).filterIsInstance<RankedPlayerElementView>()
                .filter { it.id != R.id.ranked_user && it.isShown }.takeIf { it.isNotEmpty() }
        }
        // The expected list is built from the rows themselves, so it fits however many rows the
        // zones show; each pair is the up and down arrows' visibility.
        assertEquals(rows.map { View.GONE to View.GONE }, rows.map {
            it.findViewById<View>(R.id.image_progression_up).visibility to it.findViewById<View>(R.id.image_progression_down).visibility
        })
    }

    @Test
    fun viewsMyProfileFromTheProfileTab() {
        // Here the main screen is built from the intent that sign-in ends with, instead of from a
        // deep link; setup() takes it through create, start and resume.
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn("+45 20 00 26 01"))).setup().get()
        // Setting the selected item switches to the profile tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_profile
        val profile = await("the profile") { main.supportFragmentManager.fragments.firstOrNull { it is ProfileMainFragment }?.view }
        // one's own profile is titled as such (another's carries the name); its cards give the season's counts the backend holds
        assertEquals(main.getString(R.string.profile_title), profile.findViewById<Toolbar>(R.id.toolbar_view).title)
        val cards = profile.findViewById<GenericPostCardsPagingView>(R.id.generic_postcards_view).adapter
        // snapshot() holds only the pages loaded so far, so the wait lasts until the facts card
        // has been paged in.
        val facts = await("the season's facts") { cards.snapshot().items.firstNotNullOfOrNull { it as? FactsPostCard } }
        assertEquals(listOf("Matches" to "6", "Goals" to "4", "Assists" to "2"), facts.data!!.entries!!.map { it.title to it.subtitle })
        // the header's shield names her and her primary team; no other user has opened her profile yet
        assertEquals("Pia Profile" to "FC Nord U17", shieldTexts(profile))
        // When the count is hidden, takeIf gives null and the chain turns it into the text "null",
        // so the assertion fails rather than passing on a hidden "0".
        assertEquals("0", profile.findViewById<TextView>(R.id.profile_header_profile_views_number_tv).takeIf { it.isShown }?.text.toString())
    }

    @Test
    fun anotherPlayerOpeningAProfileCountsAsOneView() {
        signedIn()
        // the backend counts each other user who opened the profile once, however often
        repeat(2) {
            // Each pass opens a new profile activity for the same user, as a second visit.
            val profile = deepLink("com.beltetia.beltetia://app.example/users/pia-player")
            // The count is read only after the toolbar title has been filled, which happens once
            // the profile has loaded.
            await("the profile") { profile.findViewById<Toolbar>(R.id.toolbar_view).title?.takeIf { it.isNotEmpty() } }
            // Checked on both passes: 1 after the first opening and still 1 after the second.
            assertEquals(1, backend.user("pia-player")!!["profile_views_count"])
        }
    }

    @Test
    fun profileViewsAreLockedWithoutAMembership() {
        // Unlike signedIn(), this sign-in does not check which screen it lands on.
        awaitStarted(phoneSignIn("+45 20 00 26 03"))
        val views = deepLink("com.beltetia.beltetia://app.example/me/profile_views")
        // membership is available to the player but not bought: the screen offers it and loads no views
        val cta = await("the locked card") { views.findViewById<View>(R.id.cta_card)?.takeIf { it.isShown } }
        assertEquals(views.getString(R.string.profile_views_locked_title), cta.findViewById<TextView>(R.id.text_title).text.toString())
        // Besides the offer, the content container must stay gone, so no views are shown.
        assertEquals(View.GONE, views.findViewById<View>(R.id.container_content).visibility)
    }

    @Test
    fun followsMyJourneyTasks() {
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(phoneSignIn("+45 20 00 26 02")).component?.className)
        val journey = deepLink("com.beltetia.beltetia://app.example/me/my_task_list")
        // the card gives the journey points the backend holds; each zone's tasks come in the state that the
        // backend gives from the player's season counts (the next zone's locked)
        val card = await("the journey card") { journey.findViewById<View>(R.id.journey_card)?.takeIf { it.isShown } }
        // 60 is passed both as the quantity that picks the plural form and as the number formatted
        // into it.
        assertEquals(journey.resources.getQuantityString(R.plurals.number_of_points, 60, 60),
            card.findViewById<TextView>(R.id.text_subtitle).text.toString())
        // ViewModelProvider on the same activity returns the instance the screen uses; its value
        // is read directly, after the card has shown.
        val zones = ViewModelProvider(journey)[JourneyTasksViewModel::class.java].liveData.value!!.zones
        // The expected pairs give each task's status and its missing text per zone: the rookie
        // zone has one complete and one incomplete task, and the amateur zone's one task is
        // locked.
        assertEquals(listOf("rookie" to listOf(JourneyTask.Status.COMPLETE to "1/1", JourneyTask.Status.INCOMPLETE to "2/5"),
            "amateur" to listOf(JourneyTask.Status.LOCKED to "4/20")),
            zones.map { (name, zone) -> name to zone.tasks!!.map { it.status to it.missing } })
    }

    @Test
    fun editsMyBioFromSettings() {
        val edit = contactBio("+45 20 00 26 04")
        emailField(edit).setText("bea@example.com")
        // Idling the main looper runs the work queued by the text change before Save is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        edit.findViewById<View>(R.id.text_save).performClick()
        // the backend holds the saved bio, which the overview's contact card counts
        await("the saved bio") { (backend.user("bea-bio")!!["profile"] as Map<*, *>)["contact_email"]?.takeIf { it == "bea@example.com" } }
    }

    @Test
    fun aRankedPlayerWithoutATeamShowsNoClubOnARowThatShowedOne() {
        // a rankings list binds its rows again as they scroll: Nina's row of FC Nord, then Pia's, who has no team
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nina's ranked entry carries a team whose club name should fill the row's subtitle.
        val nina = UserWithValueListItem(RankedUser(1, "12", User(userSlug = "nina-navigator", firstName = "Nina"), Team(slug = "fc-nord-u21", _clubName = "FC Nord")))
        val pia = UserWithValueListItem(RankedUser(2, "9", User(userSlug = "pia-player", firstName = "Pia"), null))
        // An adapter with no items is only needed as the argument of the view holder calls.
        val adapter = FlexibleAdapter<UserWithValueListItem>(null)
        // A single holder, inflated without a parent, serves both binds, as a recycled row would.
        val row = nina.createViewHolder(LayoutInflater.from(screen).inflate(nina.layoutRes, null), adapter)
        // An empty payload list asks for a full bind rather than a partial update.
        nina.bindViewHolder(adapter, row, 0, mutableListOf<Any>())
        assertEquals("FC Nord", row.subtitleTv.text.toString())
        pia.bindViewHolder(adapter, row, 0, mutableListOf<Any>())
        // After Pia's bind the same row must show nothing, not the club left from Nina's bind.
        assertEquals("", row.subtitleTv.text.toString())
    }

    @Test
    fun anInvalidEmailInTheBioIsNotSaved() {
        val edit = contactBio("+45 20 00 26 05")
        val field = emailField(edit)
        field.setText("bea-at-example")
        // The error appears as soon as the text is set, before the looper is idled.
        assertEquals(edit.getString(R.string.invalid_email_error_utility), field.error?.toString())
        shadowOf(Looper.getMainLooper()).idle()
        edit.findViewById<View>(R.id.text_save).performClick()
        // Save still closes the screen with the invalid address; only the backend shows it was not
        // kept.
        await("the save") { edit.takeIf { it.isFinishing } }
        // The safe cast also gives null when the backend holds no profile map at all.
        assertEquals(null, (backend.user("ben-bio")!!["profile"] as? Map<*, *>)?.get("contact_email"))
    }

    /** The profile's settings, then Bio, then the contact part of the bio, whose card gives how much of it is filled in. */
    private fun contactBio(number: String): FragmentActivity {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn(number))).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_profile
        val profile = await("the profile") { main.supportFragmentManager.fragments.firstOrNull { it is ProfileMainFragment }?.view }
        // performIdentifierAction runs the settings menu item as a tap on it would.
        profile.findViewById<Toolbar>(R.id.toolbar_view).menu.performIdentifierAction(R.id.action_profile_settings, 0)
        // Each following screen is built from the intent that the previous activity started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, awaitStarted(main)).setup().get()
        await("the settings") { settings.findViewById<View>(R.id.biography_btn) }.performClick()
        val overview = Robolectric.buildActivity(FragmentContainerActivity::class.java, awaitStarted(settings)).setup().get()
        val contact = await("the contact card") {
            // The card counts as loaded once its progress text is not empty.
            overview.findViewById<View>(R.id.card_contact)?.takeIf { it.findViewById<TextView>(R.id.text_progress).text.isNotEmpty() }
        }
        // The card's primary button opens the contact part for editing.
        contact.findViewById<View>(R.id.button_primary).performClick()
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, awaitStarted(overview)).setup().get()
    }

    private fun emailField(edit: FragmentActivity): EditText = await("the contact email") {
        // Among the bio fields, only one that has a change listener and whose watcher edits
        // UserEmail is taken; its inner EditText is returned.
        bioTextViews(edit.window.decorView).firstOrNull { it.onValueChanged != null && it.textWatcher.property == BioProperty.UserEmail }
    }.findViewById(R.id.edit_text_view)

    /**
     * A depth-first walk that collects every BioEditTextView below the view without looking inside
     * one.
     */
    private fun bioTextViews(view: View): List<BioEditTextView> = when (view) {
        is BioEditTextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { bioTextViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun signedIn() {
        // Every test that calls this signs in with the same fixed number.
        val intent = awaitStarted(phoneSignIn("+45 20 00 00 01"))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }
}
