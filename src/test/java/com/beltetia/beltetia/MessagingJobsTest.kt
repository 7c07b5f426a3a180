package com.beltetia.beltetia

import android.Manifest
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.support.SupportActivity
import androidx.appcompat.widget.Toolbar
import com.beltetia.stubs.backend.MessagingArea
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.IntercomInteractor
import com.beltetia.domain.models.IntercomApiModels
import com.beltetia.ui.UiApp
import com.beltetia.ui.util.controllers.IntercomMessages
import java.io.IOException
import com.beltetia.ui.model.support.SupportOption
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject
import org.junit.Assert.assertTrue
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService
import com.beltetia.beltetia.views.PushClickHandlerActivity
import com.beltetia.beltetia.views.rankings.RankingsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications, support chat, reporting a player, impressions and ads, from a phone sign-in. */
class MessagingJobsTest : AppStartTest() {

    @Test
    fun pushIsShownAndOpensItsDeepLink() {
        awaitStarted(phoneSignIn("+45 20 00 00 02"))
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("title" to "Rankings are out", "message" to "See where you stand",
            "uri" to "com.beltetia.beltetia://beltetia.com/rankings"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(CustomFirebaseMessagingService.CHANNEL_ID to "Rankings are out",
            shown.channelId to shadowOf(shown).contentTitle.toString())
        // the tap: the notification's intent opens PushClickHandlerActivity, which opens the link's screen
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PushClickHandlerActivity::class.java.name, tap.component?.className)
        val handler = Robolectric.buildActivity(PushClickHandlerActivity::class.java, tap).setup().get()
        // Android resolves the link's view intent to the app's DeepLinkActivity, which opens the screen
        val link = awaitStarted(handler)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, resolved.name)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertEquals(RankingsActivity::class.java.name, awaitStarted(deepLink).component?.className)
    }

    @Test
    fun silentPushCountsAndNewTokenIsRegistered() {
        awaitStarted(phoneSignIn("+45 20 00 00 02"))
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()
        // a push with no message, title or body is a silent event: it shows nothing and sets the unread count
        service.onMessageReceived(push("badge" to "4"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
        assertEquals(4, service.notificationsController.totalUnreadNotificationCount().blockingFirst())
        service.onNewToken("token-after-refresh")
        await("the new token at the backend") { backend.deviceTokens("nina-navigator").lastOrNull()?.takeIf { it == "token-after-refresh" } }
        // an update of the app registers the device's token again (AppUpgradeReceiver)
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        await("the token registered after the update") { backend.deviceTokens("nina-navigator").lastOrNull()?.takeIf { it != "token-after-refresh" } }
    }

    @Test
    fun cantFindMyClubReachesSupportChat() {
        awaitStarted(phoneSignIn("+45 20 00 00 01"))
        val flow = deepLink("com.beltetia.beltetia://beltetia.com/me/select_team")
        val search = await("the club search") { flow.findViewById<EditText>(R.id.search_et)?.takeIf { it.isShown } }
        // the field's first text after opening starts no search (the app skips it); a user types after that
        val shown = System.currentTimeMillis()
        await("the user's pause") { (System.currentTimeMillis() - shown > 600).takeIf { it } }
        search.setText("Nowhere United")
        // the club list ends with the help card, whose button asks support for the club
        val help = await("the help card") { flow.findViewById<View>(R.id.button_primary)?.takeIf { it.isShown } }
        help.performClick()
        await("the support dialog") { findDialogView(flow, R.id.contact_us_btn) }.performClick()
        // Intercom gets the user, the automatic message with the search, and its reply
        val conversation = await("the conversation at Intercom") { backend.intercomConversations("ruth-returning").lastOrNull()?.takeIf { it.size == 2 } }
        assertTrue(conversation[0], conversation[0].startsWith("[AUTO] ") && "Nowhere United" in conversation[0])
    }

    @Test
    fun aSupportMessageThatFailedIsPostedAgainOnRetry() {
        awaitStarted(phoneSignIn("+45 20 00 00 01"))
        var posts = 0
        // Intercom takes the second post only, as after a lost connection
        val intercom = object : IntercomInteractor {
            override fun registerUser() {}
            override fun postMessage(userMessage: IntercomApiModels.Message?, adminMessage: IntercomApiModels.AdminMessage?,
                                     tagName: String?, callback: IntercomCallback) {
                if (++posts == 1) callback.failure(IOException("offline")) else callback.success(200)
            }
        }
        val results = mutableListOf<String>()
        val callback = object : IntercomCallback {
            override fun success(statusCode: Int?) { results += "success" }
            override fun failure(throwable: Throwable) { results += "failure" }
        }
        val messages = IntercomMessages(UiApp.config.currentUser, intercom)
        messages.postCantFindMyOpponent("Atlantis Rovers", callback)
        messages.postCantFindMyOpponent("Atlantis Rovers", callback)
        assertEquals(listOf("failure", "success") to 2, results to posts)
    }

    @Test
    fun teammateIsReportedToSupport() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val support = deepLink("com.beltetia.beltetia://beltetia.com/support")
        row(support, SupportOption.REPORT_PROBLEM.title).performClick()
        row(support, SupportOption.REPORT_PROBLEM_REPORT_PLAYER.title).performClick()
        row(support, SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE.title).performClick()
        // the players of the user's team, the user left out; the user picks one and says why
        val players = await("the teammates") { support.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.childCount > 0 } }
        val names = (0 until players.childCount).map { texts(players.getChildAt(it)) }
        assertTrue(names.toString(), names.none { "Pia Player" in it } && names.any { "Nina Navigator" in it })
        players.getChildAt(names.indexOfFirst { "Nina Navigator" in it }).performClick()
        await("the next button") { support.findViewById<View>(R.id.text_next)?.takeIf { it.isEnabled } }.performClick()
        await("the reason field") { support.findViewById<EditText>(R.id.feedback_et) }.setText("Never played for us")
        await("the send button") { support.findViewById<View>(R.id.send_tv)?.takeIf { it.isEnabled } }.performClick()
        val report = await("the report") { backend.area(MessagingArea::class.java).reports.lastOrNull { it["user"] == "nina-navigator" } }
        assertEquals(listOf("pia-player", "nina-navigator", "fc-nord-u21", "TEAM_MEMBERSHIP", "Never played for us"),
            listOf(report["reporter"], report["user"], report["team"], report["type"], report["message"]))
    }

    @Test
    fun teammateIsReportedFromTheirProfile() {
        awaitStarted(phoneSignIn("+45 20 00 25 01"))
        val profile = deepLink("com.beltetia.beltetia://app.example/users/lea-leaver")
        // the report item shows for a teammate once the profile has loaded
        val menu = profile.findViewById<Toolbar>(R.id.toolbar_view).menu
        await("the report item") { menu.findItem(R.id.action_report_user)?.takeIf { it.isVisible } }
        menu.performIdentifierAction(R.id.action_report_user, 0)
        val intent = await("the support screen") { shadowOf(profile).nextStartedActivity }
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        row(support, SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE.title).performClick()
        // the reported player shows picked; Next waits for a pick on the list, so the user unpicks and picks them again
        val players = await("the teammates") { support.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.childCount > 0 } }
        val lea = (0 until players.childCount).map { players.getChildAt(it) }.single { "Lea Leaver" in texts(it) }
        assertTrue(lea.findViewById<CompoundButton>(R.id.check_box).isChecked)
        repeat(2) { lea.performClick() }
        await("the next button") { support.findViewById<View>(R.id.text_next)?.takeIf { it.isEnabled } }.performClick()
        await("the reason field") { support.findViewById<EditText>(R.id.feedback_et) }.setText("Plays for another club")
        await("the send button") { support.findViewById<View>(R.id.send_tv)?.takeIf { it.isEnabled } }.performClick()
        val sent = await("the report") { backend.area(MessagingArea::class.java).reports.lastOrNull { it["user"] == "lea-leaver" } }
        assertEquals(listOf("pia-player", "lea-leaver", "TEAM_MEMBERSHIP", "Plays for another club"),
            listOf(sent["reporter"], sent["user"], sent["type"], sent["message"]))
    }

    /** The support menu's row titled [title], once the menu shows it. */
    private fun row(support: FragmentActivity, title: String?): View = await("the row $title") {
        support.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title_tv)?.text?.toString() == title }
        }
    }

    private fun texts(view: View): String = if (view is ViewGroup) (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else (view as? TextView)?.text?.toString().orEmpty()

    /** A view of a dialog that [activity] shows. */
    private fun findDialogView(activity: FragmentActivity, id: Int): View? =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.findViewById<View>(id) }

    @Test
    fun screenshotIsTracked() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        awaitStarted(phoneSignIn("+45 20 00 00 01"))
        // the device's media store gets a new screenshot while the app has focus
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        await("the app watching the media store") { shadowOf(app.contentResolver).getContentObservers(images).firstOrNull() }
        app.contentResolver.notifyChange(Uri.withAppendedPath(images, "1"), null)
        // the tracker hands the event to the analytics services, which keep it while they get no answer
        await("the tracked screenshot") { trackedEvents().firstOrNull { it == "Screenshot taken" } }
    }

    /**
     * The events that Amplitude, the analytics service, holds to upload, read through its own database helper
     * (its client is one per process, and keeps the database of the app that first initialised it).
     */
    private fun trackedEvents(): List<String> {
        val helper = AmplitudeClient::class.java.getDeclaredField("dbHelper").apply { isAccessible = true }
            .get(Amplitude.getInstance()) ?: return emptyList()
        val getEvents = helper.javaClass.getDeclaredMethod("getEvents", Long::class.java, Long::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (getEvents.invoke(helper, -1L, -1L) as List<JSONObject>).map { it.getString("event_type") }
    }

    /** The device's media store, as Robolectric has none: one image, just added, on a screenshots path. */
    class MediaStoreStandIn : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.ImageColumns.DATA -> "/storage/emulated/0/Pictures/Screenshots/Screenshot_1.png"
                        MediaStore.Images.ImageColumns.DATE_ADDED -> System.currentTimeMillis() / 1000
                        else -> "Screenshot_1.png"
                    }
                })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("google.message_id", "push-${System.nanoTime()}")
        data.forEach { (key, value) -> putString(key, value) }
    })

    @Test
    fun videoStoryViewIsPostedWhenItLeavesTheScreen() {
        awaitStarted(phoneSignIn("+45 20 00 00 01"))
        val stories = deepLink("com.beltetia.beltetia://app.example/filtered_feed_stories?filter_id=players")
        // the newest story, a video, plays (its stream has no frames and Robolectric no decoder: the player's clock runs)
        val player = await("the video playing") {
            views(stories.window.decorView).filterIsInstance<BeltetiaVideoPlayerView>().firstNotNullOfOrNull { it.player?.takeIf { p -> p.isPlaying } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val played = player.currentPosition
        // the user moves on to the next story: the video reports its view, in whole seconds played
        stories.findViewById<ViewPager2>(R.id.view_pager_2).currentItem = 1
        val views = backend.area(MessagingArea::class.java).mediaViews
        // the player's clock runs on until the story leaves: the view covers at least the seconds played before
        val seconds = await("the video's view") { views.firstOrNull { it.first == "3" } }.second
        assertTrue("$seconds s after $played ms", seconds!! >= (played + 999) / 1000)
    }
}
