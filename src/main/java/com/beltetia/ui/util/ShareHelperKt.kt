/*
 * Builds share text and launches the system chooser for a Sharable. The chooser gets an
 * IntentSender from ShareProviderReceiver.
 */
package com.beltetia.ui.util

import android.content.Context
import android.content.Intent
import com.beltetia.domain.models.share.Sharable
import com.beltetia.lib.extension.android.activity
import com.beltetia.ui.util.receivers.ShareProviderReceiver

fun Sharable.composeMessage(): String? {
    return composeMessage(this.message, this.url)
}

/**
 * Both null gives null. For "Join {link} now" with url "u" the result is "Join u now". For "Hi"
 * with url "u" it is "Hi u".
 */
internal fun composeMessage(message: String?, url: String?): String? {
    if (message != null) {
        if (message.contains("{link}")) {
            // Every {link} is replaced, and a null url leaves an empty gap.
            return message.replace("{link}", url ?: "")
        } else {
            return if (url != null) "$message $url" else message
        }
    }

    return url
}

fun Context.launchShareIntent(intent: Intent, share: Sharable, viaOther: Boolean = false, rc: Int? = null, onStart: (() -> Unit)? = null) {
    val pendingIntent = ShareProviderReceiver.newPendingIntent(this, share, viaOther)

    val chooserIntent = Intent.createChooser(intent, share.title, pendingIntent.intentSender)
    // NEW_TASK lets the chooser start from a Context that is not an activity.
    chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (rc != null) {
        // Asks for a result only if this Context leads to an activity, and otherwise starts the
        // chooser without one.
        activity?.apply {
            chooserIntent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(chooserIntent, rc)
        } ?: startActivity(chooserIntent)
    } else {
        startActivity(chooserIntent)
    }
    // Runs right after the chooser starts, whichever start path was taken.
    onStart?.invoke()
}
