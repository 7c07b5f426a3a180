/*
 * Starts the system picker for an image or video from external MediaStore content. When the type
 * is known it goes straight to the picker; otherwise a dialog asks the user first. Picks are
 * started with startActivityForResult, so results reach the caller only through a callback
 * registered under the same request code. A missing context or a missing handling app goes to
 * onError.
 */
package com.beltetia.ui.view.media

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.android.ActivityResults
import com.beltetia.ui.Constants
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handleAndDisplay

object MediaPickerDialog {

    /**
     * Matches the dialog click-listener signature so it can serve as a button handler. Calling
     * cancel, unlike dismiss, also fires the OnCancelListener, so the Cancel button reaches
     * onCancel.
     */
    private fun dismissOnCancel(dialog: DialogInterface, i: Int) {
        dialog.cancel()
    }

    /**
     * Reports the failure to the caller instead of throwing.
     */
    private fun mediaHandleException(onError: (Throwable) -> Unit) {
        onError(RuntimeException("No activity to handle media intent"))
    }

    private fun pickImage(
        fragment: Fragment,
        codePick: Int,
        onError: (Throwable) -> Unit
    ) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Without a resolvable activity, startActivityForResult would throw
        // ActivityNotFoundException. A detached fragment has no context, and both cases go to
        // onError.
        if (fragment.context != null && intent.resolveActivity(fragment.context!!.packageManager) != null) {
            fragment.startActivityForResult(intent, codePick)
        } else {
            mediaHandleException(onError)
        }
    }

    private fun pickVideo(
        fragment: Fragment,
        codePick: Int,
        onError: (Throwable) -> Unit
    ) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        if (fragment.context != null && intent.resolveActivity(fragment.context!!.packageManager) != null) {
            fragment.startActivityForResult(intent, codePick)
        } else {
            mediaHandleException(onError)
        }
    }

    private fun showTypePicker(
        fragment: Fragment,
        codePick: Int,
        mediaType: MediaItem.Type?,
        onCancel: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val options: MutableList<CharSequence> = ArrayList()

        // a given media type skips the type picker
        when (mediaType) {
            MediaItem.Type.VIDEO -> {
                pickVideo(fragment, codePick, onError)
                return
            }
            MediaItem.Type.IMAGE -> {
                pickImage(fragment, codePick, onError)
                return
            }
            else -> {}
        }

        options.add(UiApp.getLocalizedString(R.string.utility_video))

        options.add(UiApp.getLocalizedString(R.string.utility_image))

        val builder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogThemeLight)
        builder.setTitle(R.string.utility_select)
        builder.setNegativeButton(R.string.utility_cancel, ::dismissOnCancel)
        // Matches the chosen label rather than the index, so the order the options are added in
        // doesn't matter. Item 0 is the video label and leads to pickVideo.
        builder.setItems(options.toTypedArray()) { _, item ->
            when {
                options[item] == UiApp.getLocalizedString(R.string.utility_image) -> {
                    pickImage(fragment, codePick, onError)
                }
                options[item] == UiApp.getLocalizedString(R.string.utility_video) -> {
                    pickVideo(fragment, codePick, onError)
                }
            }
        }
        // Fires on back press or the Cancel button. Picking an item closes the dialog without
        // cancelling, so onCancel is not called then.
        builder.setOnCancelListener { onCancel() }
        builder.show()
    }

    fun pickMedia(
        fragment: Fragment,
        codePick: Int,
        mediaType: MediaItem.Type? = null,
        onCancel: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Clears the global app-open tracking flag before the picker opens; nothing here sets it
        // back.
        Constants.APP_OPEN_TRACKING_ENABLED = false
        showTypePicker(fragment, codePick, mediaType, onCancel, onError)
    }

    fun registerCallback(
        activityResults: ActivityResults,
        codePick: Int,
        pickedFileCallback: (mediaUri: Uri?, resultCode: Int) -> Unit
    ) {
        activityResults.registerActivityResultCallback(codePick) { code, resultCode, data ->
            if (code == codePick) {
                try {
                    // data is null when no intent comes back. Exceptions thrown by the callback
                    // are displayed rather than propagated.
                    pickedFileCallback(data?.data, resultCode)
                } catch (e: Exception) {
                    e.handleAndDisplay()
                }
            }
        }
    }
}
