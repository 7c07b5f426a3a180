package com.beltetia.beltetia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.stubs.backend.MessagingArea
import com.beltetia.stubs.backend.PartnersArea
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.TransparentFragmentContainerActivity
import com.beltetia.ui.view.opportunities.PromotedContentAdapter
import com.beltetia.ui.view.opportunities.PromotedContentView
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment
import com.beltetia.ui.view.partner.PartnerChannelFragment
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The jobs of opportunities, events, partner channels, shortlists, brand placements and the United tab. */
class PartnerJobsTest : AppStartTest() {

    private val link = "com.beltetia.beltetia://app.example"
    private val partners get() = backend.area(PartnersArea::class.java)

    @Test
    fun viewsABrandPlacement() {
        signedIn()
        val modal = deepLink("$link/brand_placements/2891")
        val title = await("the placement's title") { modal.findViewById<TextView>(R.id.title_tv).takeIf { it.isShown } }
        assertEquals("New boots for the season" to "See the offer",
            title.text.toString() to modal.findViewById<TextView>(R.id.cta_button).text.toString())
    }

    @Test
    fun aPromoOpensItsLinkAndAReusedViewWithoutAnActionTheGallery() {
        // the opportunities header's promos in a list that binds a changed promo into the same view
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = mutableListOf<Int>()
        val promos = PromotedContentAdapter { position, _, _ -> opened += position }
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); itemAnimator = null; adapter = promos }
        screen.setContentView(list)
        val boots = PromotedContent(2891, PromotedContent.Type.IMAGE, title = "New boots for the season",
            action = CtaAction(url = "$link/partner_channels/nordic-scouting"))
        promos.submitList(listOf(boots))
        val view = await("the promo with its action") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.getChildAt(0) }
        // a tap on the promo opens its action's link
        view.performClick()
        assertEquals("/partner_channels/nordic-scouting", await("the promo's link") { shadowOf(screen).nextStartedActivity }.data?.path)
        promos.submitList(listOf(boots.copy(action = null)))
        assertSame(view, await("the promo without its action") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (list.getChildAt(0) as? PromotedContentView)?.takeIf { it.model?.action == null }
        })
        // a tap on a promo without an action opens the promos' gallery at it, not the link the view showed before
        view.performClick()
        assertEquals(listOf(0), opened)
    }

    @Test
    fun visitsAPartnerChannel() {
        signedIn()
        val channel = deepLink("$link/partner_channels/nordic-scouting")
        // the header names the channel and its description
        await("the channel's header") {
            texts(channel.window.decorView).takeIf { it.containsAll(listOf("Nordic Scouting", "Trials and scouting days across the Nordics")) }
        }
        // its overview page shows the channel's next event
        await("the overview's event") { texts(channel.window.decorView).takeIf { "Open trial day" in it } }
        val scouts = deepLink("$link/partner_channels/nordic-scouting/scouts")
        await("the channel's scouts") { texts(scouts.window.decorView).takeIf { "Sven Scout" in it } }
    }

    @Test
    fun picksAnotherCountryOnAPartnerChannel() {
        signedIn()
        val channel = deepLink("$link/partner_channels/nordic-scouting")
        val pager = await("the channel's pages") { channel.findViewById<ViewPager2>(R.id.pager_view)?.takeIf { it.adapter != null } }
        val denmark = pager.adapter
        val tabs = channel.findViewById<TabLayout>(R.id.tab_layout)
        val listeners = tabSelectedListeners(tabs)
        // the pages of another country replace the channel's pages, and the tabs follow only the new ones
        pick(channel, R.id.image_country, "Sweden")
        await("the pages of Sweden") { pager.adapter?.takeIf { it !== denmark } }
        assertEquals(listeners, tabSelectedListeners(tabs))
    }

    /** How many listeners the tab strip tells of a tab's selection. */
    private fun tabSelectedListeners(tabs: TabLayout): Int =
        (TabLayout::class.java.getDeclaredField("selectedListeners").apply { isAccessible = true }.get(tabs) as List<*>).size

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun appliesForAnEventAndWithdraws() {
        val userId = signedIn()
        val event = deepLink("$link/partner_channels/nordic-scouting/events/2811")
        actionShows(event, R.string.event_cta_apply).performClick()
        val toSelection = shadowOf(event).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            toSelection.intent).setup().get()
        await("the overview's next step") { selection.findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        await("the send step") { selection.findViewById<View>(R.id.button_send) }.performClick()
        await("the application") { partners.application("2811", userId)?.takeIf { it == "applied" } }
        await("the end of the selection process") { selection.takeIf { it.isFinishing } }
        shadowOf(event).receiveResult(toSelection.intent, shadowOf(selection).resultCode, null)

        actionShows(event, R.string.utility_revoke).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the withdrawal") { partners.application("2811", userId)?.takeIf { it == "withdrawn" } }
        await("the withdrawn state") {
            // with no action left, the state shows in the description
            event.findViewById<TextView>(R.id.text_bottom_description)?.takeIf { it.text == event.getString(R.string.event_application_state_withdrawn_text) }
        }
    }

    // The bio card over the application's overview, shown while the device turns, still closes to the send step
    @Test
    fun theBioCardShownWhileTheScreenTurnsStillClosesToTheSendStep() {
        signedIn()
        // the event as the event page passes it when the profile misses what the event asks for
        val event = Event(id = "2811", name = "Open trial day", missingInformation = true)
        val intent = FragmentContainerActivity.newIntent(RuntimeEnvironment.getApplication(),
            TargetFragment.SelectionProcess(SelectionProcessFragment.Params("nordic-scouting", event, ViewOrigin.EVENT_PAGE)))
        val selection = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        await("the overview's next step") { selection.get().findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        await("the bio card") { bioCardClose(selection.get()) }
        selection.recreate()
        await("the bio card shown again") { bioCardClose(selection.get()) }.performClick()
        await("the send step") { selection.get().findViewById<View>(R.id.button_send) }
    }

    /** The close button of the bio card that the selection process shows over its overview, null while none shows. */
    private fun bioCardClose(selection: FragmentContainerActivity): View? =
        selection.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DualCtaPostCardDialogFragment>()
            .firstNotNullOfOrNull { card -> card.dialog?.takeIf { it.isShowing }?.findViewById<View>(R.id.button_secondary) }

    @Test
    fun seesAMembersEventLocked() {
        signedIn()
        val event = deepLink("$link/partner_channels/nordic-scouting/events/2812")
        actionShows(event, R.string.utility_know_more)
        assertEquals(event.getString(R.string.event_application_state_membership_locked),
            event.findViewById<TextView>(R.id.text_bottom_subtitle).text.toString())
    }

    @Test
    fun viewsEventMeasurements() {
        signedIn()
        val measurements = deepLink("$link/users/petra-partner/partner_channel_event_measurements")
        await("the measurements") {
            texts(measurements.window.decorView).takeIf { it.containsAll(listOf("Sprint 30 m", "4.21 s", "Vertical jump", "52 cm")) }
        }
    }

    @Test
    fun shortlistsStayLockedWithoutAMembership() {
        signedIn()
        val shortlist = deepLink("$link/shortlists/1")
        val card = await("the membership card") { shortlist.findViewById<View>(R.id.post_card_view)?.takeIf { it.isShown } }
        assertEquals(true, shortlist.getString(R.string.shortlist_no_tu_card_title) in texts(card))
        assertEquals(View.GONE, shortlist.findViewById<View>(R.id.view_pager).visibility)
    }

    @Test
    fun watchesAnOriginalChannelsShow() {
        signedIn()
        val channel = deepLink("$link/original_channels/beltetia-originals")
        val card = await("the show's card") { find(channel.window.decorView, "Road to the pros") }
        generateSequence(card as View) { it.parent as? View }.first { it.isClickable }.performClick()
        // the card opens its link, which the app's link handling (DeepLinkActivity) takes to the show's playlist
        val link = await("the show's link") { generateSequence { shadowOf(channel).nextStartedActivity }.firstNotNullOfOrNull { it.data } }
        val screen = deepLink(link.toString())
        await("the show's episodes") {
            texts(screen.window.decorView).takeIf { it.containsAll(listOf("Road to the pros Season 1", "The first trial", "Moving abroad")) }
        }
    }

    @Test
    fun watchesAStoryChannelFromTheUnitedTab() {
        signedIn()
        // the app's link to the United (Membership) tab opens the main navigation on that tab
        val main = deepLink("com.beltetia.beltetia://beltetia.com/me/united")
        // a channel's stories open over the tab, in the transparent container
        val controller = Robolectric.buildActivity(TransparentFragmentContainerActivity::class.java, channelOpened(main)).setup()
        await("the channel's image story") { controller.get().findViewById<View>(R.id.image_view)?.takeIf { it.isShown } }
        // an image story plays for five seconds; with no story and no channel after it the stories close, and once
        // they have stopped the one seen reports its view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(controller.get().isFinishing)
        controller.pause().stop()
        assertEquals("28221" to 5L, await("the story's view") { backend.area(MessagingArea::class.java).mediaViews.firstOrNull() })
    }

    @Test
    fun aPlayingImageStoryShowsNoPlayMark() {
        signedIn()
        val main = deepLink("com.beltetia.beltetia://beltetia.com/me/united")
        val stories = Robolectric.buildActivity(TransparentFragmentContainerActivity::class.java, channelOpened(main)).setup().get()
        await("the channel's image story") { stories.findViewById<View>(R.id.image_view)?.takeIf { it.isShown } }
        // one second into its five the story plays, so the mark that offers to play it is hidden
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(stories.findViewById<View>(R.id.image_play).isShown)
    }

    /** Taps the United tab's first story channel until its stories start: a tap on the row's placeholder opens none. */
    private fun channelOpened(main: Activity): Intent = await("the story channel's stories") {
        main.findViewById<RecyclerView>(R.id.recycler_header)?.getChildAt(0)?.performClick()
        shadowOf(main).nextStartedActivity
    }

    @Test
    fun buysATryoutPlaceAndClosesThePaymentSheet() {
        val userId = signedIn()
        val event = deepLink("$link/partner_channels/nordic-scouting/events/2813")
        await("the tryout's price") { event.findViewById<TextView>(R.id.text_action)?.takeIf { it.isShown && "DKK 250.00" in it.text } }
        event.findViewById<View>(R.id.container_action).performClick()
        // the application's screen, with the window focus that a device gives the screen in front
        val application = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            shadowOf(event).nextStartedActivityForResult.intent).setup().windowFocusChanged(true).get()
        val next = await("the intro") { application.findViewById<View>(R.id.switcher_next)?.takeIf { it.isShown && it.isEnabled } }
        next.performClick()
        pick(application, R.id.text_position_field, "Striker")
        pick(application, R.id.text_shirt_field, "M")
        await("the position step done") { next.takeIf { it.isEnabled } }.performClick()
        // the contact step holds the profile's emails; its button checks out at the tryout's price
        await("the checkout button") { checkoutButton(application) }.performClick()
        val toSheet = await("Stripe's payment sheet") {
            shadowOf(application).nextStartedActivityForResult?.takeIf { it.intent.component?.className?.startsWith("com.stripe.") == true }
        }
        // the user closes the sheet without paying. Its screen (Compose) doesn't draw here (README), so the test
        // answers for it with the result that Stripe's sheet gives when it is closed
        val result = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
            .getConstructor(PaymentSheetResult::class.java).newInstance(PaymentSheetResult.Canceled)
        shadowOf(application).receiveResult(toSheet.intent, Activity.RESULT_OK,
            Intent().putExtras(result.javaClass.getMethod("toBundle").invoke(result) as Bundle))
        await("the checkout cancelled") { partners.checkoutEnd("2813", userId) }
        // unpaid: no place bought, and the user is back on the checkout step
        assertEquals(null, partners.application("2813", userId))
        await("the checkout button again") { checkoutButton(application) }
    }

    @Test
    fun aTryoutsPositionsShowTheirFreePlaces() {
        signedIn()
        val event = deepLink("$link/partner_channels/nordic-scouting/events/2813")
        await("the tryout's price") { event.findViewById<TextView>(R.id.text_action)?.takeIf { it.isShown && "DKK 250.00" in it.text } }
        event.findViewById<View>(R.id.container_action).performClick()
        val application = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            shadowOf(event).nextStartedActivityForResult.intent).setup().windowFocusChanged(true).get()
        await("the intro") { application.findViewById<View>(R.id.switcher_next)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        await("the field") { application.findViewById<View>(R.id.text_position_field)?.takeIf { it.isShown } }.performClick()
        val menu = await("the menu") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        // the backend holds 8 striker places, 5 of them free: the row names the free ones, then all
        val striker = textViews(menu.contentView).first { it.text.split(" ").first() == "Striker" }
        assertEquals(listOf("5", "8"), striker.text.split(" ").takeLast(2))
    }

    private fun checkoutButton(activity: Activity): View? =
        activity.findViewById<TextSwitcher>(R.id.switcher_next)?.takeIf { switcher ->
            switcher.isShown && switcher.isEnabled && (0 until switcher.childCount).any { (switcher.getChildAt(it) as TextView).text.endsWith("DKK 250.00") }
        }

    /** Picks the item that names [text] from the menu that the field [field] opens. */
    private fun pick(activity: Activity, field: Int, text: String) {
        await("the field") { activity.findViewById<View>(field)?.takeIf { it.isShown } }.performClick()
        val menu = await("the menu") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        val item = textViews(menu.contentView).first { it.text.split(" ").first() == text }
        generateSequence(item as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The event screen's action once it shows [text]. */
    private fun actionShows(event: Activity, text: Int): View {
        await("the action ${event.getString(text)}") {
            event.findViewById<TextView>(R.id.text_action)?.takeIf { it.isShown && it.text == event.getString(text) }
        }
        return event.findViewById<View>(R.id.container_action)
    }

    /** Signs in as the partner jobs' player (not a member); returns the user id. */
    private fun signedIn(number: String = "+45 20 00 28 01"): String {
        val intent = awaitStarted(phoneSignIn(number))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
        return backend.user(if (number.endsWith("01")) "petra-partner" else "sven-scout")!!["id"] as String
    }
}
