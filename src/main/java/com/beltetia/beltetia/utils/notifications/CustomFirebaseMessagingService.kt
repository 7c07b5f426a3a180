/*
 * Receives Firebase push messages and token refreshes. Pushes that the Intercom client recognises
 * are handed to it. Other pushes are read from their data map, with the notification payload as
 * fallback, and reported to the notifications interactor with a badge count. Unless the push is
 * silent, it is also shown as a system notification whose tap opens PushClickHandlerActivity with
 * the deeplink and tracking extras. New tokens are posted through the device-token controller.
 */
package com.beltetia.beltetia.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.controllers.DeviceTokenController
import com.beltetia.domain.apimodels.SilentEvent
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.PushClickHandlerActivity
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.utils.TLog
import com.beltetia.utils.TResources
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject

@AndroidEntryPoint
class CustomFirebaseMessagingService : Hilt_CustomFirebaseMessagingService() {

    @Inject
    lateinit var deviceTokenController: DeviceTokenController

    @Inject
    lateinit var notificationsController: NotificationsInteractor

    private val intercomPushClient = IntercomPushClient()

    /**
     * A missing badge gives 0. A non-numeric value such as "abc" makes toInt throw, which is
     * caught and also gives 0, while "5" gives 5.
     */
    private fun getBadgeCount(data: Map<String, String>): Int {
        return try {
            val badge = data["badge"]?.toInt()
            badge ?: 0
        } catch (e: Exception) {
            0
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification: RemoteMessage.Notification? = remoteMessage.notification
        val data: Map<String, String> = remoteMessage.data
        TLog.i("onMessageReceived $data")
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(App.instance, data)
        } else {
            // The same message id always maps to the same hashCode, so a repeated message replaces
            // the one already shown. Without an id, the sent time in milliseconds is truncated to
            // Int, which can come out negative.
            val notificationId = remoteMessage.messageId?.hashCode() ?: remoteMessage.sentTime.toInt()
            val isSilentEvent = remoteMessage.isSilentEvent()
            var uri: String? = null
            var teamStrategy: String? = null
            var trackingId: String? = null
            var badge = 0
            var message: String? = null
            var dataTitle: String? = null
            // With an empty data map every field keeps its default, so the title and body come
            // only from the notification payload.
            if (data.isNotEmpty()) {
                trackingId = if (data.containsKey("tracking_id")) data["tracking_id"] else null
                teamStrategy = if (data.containsKey("team_strategy")) data["team_strategy"] else null
                // Silent events have their data handled here and still reach onPushReceived below,
                // but no notification is shown for them.
                if (isSilentEvent) {
                    SilentEvent.handleSilentEvent(data)
                }
                uri = data["uri"]
                dataTitle = data["title"]
                message = data["message"]
                if (data.containsKey("badge")) {
                    badge = getBadgeCount(data)
                }
            }

            // Values from the data map override the notification payload's title and body.
            val title = dataTitle ?: notification?.title
            val messageBody = message ?: notification?.body
            notificationsController.onPushReceived(badge, isSilentEvent)

            if(!isSilentEvent) {
                showNotification(title, messageBody, uri, notificationId, trackingId, teamStrategy)
            }
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        TLog.i("New firebase device token received: $token")
        // Errors from posting the token are passed to ErrorHandler, and success does nothing.
        deviceTokenController.postDeviceToken(token).subscribe({}, ErrorHandler::handleError)
    }

    fun showNotification(title: String?, messageBody: String?, uri: String?, originalNotificationId: Int, trackingId: String?, teamStrategy: String?) {
        val intent = Intent(this, PushClickHandlerActivity::class.java)
        intent.run {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("tracking_id", trackingId)
            putExtra("team_strategy", teamStrategy)

            // The data-map uri is parsed, then converted with DeeplinkController's toFlavouredUri
            // extension before it becomes the intent data.
            uri?.let { data = with(DeeplinkController) { Uri.parse(it).toFlavouredUri() } }

            // When this check fails, the notification is still built and shown with this intent;
            // only a logged warning and a tracked exception record it.
            if (!DeeplinkController.isIntentSafe(this@CustomFirebaseMessagingService, this)) {
                val exception = UnsupportedOperationException("Push deeplink failed. Can't handle the deeplink. Displaying notification, but deeplink disabled. Uri: $uri")
                TLog.w(exception.message!!)
                ErrorHandler.trackException(exception)
            }
        }
        // The notification id serves as the request code. FLAG_IMMUTABLE gives the mutability flag that
        // Android 12+ targets require.
        val pendingIntent = PendingIntent.getActivity(this, originalNotificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // An absent title falls back to the app name, and a null body leaves the text empty.
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title ?: getString(R.string.app_name))
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setChannelId(CHANNEL_ID)
                .setSound(defaultSoundUri)
                .setLights(TResources.getColor(this, R.color.colorAccent),
                        500, 2000)
                .setVibrate(longArrayOf(0, 100, 100, 100))
                .setContentIntent(pendingIntent)

        // Pushes that share a tracking_id are put in one group, and each of them is also marked as
        // a group summary.
        if (trackingId != null) {
            notificationBuilder.setGroup(trackingId)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel must exist on Android 8+ before notify is called. Creating it again with the
        // same id on each push does not change an existing channel's user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    "Beltetia", NotificationManager.IMPORTANCE_DEFAULT))
        }

        // Posting with an id that is already in use updates that notification.
        notificationManager.notify(originalNotificationId, notificationBuilder.build())
    }

    companion object {
        const val CHANNEL_ID = "default_channel"
    }
}

// A push without a message, title or body is treated as a silent event
fun RemoteMessage.isSilentEvent(): Boolean {
    // Only the presence of the message key is checked, so an empty message still counts as
    // visible. A data-only push such as {badge: 3} with no notification payload is silent.
    val isCommunityPush = data.containsKey("message") || notification?.title != null || notification?.body != null
    return !isCommunityPush
}
