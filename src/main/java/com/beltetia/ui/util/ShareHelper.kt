/*
 * Builds a Branch short link for an OpenGraphSharable, writes it into the share's url, and then
 * hands the share to SMS, one named messaging app or the system chooser as a text/plain
 * ACTION_SEND intent. share chains loadAndApplyShortShareLink into openShare, so every intent
 * reads the already shortened url. The Single returned by openShare completes only when
 * UiApp.shareProviderReceiver's publishSubject emits after the launch. All launch paths build
 * their intent with getSendIntent, which uses composeMessage for the text body.
 */
package com.beltetia.ui.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.share.OpenGraphSharable
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.properties.ShareType
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.util.ExternalApps
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.util.receivers.ShareProviderReceiver

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.reactivex.Observable
import io.reactivex.Single

class ShareHelper {

    companion object {

        /**
         * Extension form that passes the receiver as the share, so it has the same Single and the
         * same side effects, including the url overwrite.
         */
        fun OpenGraphSharable.share(
            context: Context,
            source: Origin,
            shareMethod: ShareMethod? = null,
        ): Single<OpenGraphSharable> =
            share(context, this, source, shareMethod)

        @JvmStatic
        fun <T : OpenGraphSharable> share(
            context: Context,
            share: T,
            source: Origin,
            shareMethod: ShareMethod? = null,
        ): Single<T> {
            // The short link is stored before openShare runs because every intent built there
            // reads share.url. With a null context this chain never emits.
            return loadAndApplyShortShareLink(
                context,
                share,
                shareMethod
            ).flatMap { openShare(context, it, source, shareMethod) }
        }

        private fun <T : OpenGraphSharable> openShare(
            context: Context,
            share: T,
            source: Origin,
            shareMethod: ShareMethod?,
        ): Single<T> {
            // Any method outside SMS, WHATSAPP, SNAPCHAT and MESSENGER, including null, opens the
            // chooser. The launch runs inside flatMap, on the thread where the short-link Single
            // emits.
            when (shareMethod) {
                // No phone number is passed here, so the SMS path targets the default SMS app if
                // there is one.
                ShareMethod.SMS -> openSmsMessage(context, share)
                ShareMethod.WHATSAPP -> openExternalApp(
                    context,
                    ExternalApps.App.WHATSAPP,
                    share
                )
                ShareMethod.SNAPCHAT -> openExternalApp(
                    context,
                    ExternalApps.App.SNAPCHAT,
                    share
                )
                ShareMethod.MESSENGER -> openExternalApp(
                    context,
                    ExternalApps.App.FACEBOOK_MESSENGER,
                    share
                )
                ShareMethod.OTHER -> openShareSheet(context, share, source)
                else -> openShareSheet(context, share, source)
            }

            // Completes with the share once the receiver reports the chosen target
            return UiApp.shareProviderReceiver.publishSubject.map { share }.firstOrError()
        }

        /**
         * The whole link build, including getShortUrl, runs inside fromCallable, so it executes on
         * the subscribing thread and any thrown exception becomes the Single's error. Title, image
         * and description are set only when they are non-null.
         */
        @JvmStatic
        fun generateShortShareLink(context: Context, share: OpenGraphSharable, shareMethod: ShareMethod?): Single<String> =
            Single.fromCallable {
                // 1. create universal object
                val buo = BranchUniversalObject()

                share.linkTitle?.let { buo.setTitle(it) }
                share.imageUrl?.let { buo.setContentImageUrl(it) }
                share.linkDescription?.let { buo.setContentDescription(it) }

                buo.setContentMetadata(ContentMetadata())

                // 2. create link properties
                val lp = LinkProperties()
                    .setFeature("In-app Communication")
                    .setChannel("Referral")
                    .addTag(share.source.trackingName)
                    .setCampaign(share.source.trackingName)

                // 3 add control parameters

                if (share.deeplink != null) {
                    val deepLinkPath = share.queries?.let { queryMap ->
                        val uriBuilder = Uri.parse(share.deeplink).buildUpon().apply {
                            queryMap.forEach {
                                appendQueryParameter(it.key, it.value)
                            }
                        }

                        val path = uriBuilder.build()
                            .toString()
                            .replace(
                                "${uriBuilder.build().scheme}://",
                                ""
                            )

                        path
                    } ?: Uri.parse(share.deeplink).buildUpon().build().toString().replace(
                        Uri.parse(share.deeplink).buildUpon().build().scheme + "://",
                        ""
                    )

                    // The full deep link is sent with its scheme replaced by
                    // "com.beltetia.beltetia".
                    lp.addControlParameter("\$deeplink", Uri.parse(share.deeplink).buildUpon().scheme("com.beltetia.beltetia").build().toString())
                    lp.addControlParameter("\$deeplink_path", deepLinkPath)
                }

                share.url?.let {
                    lp.addControlParameter("\$android_url", it)

                    // The fixed path is added only when a url exists and no deeplink does.
                    if (share.deeplink == null) {
                        lp.addControlParameter("\$android_deeplink_path", "random_broken_deeplink")
                    }
                }

                lp.addControlParameter("origin_platform", "Android")

                share.metaData?.forEach {
                    lp.addControlParameter(it.key, it.value)
                }

                share.tags?.forEach {
                    lp.addTag(it)
                }

                // Tags build up in this order: the source tracking name, then share.tags, then the
                // share method's tracking name, using OTHER when the method is null.
                lp.addTag((shareMethod ?: ShareMethod.OTHER).trackingName)

                // These three parameters get share.url even when it is null. Here it is still the
                // original long url, because loadAndApplyShortShareLink overwrites it only after
                // this callable returns.
                lp.addControlParameter("\$desktop_url", share.url)
                lp.addControlParameter("\$fallback_url", share.url)
                lp.addControlParameter("\$og_url", share.url)

                // create short url

                buo.getShortUrl(context, lp)
            }

        /**
         * A null context gives Single.never(), so subscribers get neither a value nor an error.
         * The map step mutates the share passed in and then returns that same object.
         */
        private fun <T : OpenGraphSharable> loadAndApplyShortShareLink(context: Context?, share: T, shareMethod: ShareMethod?): Single<T> {
            val c = context ?: return Single.never()

            return generateShortShareLink(c, share, shareMethod).map { shortUrl ->
                share.url = shortUrl
                share
            }
        }

        @JvmStatic
        fun openSmsMessage(context: Context?, share: OpenGraphSharable, phoneNumber: String? = null) {
            // A null context ends the call silently, and so does an intent that no activity
            // resolves.
            context ?: return

            // The composed body goes into both EXTRA_TEXT and the "sms_body" extra.
            val intent = getSendIntent(null, share.message, share.url)?.apply {
                putExtra("sms_body", composeMessage(share.message, share.url))
            } ?: return

            // With a number, the intent becomes ACTION_SENDTO with an smsto: URI. Without one, it
            // stays ACTION_SEND and is pinned to the default SMS package when the platform reports
            // one.
            if (phoneNumber != null) {
                // address the message to the given number
                intent.action = Intent.ACTION_SENDTO
                intent.data = Uri.parse("smsto:$phoneNumber")
            } else {
                // set package if available
                Telephony.Sms.getDefaultSmsPackage(context)?.also { intent.setPackage(it) }
            }
            // Checking resolveActivity first prevents ActivityNotFoundException when no SMS
            // handler exists.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }

        /**
         * Unlike the SMS path, this one includes the title and limits the send intent to the app's
         * package name.
         */
        private fun openExternalApp(
            context: Context,
            externalApp: ExternalApps.App,
            share: OpenGraphSharable,
        ) {

            val intent = getSendIntent(share.title, share.message, share.url)?.apply {
                setPackage(externalApp.packageName)
            }

            context.startActivity(intent)
        }

        /**
         * The chooser receives an IntentSender for an "ACTION_SHARE" broadcast that carries the
         * share type name, so a chosen target triggers that broadcast. Request code 0 with
         * FLAG_UPDATE_CURRENT means each call replaces the extras of the previous pending intent.
         */
        fun openShareSheet(
            context: Context,
            share: OpenGraphSharable,
            source: Origin,
            properties: Array<TrackableProperty> = emptyArray()
        ): Observable<ShareType> {
            val intent = getSendIntent(share.title, share.message, share.url) ?: return Observable.empty()
            val preIntent = Intent().apply {
                putExtra("EXTRA_SHARE_TYPE", share.shareType.name)
                action = "ACTION_SHARE"
            }

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                preIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Assigning flags replaces any existing ones with FLAG_ACTIVITY_NEW_TASK, which lets
            // the chooser start from a non-Activity context.
            Intent.createChooser(intent, share.title, pendingIntent.intentSender).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }

            // Tracking runs right after the launch, whether or not the user picks a target.
            Tracker.shareSheetShown(share.shareType, source, *properties)

            return UiApp.shareProviderReceiver.publishSubject
        }

        /**
         * Only FeedStory and MediaItem targets produce tracking properties, and these are
         * forwarded to ShareProviderReceiver.newPendingIntent. The chooser starts with request
         * code 1000 only if an activity can be found from the context. Otherwise nothing is shown.
         */
        fun openShareSheet(context: Context, title: String?, message: String?, url: String?, target: Any? = null, source: Origin? = null) {
            val intent = getSendIntent(title, message, url)

            val trackableProperties = when (target) {
                is FeedStory -> Tracker.shareSheetShown(target, ShareType.SHARE, source)
                is MediaItem -> Tracker.shareSheetShown(target, ShareType.SHARE, source)
                else -> emptyArray<TrackableProperty>()
            }

            val pendingIntent = ShareProviderReceiver.newPendingIntent(context, "Share item initiated", ShareType.SHARE, *trackableProperties)

            Intent.createChooser(intent, title, pendingIntent.intentSender).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.getActivity()?.startActivityForResult(it, 1000)
            }
        }

        /**
         * The title fills both SUBJECT and TITLE. Every caller here passes the share url as
         * imageUrl.
         */
        private fun getSendIntent(title: String?, message: String?, imageUrl: String?): Intent? {
            return Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TITLE, title)
                putExtra(Intent.EXTRA_TEXT, composeMessage(message, imageUrl))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * Examples: ("See {link}", "u") gives "See u", ("See", "u") gives "See u", ("See {link}",
         * null) gives "See ", and (null, "u") gives "u". Every "{link}" occurrence is replaced.
         */
        private fun composeMessage(message: String?, url: String?): String? {
            if (message == null) {
                return url
            }

            return if (message.contains("{link}")) {
                message.replace("{link}", url ?: "")
            } else {
                if (url == null) message else "$message $url"
            }
        }
    }
}
