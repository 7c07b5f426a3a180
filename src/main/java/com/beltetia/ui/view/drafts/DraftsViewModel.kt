/*
 * Loads the video drafts from shared media storage once permissions allow, and exposes them as
 * observable list state. The public loadDrafts first registers a permission callback under the
 * request code, then runs the caller's checkPermissions lambda. On success, the private loadDrafts
 * reads the files on the io scheduler and pushes either the list or the error into the shared
 * mutator, which liveData reflects. The subscription is added to disposables.
 */
package com.beltetia.ui.view.drafts

import android.Manifest
import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.android.AllPermissionResultCallback
import com.beltetia.lib.android.PermissionResults
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.FileUtils
import com.beltetia.lib.util.VideoDataUri
import com.beltetia.ui.R
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DraftsViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application), ViewModelDisposables by BasicViewModelDisposables() {

    private val mutator = StateLiveData.Mutator<List<VideoDataUri>>()

    val liveData = StateLiveData<List<VideoDataUri>>(mutator)

    fun loadDrafts(rc: Int, pr: PermissionResults, reset: Boolean = false, checkPermissions: () -> Unit) {
        // A load is skipped when a value already exists, unless reset is true; an empty list is
        // non-null, so it also counts as loaded.
        if (!reset && mutator.value != null) return

        // The callback must be registered before checkPermissions runs so that a result for rc
        // finds it; if permission is denied, an error is set instead of data.
        pr.registerPermissionResultCallback(rc, AllPermissionResultCallback { success ->
            if (success) {
                loadDrafts()
            } else {
                mutator.error.value = RuntimeException("No permissions")
            }
        })
        checkPermissions()
    }

    private fun loadDrafts() {
        getDraftsMediaData()
            .subscribeOn(Schedulers.io())
            .subscribeAndHandleError(mutator)
            .addTo(disposables)
    }

    private fun getDraftsMediaData(): Single<List<VideoDataUri>> {
        return Single.fromCallable { readDraftsMediaData() }
    }

    companion object {

        /**
         * From Q onward, no runtime permission is requested, so the array is empty and only the
         * platform's own access rules apply.
         */
        val REQUIRED_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf<String>()
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, // for OS <= 28
            )
        }

        /**
         * Reads videos from the shared-media folder named after the app_name string; a null result
         * becomes an empty list.
         */
        private fun DraftsViewModel.readDraftsMediaData() =
            FileUtils.readVideosFromSharedMedia(
                getApplication(),
                videoDirName = R.string.app_name.stringRes(getApplication())
            ).orEmpty()
    }
}
