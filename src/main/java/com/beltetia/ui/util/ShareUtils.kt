/*
 * Sends content out of the app, either to Snapchat through the Creative Kit or through the Android
 * share chooser. For Snapchat, a view is rendered to a file and turned into a centred sticker. The
 * sticker is attached to live-camera content whose caption and attachment URL depend on the
 * origin. For the chooser, an image file or text is wrapped in an ACTION_SEND intent and passed to
 * shareIntent, which can attach a tracking callback before starting the chooser. View-based shares
 * write the file through lifecycleOwner.load and carry on in the then block once the file, or
 * null, is delivered.
 */
package com.beltetia.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import com.snap.creativekit.SnapCreative
import com.snap.creativekit.exceptions.SnapStickerSizeException
import com.snap.creativekit.models.SnapLiveCameraContent
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.properties.ShareType
import com.beltetia.lib.extension.android.load
import com.beltetia.lib.extension.android.toFile
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.receivers.ShareProviderReceiver
import java.io.File
import java.util.Random
import java.util.UUID

class ShareUtils {

    companion object {

        /**
         * Picks the attachment URL from the origin; a null origin, or any value other than the
         * four named ones, falls through to the default URL string.
         */
        private fun makeSnapLiveCameraContent(
            captionText: String?,
            source: Origin?
        ) = SnapLiveCameraContent().apply {
            setCaptionText(captionText)
            setAttachmentUrl(
                when {
                    source == ViewOrigin.INVITE_VALUE_PROPOSITION -> {
                        UiApp.getLocalizedString(R.string.snapchat_attachment_url_onboarding_snapkit)
                    }
                    source == ViewOrigin.MATCH_OUTPUT -> {
                        UiApp.getLocalizedString(R.string.snapchat_attachment_url_reward_flow)
                    }
                    source == ViewOrigin.ONBOARDING || source == ViewOrigin.TEAM_INVITE -> {
                        UiApp.getLocalizedString(R.string.snapchat_attachment_url_snap_invite_button)
                    }
                    else -> UiApp.getLocalizedString(R.string.snapchat_attachment_url_default)
                }
            )
        }

        /**
         * Any exception from the send is only printed, so callers get no signal that the share
         * failed.
         */
        private fun sendSnapLiveCameraContent(context: Context, snapLiveCameraContent: SnapLiveCameraContent) {
            try {
                SnapCreative.getApi(context).send(snapLiveCameraContent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // region Snapchat shares
        internal fun shareFileToSnapChat(
            context: Context,
            file: File,
            captionText: String?,
            origin: Origin?,
            width: Int,
            height: Int
        ) {
            val factory = SnapCreative.getMediaFactory(context)

            // A file that breaks the sticker size limit is reported to the user through
            // handleAndDisplay, and the method returns without sending anything.
            val sticker = try {
                factory.getSnapStickerFromFile(file)
            } catch (e: SnapStickerSizeException) {
                e.handleAndDisplay()
                return
            }
            // The sticker takes the given width and height and sits at 0.5f on both axes with no
            // rotation, which centres it.
            sticker.apply {
                setWidth(width)
                setHeight(height)
                posX = 0.5f
                posY = 0.5f
                rotationDegreesClockwise = 0f
            }

            // The sticker rides on the same caption and origin-based content that text-only shares
            // use.
            sendSnapLiveCameraContent(
                context,
                makeSnapLiveCameraContent(captionText, origin).apply {
                    snapSticker = sticker
                }
            )
        }

        /**
         * Sends only the caption and attachment URL, with no sticker; the caption defaults to the
         * generic invite string.
         */
        fun shareTextAndLinkToSnapChat(
            context: Context,
            captionText: String? = UiApp.getLocalizedString(R.string.snapchat_lens_generic_invite_caption),
            source: Origin? = null
        ) {
            sendSnapLiveCameraContent(context, makeSnapLiveCameraContent(captionText, source))
        }

        fun shareViewToSnapChat(
            lifecycleOwner: LifecycleOwner,
            viewToShare: View,
            captionText: String? = UiApp.getLocalizedString(R.string.snapchat_lens_generic_invite_caption),
            source: Origin? = null
        ) {
            // The size is read before the asynchronous file write, so the sticker keeps the view's
            // on-screen dimensions; a view that has not been laid out yet gives 0 for both.
            val width = viewToShare.width
            val height = viewToShare.height
            // The random suffix only varies the file name between calls; Random().nextInt() can be
            // negative, e.g. snapchat_sticker_-42, and repeats are not ruled out.
            lifecycleOwner.load { viewToShare.toFile("snapchat_sticker_${Random().nextInt()}") } then { file ->
                if (file != null) {
                    val context = viewToShare.context
                    shareFileToSnapChat(context, file, captionText, source, width, height)
                } else {
                    // The error display is posted to the main looper, so it runs on the UI thread
                    // whatever thread the then block runs on.
                    Handler(Looper.getMainLooper()).post {
                        NullPointerException("Failed to generate file from bitmap.").handleAndDisplay()
                    }
                }
            }
        }
        // endregion Snapchat shares

        fun shareImageFile(context: Activity, file: File, shareReqCode: Int? = null, trackingKey: String?, trackableProperties: List<TrackableProperty>?) {
            // The FileProvider authority is the application package name, so a provider with
            // exactly that authority must be declared or getUriForFile throws.
            val uri = FileProvider.getUriForFile(context, UiApp.app.packageName, file)
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_STREAM, uri)
            // Read permission lets the receiving app open the content URI without access to this
            // app's private storage.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type comes from the extension, e.g. photo.png gives image/png; a file
            // without an extension gives image/.
            i.type = "image/${file.extension}"
            shareIntent(trackingKey, context, trackableProperties, i, shareReqCode)
        }

        fun shareUrl(
            context: Activity,
            title: String?,
            shareText: String,
            shareReqCode: Int? = null,
            trackingKey: String?,
            trackableProperties: List<TrackableProperty>?
        ) {
            val i = Intent(Intent.ACTION_SEND).apply {
                // The title is sent as both title and subject, so targets that read either extra
                // get it.
                putExtra(Intent.EXTRA_TITLE, title)
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            shareIntent(trackingKey, context, trackableProperties, i, shareReqCode)
        }

        /**
         * Generates a file from the view and starts an intent which shares the file
         */
        fun shareView(
            activity: Activity,
            viewToShare: View,
            shareReqCode: Int? = null,
            trackingKey: String?,
            trackableProperties: List<PropertyPair>?
        ) {
            // The activity must also be a LifecycleOwner for the async file write; otherwise an
            // IllegalArgumentException is thrown before any work starts.
            val lifecycleOwner = activity as? LifecycleOwner ?: throw IllegalArgumentException("`lifecycleOwner` was not of type Activity")
            // A random UUID names the rendered image, and the finished file is shared through the
            // chooser by shareImageFile.
            lifecycleOwner.load { viewToShare.toFile(UUID.randomUUID().toString()) } then { file ->
                if (file != null) {
                    shareImageFile(activity, file, shareReqCode, trackingKey, trackableProperties)
                } else {
                    NullPointerException("Failed to generate file from bitmap.").handleAndDisplay()
                }
            }
        }

        private fun shareIntent(
            trackingKey: String?,
            context: Activity,
            trackableProperties: List<TrackableProperty>?,
            i: Intent,
            shareReqCode: Int?
        ) {
            // With a tracking key, the chooser gets the IntentSender of a ShareProviderReceiver
            // pending intent built from the key, ShareType.SHARE and the tracking properties,
            // which the platform fires when a target is chosen; without a key a plain chooser is
            // built.
            val chooserIntent = if (trackingKey != null) {
                val shareType = ShareType.SHARE
                val trackingProperties = trackableProperties?.toTypedArray() ?: emptyArray()
                Intent.createChooser(
                    i,
                    "Share via",
                    ShareProviderReceiver.newPendingIntent(context, trackingKey, shareType, *trackingProperties).intentSender
                )
            } else {
                Intent.createChooser(i, "Share via")
            }
            // If no activity can handle the chooser, nothing is started and no error is shown.
            if (chooserIntent.resolveActivity(context.packageManager) != null) {
                // A request code routes through startActivityForResult so the activity hears back
                // in onActivityResult; without one the chooser starts with no result.
                shareReqCode?.let {
                    context.startActivityForResult(chooserIntent, it)
                } ?: context.startActivity(chooserIntent)
            }
        }

    }
}
