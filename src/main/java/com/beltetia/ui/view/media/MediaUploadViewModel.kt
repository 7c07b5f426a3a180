/*
 * Runs a media upload for the screen. The picked Uri is copied into a temporary upload directory,
 * classed as video or image, and measured. It is then packed with the annotations into a
 * MediaForUpload for the UploadMedia interactor. The result or any error reaches liveData through
 * its mutator, while byte progress is posted to progressLiveData. The temp directory is cleared
 * when the view model is created and again when each upload ends, and subscriptions are disposed
 * in onCleared.
 */
package com.beltetia.ui.view.media

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.interactor.UploadMedia
import com.beltetia.domain.interactor.UploadProgress
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.android.fileFromMedia
import com.beltetia.lib.extension.android.isVideoFile
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.FileUtils
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.subscribeAndHandleError
import com.beltetia.ui.mediaCaptureDone
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class MediaUploadViewModel
@Inject constructor(
    application: Application,
    private val uploadMedia: UploadMedia
) : AndroidViewModel(application), ViewModelDisposables {

    companion object {
        const val UPLOAD_DIR_NAME = "upload"
    }

    private val disposablesDelegate = BasicViewModelDisposables()
    // Feeds liveData; failures that happen before the interactor is called are set straight on its
    // error.
    private val mutator = StateLiveData.Mutator<MediaItem>()
    val liveData = StateLiveData(mutator)

    private val progressMutableLiveData = MutableLiveData<UploadProgress>()
    // Read-only view, so only this class can publish progress.
    val progressLiveData = progressMutableLiveData as LiveData<UploadProgress>

    init {
        clearUploadCache(application)
    }

    private fun clearUploadCache(context: Context) {
        FileUtils.clearTempDir(context, UPLOAD_DIR_NAME)
    }

    fun cancelCurrentUpload(): Boolean {
        return uploadMedia.cancelCurrentUpload()
    }

    fun upload(
        context: Context,
        uri: Uri,
        annotations: MediaAnnotations,
        source: Origin
    ) {
        // A null copy result sets an error and returns before anything reaches the interactor.
        val file = uri.fileFromMedia(context, FileUtils.createTempDir(context, UPLOAD_DIR_NAME))
            ?: run {
                mutator.error.value = RuntimeException("Failed to copy uri")
                return
            }

        // Only two kinds exist: any file not detected as video is treated as an image.
        val type = when (file.isVideoFile(context)) {
            true -> "video"
            false -> "image"
        }

        // fromMimeType receives the bare word video or image; a null result ends the upload with
        // an error.
        val mediaType = MediaItem.Type.fromMimeType(type)
            ?: run {
                mutator.error.value = RuntimeException("Failed to get media type")
                return
            }

        // Measuring errors are reported through the callback, so a null result returns without
        // setting a second error.
        val dimensions = FileUtils.getMediaDimensions(
            context,
            file,
            type
        ) { mutator.error.value = it }
            ?: return

        val (width, height) = dimensions

        // Null annotation fields stay null, and tagged users without an id are skipped, so three
        // tagged users with one missing id give two ids.
        val mediaForUpload = MediaForUpload(
            filePath = file.path,
            mediaType = mediaType,
            width = width,
            height = height,
            description = annotations.description,
            matchSlug = annotations.userMatch?.match?.slug,
            userMatchSlug = annotations.userMatch?.user?.slug,
            taggedUserIds = annotations.taggedUsers?.mapNotNull { it.id },
            skillIds = annotations.skills?.map { it.id }
        )

        // doFinally clears the temp copy after success, error or disposal. On success the capture
        // is tracked with UiApp.currentUser, which must be non-null at that point. Progress uses
        // postValue, so its callback may run on any thread. The subscription joins disposables, so
        // onCleared disposes it.
        uploadMedia.uploadMedia(
            media = mediaForUpload,
            origin = source,
            progress = { percent: Float, bytesWritten: Long, totalSize: Long ->
                progressMutableLiveData.postValue(UploadProgress(percent, bytesWritten, totalSize))
            },
            uploadGrantedTrackingAction = { source1, type ->
                Tracker.mediaUploadSuccess(
                    1,
                    source1,
                    type
                )
            }
        )
            .doFinally { clearUploadCache(context) }
            .doOnSuccess { Tracker.mediaCaptureDone(UiApp.currentUser!!, it, true) }
            .subscribeAndHandleError(mutator)
            .addTo(disposables)
    }

    override val disposables: CompositeDisposable
        get() = disposablesDelegate.disposables

    // Delegating here disposes a pending upload when the view model is cleared.
    public override fun onCleared() = disposablesDelegate.onCleared()
}
