/*
 * Uploads one picked media file and registers it as a media item. uploadMedia copies the content
 * uri into a temp upload directory, works out whether it is an image or a video and its
 * dimensions, then calls uploadFileToAmazon. That method fetches Cognito credentials and uploads
 * the copy to an S3 bucket under a random per-user key. The key is then handed to MediaInteractor
 * to create the item. A fresh TransferUtility is built for each upload and stored in a field that
 * cancelCurrentUpload reads, and UploadTransferListener turns transfer callbacks into the result
 * of the upload Single.
 */
package com.beltetia.data

import android.content.Context
import android.content.Intent
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.beltetia.data.service.AuthAPIImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.interactor.MediaInteractor.MediaToCreate
import com.beltetia.domain.interactor.UploadCancelled
import com.beltetia.domain.interactor.UploadMedia
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.MediaUploadMetadata
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.lib.extension.android.fileFromMedia
import com.beltetia.lib.extension.android.isVideoFile
import com.beltetia.lib.util.FileUtils
import com.beltetia.utils.TLog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

class MediaUploader(
        val context: Context,
        val authAPI: AuthAPIImpl,
        val mediaInteractor: MediaInteractor
) : UploadMedia {

    /**
     * Replaced on every upload once credentials arrive, and null before the first one, so a cancel
     * at that point finds nothing.
     */
    private var transferUtility: TransferUtility? = null
    /**
     * Overwritten by every listener on each state change.
     */
    private var transferState: TransferState? = null

    companion object {
        const val BUCKET_PRODUCTION = "beltetia-prod-input"
        const val BUCKET_STAGING = "beltetia-dev-input"

        const val UPLOAD_DIR_NAME = "upload"

        /**
         * Any API target other than PRODUCTION uploads to the staging bucket.
         */
        private fun getBucket(): String {
            return if (APIS.API_TARGET == APIS.ApiTargets.PRODUCTION) BUCKET_PRODUCTION else BUCKET_STAGING
        }
    }

    private fun createTransferUtility(provider: CognitoCredentialsProvider) {
        // The region is fixed to EU_WEST_1 whichever bucket getBucket picks.
        val s3Client = AmazonS3Client(provider, Region.getRegion(Regions.EU_WEST_1))
        transferUtility = TransferUtility.builder()
                .s3Client(s3Client)
                .context(context)
                .build()
    }

    /**
     * Returns null when there is no current user or the user has no slug; a slug "abc" gives
     * "abc/profile_picture".
     */
    private fun getBucketKeyPrefix(): String? {
        val currentUser = UserCache.getCurrentUser() ?: return null
        val gid = currentUser.slug ?: return null
        val mediaTypeString = "profile_picture"
        return String.format("%s/%s", gid, mediaTypeString)
    }

    private fun uniqueBucketKey(): String {
        // Throwing here fails the Single, because this runs inside flatMap; a key looks like
        // "abc/profile_picture/" followed by a random UUID.
        val prefix = getBucketKeyPrefix() ?: throw IllegalStateException("No current user slug for upload key")
        return String.format("%s/%s", prefix, UUID.randomUUID())
    }

    /**
     * Runs both before the source is copied and after a successful upload, so at most the current
     * copy stays on disk.
     */
    private fun clearUploadCache(context: Context) =
            FileUtils.clearTempDir(context, UPLOAD_DIR_NAME)

    override fun cancelCurrentUpload(): Boolean {
        var success = false

        // The safe calls give 0 when no utility has been built yet, and the method then returns
        // false.
        val count = transferUtility?.getTransfersWithType(TransferType.UPLOAD)?.size ?: 0
        if (count > 0) {
            val tu = transferUtility!!
            // Bulk cancel runs first. The loop then cancels each upload that still reports
            // IN_PROGRESS, so success is the result of the last such cancel only. Every upload
            // record is deleted whatever its state.
            tu.cancelAllWithType(TransferType.UPLOAD)
            tu.getTransfersWithType(TransferType.UPLOAD).forEach {
                if (it.state == TransferState.IN_PROGRESS) {
                    success = tu.cancel(it.id)
                }

                tu.deleteTransferRecord(it.id)
            }
        }

        return success
    }

    /**
     * Emits the S3 object key once the listener sees COMPLETED; progress goes to uploadListener
     * along the way.
     */
    fun uploadFileToAmazon(
            file: File,
            source: Origin,
            mediaType: MediaItem.Type,
            uploadListener: (Float?, Long?, Long?) -> Unit
    ): Single<String> {

        return authAPI.getCognitoCredentialProvider()
                .compose(ApiScheduler.singleSchedulers())
                .flatMap {
                    // The key is generated once, inside the chain, so a missing user fails the
                    // Single. The same key is used for the S3 object and emitted on COMPLETED.
                    val objectKey = uniqueBucketKey()

                    // Must run before the inner Single is subscribed, because its body reads the
                    // transferUtility field this sets.
                    createTransferUtility(it)

                    Single.create<String> { subscriber ->
                        subscriber.setCancellable { cancelCurrentUpload() }
                        transferUtility
                                ?.upload(getBucket(), objectKey, file)
                                ?.setTransferListener(
                                        UploadTransferListener(
                                                objectKey,
                                                subscriber,
                                                mediaType,
                                                source,
                                                uploadListener
                                        )
                                )
                    }.doOnSubscribe {
                        // The transfer service runs only while the inner Single is subscribed;
                        // doFinally stops it on success, error or dispose.
                        startTransferService(it)
                    }.doFinally {
                        stopTransferService()
                    }
                }.doOnError {
                    // Failures from credentials, key creation or the transfer are reported here
                    // and still passed downstream.
                    handleUploadError(it)
                }
                .doOnSuccess {
                    trackUploadSuccess(source, mediaType, it)
                }
    }

    override fun uploadMedia(
            mediaForUpload: MediaForUpload,
            uploadListener: (percent: Float?, currentBytes: Long?, totalBytes: Long?) -> Unit
    ): Single<MediaItem> {
        // Holds the key for the failure report; it stays null if the failure comes before the
        // upload completes.
        var objectKey: String? = null

        return Single.fromCallable {
            // Copying the file and probing it are blocking work, so they run on the io scheduler.
            prepareUploadMetadata(mediaForUpload)
        }.subscribeOn(Schedulers.io())
                .flatMap { metadata ->
                    uploadFileToAmazon(metadata.file, mediaForUpload.source, metadata.mediaType, uploadListener)
                            .map {
                                objectKey = it
                                MediaToCreate(mediaForUpload, metadata, it)
                            }
                }
                .flatMap {
                    // The temp copy is cleared before the media item is created, so creation does
                    // not depend on the local file.
                    createMediaItemAfterUpload(it)
                }
                .doOnSuccess {
                    // An event is published only when the media belongs to a match, that is, when
                    // matchSlug is non-null.
                    notifyMatchChanged(mediaForUpload, it)
                }.doOnError {
                    // An upload failure is reported twice: once by handleUploadError, then again
                    // here wrapped with the object key.
                    reportUploadFailure(objectKey, it)
                }
    }

    private fun notifyMatchChanged(mediaForUpload: MediaForUpload, it: MediaItem) {
        val matchSlug = mediaForUpload.matchSlug
        if (matchSlug != null) {
            MatchChangedEvent.publish(matchSlug = matchSlug)
        }
    }

    private fun createMediaItemAfterUpload(mediaToCreate: MediaToCreate): Single<MediaItem> {
        clearUploadCache(context)

        return mediaInteractor.createMediaItem(mediaToCreate)
    }

    private fun reportUploadFailure(objectKey: String?, throwable: Throwable) {
        Exception("Upload media failed. objectKey: $objectKey", throwable).handle()
    }

    private fun handleUploadError(throwable: Throwable) {
        throwable.handle()
    }

    private fun prepareUploadMetadata(mediaForUpload: MediaForUpload): MediaUploadMetadata {
        /*
         * Clear any old files and copy the uri source file to the upload cache dir.
         */
        clearUploadCache(context)
        val source = mediaForUpload.uri
        // The copy goes into a fresh temp upload dir; a null copy fails preparation with a
        // RuntimeException.
        val copiedFile = source.fileFromMedia(
                context,
                FileUtils.createTempDir(context, UPLOAD_DIR_NAME)
        ) ?: throw RuntimeException("Failed to copy uri")

        val isVideo = copiedFile.isVideoFile(context)
        // Only the coarse category "video" or "image" is passed on, and fromMimeType must map it
        // or preparation fails.
        val mimeType = if (isVideo) "video" else "image"
        val mediaType = MediaItem.Type.fromMimeType(mimeType) ?: throw RuntimeException("Failed to get media type")

        // The dimensions call reports its failure through this callback; the captured exception
        // becomes the cause when the result is null.
        var ex: Exception? = null
        val result = FileUtils.getMediaDimensions(context, copiedFile, mimeType) {
            ex = it
        }

        if (result == null) {
            throw RuntimeException("Failed to get media size", ex)
        }

        // The two dimension values are passed in the order getMediaDimensions returns them.
        return MediaUploadMetadata(copiedFile, mediaType, result.first, result.second)
    }

    private fun trackUploadSuccess(source: Origin, mediaType: MediaItem.Type, channelId: String) {
        Tracker.mediaUploadSuccess(1, source, mediaType)
    }

    private fun startTransferService(d: Disposable) {
        context.startService(Intent(context, TransferService::class.java))
    }

    private fun stopTransferService() {
        context.stopService(Intent(context, TransferService::class.java))
    }

    /**
     * Declared inner so it can write the outer transferState field; one instance is bound to one
     * key and one emitter.
     */
    inner class UploadTransferListener(
            private val objectKey: String,
            private val subscriber: SingleEmitter<String>,
            private val type: MediaItem.Type,
            private val source: Origin,
            private val uploadListener: (percent: Float?, currentBytes: Long?, totalBytes: Long?) -> Unit
    ) : TransferListener {

        override fun onError(id: Int, e: Exception) {
            Tracker.mediaUploadFailed(e, null, source, type)
            // tryOnError is used so that an error after the emitter has already ended or been
            // disposed does not throw.
            subscriber.tryOnError(e)
        }

        override fun onStateChanged(id: Int, newState: TransferState) {
            transferState = newState
            TLog.i("UploadTransferListener.onStateChanged(): [$id, $newState]")
            when (newState) {
                // FAILED and CANCELED go through onError so they are tracked as failures too;
                // CANCELED carries UploadCancelled so callers can tell a cancel from an error.
                TransferState.COMPLETED -> subscriber.onSuccess(objectKey)
                TransferState.FAILED -> onError(id, IllegalStateException("Error: ${TransferState.FAILED}"))
                TransferState.CANCELED -> onError(id, UploadCancelled("Error: ${TransferState.CANCELED}"))
                else -> Unit
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            // The percent is a 0–100 value, for example 512 of 2048 bytes gives 25.0.
            uploadListener(bytesCurrent.toFloat() / bytesTotal * 100, bytesCurrent, bytesTotal)
        }
    }


}
