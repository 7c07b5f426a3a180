/*
 * Reports which app the user picked from a share chooser to analytics. newPendingIntent builds the
 * broadcast PendingIntent, carrying the event name, the share type's name and the tracking
 * properties flattened to a string map. onReceive unpacks them and emits the share type on
 * publishSubject. For each ComponentName found among the extras, it looks up the app label and
 * calls the Tracker method for that share type. A SHARE also fires shareFinished with the stored
 * properties plus the chosen component, and any Exception goes to handle instead of leaving
 * onReceive.
 */
package com.beltetia.ui.util.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.properties.StringTrackableProperty
import com.beltetia.domain.utils.analytics.properties.ShareType
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TLog
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

class ShareProviderReceiver : BroadcastReceiver() {
    /**
     * Gets each parsed share type before tracking starts, even if the receiver then returns early
     * for lack of extras; as a PublishSubject it only delivers to observers already subscribed.
     */
    val publishSubject: PublishSubject<ShareType> = PublishSubject.create<ShareType>()

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.action == ACTION_SHARE) {
                // A missing extra gives null and returns below, but a name that is not a ShareType
                // constant makes valueOf throw, which the generic catch takes.
                val shareType: ShareType? = intent.getStringExtra(EXTRA_SHARE_TYPE)?.let { ShareType.valueOf(it) }
                if (shareType == null) {
                    TLog.w("ShareType was null")
                    return
                }
                publishSubject.onNext(shareType)
                // With no extras bundle the method returns quietly, after publishSubject has
                // already emitted.
                with(intent.extras ?: return) {
                    keySet().forEach {
                        val o = get(it)
                        if (o is ComponentName) {
                            val packageName = o.packageName
                            // Throws NameNotFoundException when the package is not installed,
                            // which skips tracking for this key and the keys after it.
                            val applicationLabel: String = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).let {
                                context.packageManager.getApplicationLabel(it) as String
                            }
                            val className = o.className

                            when (shareType) {
                                ShareType.INVITE -> Tracker.invitedShareProviderChosen(context, applicationLabel, packageName, className)
                                ShareType.SHARE -> {
                                    Tracker.shareShareProviderChosen(context, applicationLabel, packageName, className)

                                    // Also track share finished
                                    val eventName = intent.getStringExtra(EXTRA_EVENT_NAME) ?: return

                                    // Reads back the HashMap that newPendingIntent stored and
                                    // turns each entry into a StringTrackableProperty.
                                    val trackingProperties: List<TrackableProperty> = (intent.getSerializableExtra(EXTRA_TRACKABLE_PROPERTIES) as Map<String, String>)
                                            .toList()
                                            .map<Pair<String, String>, TrackableProperty> {
                                                StringTrackableProperty(it.first, it.second)
                                            }.toMutableList().apply {
                                                    // Joins package and class with a dot, so package
                                                    // "a.b" with class "a.b.Main" gives "a.b.a.b.Main".
                                                    add(Tracker.property(Property.APP_IDENTIFIER, "$packageName.$className"))
                                            }

                                    Tracker.shareFinished(
                                            eventName,
                                            ArrayList(trackingProperties)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            handle(e)
        } catch (e: Exception) {
            // Catches every other Exception, such as a failed valueOf or a failed cast of the
            // properties extra.
            handle(e)
        }
    }

    companion object {
        const val ACTION_SHARE = "ACTION_SHARE"
        const val EXTRA_SHARE_TYPE = "EXTRA_SHARE_TYPE"

        const val EXTRA_EVENT_NAME = "EXTRA_EVENT_NAME"
        const val EXTRA_TRACKABLE_PROPERTIES = "EXTRA_TRACKABLE_PROPERTIES"

        /**
         * Every call uses request code 0 and the same action and component, so with
         * FLAG_UPDATE_CURRENT a newer call replaces the extras of any earlier PendingIntent still
         * pending.
         */
        fun newPendingIntent(context: Context, eventName: String, shareType: ShareType, vararg trackingProperties: TrackableProperty): PendingIntent {
            val intent = Intent(context, ShareProviderReceiver::class.java)
            intent.action = ACTION_SHARE
            intent.putExtra(EXTRA_EVENT_NAME, eventName)
            intent.putExtra(EXTRA_SHARE_TYPE, shareType.name)
            val properties = HashMap<String, String>()
            trackingProperties.forEach {
                // Values are stored via toString, and if two properties share a key the later one
                // wins.
                properties[it.propertyKey] = it.propertyValue.toString()
            }
            intent.putExtra(EXTRA_TRACKABLE_PROPERTIES, properties)
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
