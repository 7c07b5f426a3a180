/*
 * Turns the media upload service's progress stream into CreatePostUploadState for the post
 * creation UI. bind() connects to MediaUploadService, and once connected its progress publisher is
 * subscribed; onProgress maps each item to Idle, Uploading or Success on uploadState. A finished
 * upload shows Success, starts a timer that returns the state to Idle after SUCCESS_SHOW_TIME_MS,
 * and unbinds. The binder field is the record of being connected: bind, cancelUpload and unbind
 * check it, and clearService resets it together with the subscriptions. unbind also releases a
 * bind that is still waiting for the service.
 */
package com.beltetia.ui.view.feedposts.progress

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.view.media.upload.MediaUploadService
import com.beltetia.utils.TLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePostProgressViewModel @Inject constructor(
    val application: Application,
) : RxViewModel() {

    companion object {
        val TAG = "CreatePostProgressViewModel"
        const val LOGS_ENABLED = true
        const val SUCCESS_SHOW_TIME_MS = 5000L
    }

    /**
     * isBound reads only this field; onServiceConnected sets it and clearService nulls it.
     */
    private var binder: MediaUploadService.LocalBinder? = null

    /**
     * Set once bindService has registered serviceConnection, and reset only when unbind releases it.
     */
    private var bindRequested = false

    /**
     * Starts at Idle so an observer gets a value before any service connects.
     */
    private val _uploadState = MutableLiveData<CreatePostUploadState>(CreatePostUploadState.Idle)
    val uploadState: LiveData<CreatePostUploadState> = _uploadState

    /**
     * Kept so a repeated success restarts the timer instead of running a second one, and so
     * onCleared can cancel it.
     */
    private var autoDismissJob: Job? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            log("Service connected: $name")
            // If the binder is not a LocalBinder this is null, and observeUploadProgress then
            // subscribes to nothing.
            binder = service as? MediaUploadService.LocalBinder
            val mediaUploadService = binder?.service
            log("MediaUploadService bound: ${mediaUploadService != null}")
            observeUploadProgress(mediaUploadService)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            log("Service disconnected: $name")
            clearService()
        }
    }

    private fun clearService() {
        // Uses clear rather than dispose, which drops the progress subscription but leaves the
        // container reusable for the next connection.
        disposables.clear()
        binder = null
    }

    private fun isBound(): Boolean = binder != null

    private fun log(message: String) {
        if (LOGS_ENABLED) TLog.d(TAG, message)
    }

    private fun observeUploadProgress(service: MediaUploadService?) {
        // Subscribed on io but delivered on the main thread, which setting LiveData.value in
        // onProgress requires.
        service?.uploadProgressPublisher
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onProgress(it) }
            ?.addTo(disposables)
    }

    private fun onProgress(progressData: MediaUploadService.UploadProgressData) {
        log(
            "\"onProgress() - progress: ${progressData.progress}%,\n\t\t\tfileName: ${progressData.fileName}," +
                "\n\t\t\tisComplete: ${progressData.isComplete}\n\t\t\tisCanceled: ${progressData.isCanceled}" +
                "\n\t\t\terror: ${progressData.error}\n\t\t\t"
        )

        // Completion is checked first, so a finished item becomes Success whatever its progress.
        // Otherwise progress 42 gives Uploading(42, fileName), and an item with null progress
        // resets to Idle.
        if (progressData.isComplete) {
            log("Upload completed for: ${progressData.fileName}")
            onSuccess(progressData)
        } else if (progressData.progress != null) {
            _uploadState.value = CreatePostUploadState.Uploading(
                progress = progressData.progress!!,
                fileName = progressData.fileName,
            )
        } else {
            log("Setting upload state to Idle (progress < 0)")
            _uploadState.value = CreatePostUploadState.Idle
        }
    }

    private fun onSuccess(progressData: MediaUploadService.UploadProgressData) {
        log("onSuccess() - fileName: ${progressData.fileName}")
        _uploadState.value = CreatePostUploadState.Success(
            fileName = progressData.fileName,
        )

        // Start auto-dismiss timer
        startAutoDismissTimer()
        // Unbinding clears the subscription, so no later item can overwrite Success before the
        // timer ends.
        unbind()
    }

    private fun startAutoDismissTimer() {
        log("startAutoDismissTimer()")
        autoDismissJob?.cancel()
        // Runs in viewModelScope, so it waits 5000 ms and then resets to Idle unless it is
        // cancelled first.
        autoDismissJob = viewModelScope.launch {
            delay(SUCCESS_SHOW_TIME_MS)
            log("Auto-dismiss timer expired, setting state to Idle")
            _uploadState.value = CreatePostUploadState.Idle
        }
    }

    fun bind() {
        log("bindToService() called, isBound: ${isBound()}")
        if (!isBound()) {
            val intent = Intent(application, MediaUploadService::class.java)
            // Flag 0 omits BIND_AUTO_CREATE, so this never starts the service; the connection only
            // arrives while the service is running.
            application.bindService(intent, serviceConnection, 0)
            bindRequested = true
        } else {
            log("Service already bound")
        }
    }

    fun cancelUpload() {
        log("cancelUpload() called")
        // Only sent while bound. The cancel goes through startService as a CancelCurrent command,
        // not through the binder.
        if (!isBound()) return
        val intent = MediaUploadService.newIntent(
            context = application,
            params = MediaUploadService.Params.CancelCurrent,
        )
        application.startService(intent)
        log("Cancel intent sent to MediaUploadService")
    }

    override fun onCleared() {
        super.onCleared()
        autoDismissJob?.cancel()
        unbind()
    }

    fun unbind() {
        log("unbindFromService() called, isBound: ${isBound()}")
        if (isBound() || bindRequested) {
            bindRequested = false
            // unbindService does not trigger onServiceDisconnected, so the state is cleared here
            // directly.
            application.unbindService(serviceConnection)
            clearService()
            log("Service unbound")
        }
    }

}
