/*
 * Uploads a cropped profile image and then sets the user's profile picture to the uploaded file,
 * reporting each stage to the screen through LiveData. uploadImage turns the URI's path into a
 * File and uploads it with MediaUploader, which streams progress. The returned S3 URL is then
 * passed to MeApiImpl.updateProfilePicture, and the result is observed on the main thread. The
 * subscription is held in a CompositeDisposable, and onCleared clears it, dropping any upload
 * still in progress. Failures from the file step and from any upload stage all go through onError.
 */
package com.beltetia.beltetia.views.media

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.beltetia.data.MediaUploader
import com.beltetia.data.service.MeApiImpl
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.ui.extension.handle

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File
import java.net.URISyntaxException

import javax.inject.Inject

@HiltViewModel
class ProfileImageCropViewModel @Inject constructor(
    private val meAPI: MeApiImpl,
    private val mediaUploader: MediaUploader,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    private val _doneButtonEnabled = MutableLiveData<Boolean>()
    val doneButtonEnabled: LiveData<Boolean> = _doneButtonEnabled

    private val _uploadStarted = MutableLiveData<Unit>()
    val uploadStarted: LiveData<Unit> = _uploadStarted

    private val _uploadProgressUpdated = MutableLiveData<Int>()
    val uploadProgressUpdated: LiveData<Int> = _uploadProgressUpdated

    private val _uploadCompleted = MutableLiveData<Unit>()
    val uploadCompleted: LiveData<Unit> = _uploadCompleted

    private val _uploadFailed = MutableLiveData<Throwable>()
    val uploadFailed: LiveData<Throwable> = _uploadFailed

    /**
     * Enables the done button. setDoneButtonEnabled lets the screen switch it off or on
     * afterwards.
     */
    fun initialize() {
        _doneButtonEnabled.value = true
    }

    fun setDoneButtonEnabled(enabled: Boolean) {
        _doneButtonEnabled.value = enabled
    }

    fun uploadImage(uri: Uri) {
        // Only URISyntaxException is caught here; when it occurs, the failure is reported and the
        // upload never begins.
        val file = try {
            val path = uri.path ?: ""
            File(path)
        } catch (e: URISyntaxException) {
            onError(e)
            return
        }
        // uploadStarted is set here and again from doOnSubscribe, so observers can receive it
        // twice for one upload.
        _uploadStarted.value = Unit
        // Progress arrives as a Float and is published cut down to an Int, so 42.9 becomes 42. The
        // URL returned by the upload then feeds the profile picture request in flatMap.
        val disposable = mediaUploader.uploadFileToAmazon(file, ViewOrigin.UPLOAD_PROFILE_PICTURE, mediaType = MediaItem.Type.IMAGE)  { progress: Float?, _, _ ->
            updateUploadProgress(progress = progress ?: 0f)
        }
            .doOnSubscribe { markUploadStarted(it) }
            .flatMap { uploadS3Url: String ->
                requestProfilePictureUpdate(uploadS3Url)
            }
            .onMainThread()
            .subscribe(
                { markUploadCompleted(it) },
                { reportUploadError(it) }
            )
        compositeDisposable.add(disposable)
    }

    private fun markUploadStarted(disposable: Disposable) {
        _uploadStarted.value = Unit
    }

    private fun updateUploadProgress(progress: Float) {
        _uploadProgressUpdated.value = progress.toInt()
    }

    private fun requestProfilePictureUpdate(uploadS3Url: String): SingleSource<User> {
        return meAPI.updateProfilePicture(uploadS3Url)
    }

    private fun markUploadCompleted(user: User) {
        _uploadCompleted.value = Unit
    }

    private fun reportUploadError(error: Throwable) {
        onError(error)
    }

    /**
     * Runs the shared handle() extension first and then publishes the throwable to uploadFailed
     * for the screen.
     */
    private fun onError(throwable: Throwable) {
        throwable.handle()
        _uploadFailed.value = throwable
    }
}
