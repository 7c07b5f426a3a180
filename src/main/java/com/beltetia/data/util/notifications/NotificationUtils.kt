/*
 * Both public entry points reduce their input to a title and a text and pass them to show. show
 * registers the channel and then posts through NotificationManagerCompat, using the app context
 * held by DataApp.
 */
package com.beltetia.data.util.notifications

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.beltetia.data.DataApp
import com.beltetia.data.R

/**
 * Shows debug messages and tracked events as local notifications on their own low-importance
 * channel. Each message gets its own notification id, so a repeated message replaces the earlier
 * one.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "debug"

    fun showTrackingTestNotification(eventName: String?, propertiesMap: Map<String, Any?>?) {
        // Each map entry becomes one "key: value" line. A null map gives null, which orEmpty turns
        // into an empty body, and an empty map gives an empty string.
        val properties = propertiesMap?.entries?.joinToString("\n") { "${it.key}: ${it.value}" }
        show(eventName ?: "Tracking", properties.orEmpty())
    }

    fun showDebugNotification(message: String) {
        show(DataApp.app.getString(R.string.app_name), message)
    }

    private fun show(title: String, text: String) {
        val context = DataApp.app
        val manager = NotificationManagerCompat.from(context)
        // The channel is registered on every call, so show needs no separate setup step;
        // re-creating an existing channel id does not reset it.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName("Debug")
                .build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
        // With notifications turned off, the notification is built but never posted.
        if (manager.areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            manager.notify((title + text).hashCode(), notification)
        }
    }
}
