/*
 * Logs the receiver string through logd and then shows it as a debug notification.
 */
package com.beltetia.data.extensions

import com.beltetia.data.util.notifications.NotificationUtils
import com.beltetia.lib.extension.logd

fun String.logNotification() {
    logd()
    NotificationUtils.showDebugNotification(this)
}
