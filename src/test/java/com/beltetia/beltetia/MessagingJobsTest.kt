package com.beltetia.beltetia

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService
import com.beltetia.beltetia.views.PushClickHandlerActivity
import com.beltetia.beltetia.views.rankings.RankingsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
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
    }

    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("google.message_id", "push-${System.nanoTime()}")
        data.forEach { (key, value) -> putString(key, value) }
    })
}
