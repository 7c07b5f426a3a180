/*
 * Launches the system picker for images or videos and turns its result into a list of content
 * URIs. pickMedia clears an app-open tracking flag. If a type is given it goes straight to the
 * image or video picker; otherwise it shows a dialog so the user can choose one. Each pick intent
 * goes through a launcher that registerCallback must have made beforehand. That launcher routes
 * results to onActivityResult, which takes URIs from ClipData for multiple picks or from the
 * intent's data for a single pick. If no activity can handle the pick intent, onError gets a
 * RuntimeException instead.
 */
package com.beltetia.ui.view.media.upload

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.ui.Constants
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handleAndDisplay

object MediaPickerDialog {

    fun pickMedia(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        allowMultiple: Boolean = false,
        mediaType: MediaItem.Type? = null,
        onCancel: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The flag is set before any dialog or picker is shown, so it is off whether the picker
        // launches directly or the dialog is cancelled; nothing here sets it back to true.
        Constants.APP_OPEN_TRACKING_ENABLED = false

        showTypePicker(context, launcher, allowMultiple, mediaType, onCancel, onError)
    }

    private fun showTypePicker(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        allowMultiple: Boolean,
        mediaType: MediaItem.Type?,
        onCancel: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Video is the first entry and image is appended after the when, so the dialog lists
        // video, then image.
        val optionsList = mutableListOf(UiApp.getLocalizedString(R.string.utility_video))
        // A given IMAGE or VIDEO type skips the dialog, and onCancel is never called on that path;
        // any other value, including null, falls through to the chooser.
        when (mediaType) {
            MediaItem.Type.IMAGE -> {
                pickImage(
                    context = context,
                    launcher = launcher,
                    allowMultiple = allowMultiple,
                    onError = onError
                )
                return
            }
            MediaItem.Type.VIDEO -> {
                pickVideo(
                    context = context,
                    launcher = launcher,
                    allowMultiple = allowMultiple,
                    onError = onError
                )
                return
            }
            else -> {}
        }
        optionsList.add(UiApp.getLocalizedString(R.string.utility_image))

        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.utility_select)
            setNegativeButton(R.string.utility_cancel) { dialog, _ ->
                dialog.cancel()
            }
            // The tapped entry is matched by its localized text, so the two labels must differ;
            // which indexes optionsList, e.g. which = 1 is the image entry.
            setItems(optionsList.toTypedArray()) { _, which ->
                if (optionsList[which] == UiApp.getLocalizedString(R.string.utility_image)) {
                    pickImage(
                        context = context,
                        launcher = launcher,
                        allowMultiple = allowMultiple,
                        onError = onError
                    )
                } else if (optionsList[which] == UiApp.getLocalizedString(R.string.utility_video)) {
                    pickVideo(
                        context = context,
                        launcher = launcher,
                        allowMultiple = allowMultiple,
                        onError = onError
                    )
                }
            }
            // Runs for the Cancel button, which calls dialog.cancel(), and for back or outside
            // taps; choosing an item only dismisses the dialog, so onCancel is not called then.
            setOnCancelListener {
                onCancel()
            }
            show()
        }
    }

    private fun pickVideo(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        allowMultiple: Boolean,
        onError: (Throwable) -> Unit
    ) {
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        ).apply {
            type = "video/*"
            // With EXTRA_ALLOW_MULTIPLE, pickers that support it return several items in ClipData,
            // which onActivityResult reads.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            // resolveActivity checks that some app handles this pick intent before launching it; a
            // null packageManager also counts as no handler and goes to onError.
            if (context.packageManager?.let { resolveActivity(it) } != null) {
                launcher.launch(this)
            } else {
                mediaHandleException(onError)
            }
        }
    }

    private fun pickImage(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        allowMultiple: Boolean,
        onError: (Throwable) -> Unit
    ) {
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            if (context.packageManager?.let { resolveActivity(it) } != null) {
                launcher.launch(this)
            } else {
                mediaHandleException(onError)
            }
        }
    }

    /**
     * Reports the missing handler through onError instead of throwing.
     */
    private fun mediaHandleException(onError: (Throwable) -> Unit) {
        RuntimeException("No activity to handle media intent").let(onError)
    }

    fun registerCallback(
        fragment: Fragment,
        pickedFileCallback: (List<Uri>, resultCode: Int, ClipData?) -> Unit
    ): ActivityResultLauncher<Intent> {
        // registerForActivityResult must run before the fragment is started; pickMedia takes the
        // returned launcher.
        return fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { rawActivityResult: ActivityResult ->
            onActivityResult(pickedFileCallback).invoke(rawActivityResult)
        }
    }

    fun registerCallback(
        activity: AppCompatActivity,
        pickedFileCallback: (List<Uri>, resultCode: Int, ClipData?) -> Unit
    ): ActivityResultLauncher<Intent> {
        return activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { rawActivityResult: ActivityResult ->
            onActivityResult(pickedFileCallback).invoke(rawActivityResult)
        }
    }

    /**
     * resultCode is passed through unchecked, so a cancelled pick with no data intent reaches the
     * callback as an empty list with that code.
     */
    private fun onActivityResult(
        pickedFileCallback: (List<Uri>, resultCode: Int, ClipData?) -> Unit
    ): (ActivityResult) -> Unit = { rawActivityResult: ActivityResult ->
        val resultCode = rawActivityResult.resultCode
        val intent: Intent? = rawActivityResult.data

        try {
            val uris: MutableList<Uri> = ArrayList()
            val clipData: ClipData? = intent?.clipData
            // Multiple picks come back in ClipData; items without a URI are skipped, e.g. three
            // items with one null URI give two URIs.
            if (clipData != null) {
                val count: Int = clipData.itemCount
                for (i in 0 until count) {
                    val uri: Uri? = clipData.getItemAt(i).uri
                    if (uri != null) {
                        uris.add(uri)
                    }
                }
            } else {
                // A single pick carries its URI in data; a null intent leaves the list empty.
                intent?.data?.let { uris.add(it) }
            }
            pickedFileCallback.invoke(
                uris,
                resultCode,
                clipData
            )
        } catch (e: Exception) {
            // On any exception the callback gets an empty list and null ClipData, and the error
            // goes to handleAndDisplay.
            pickedFileCallback.invoke(listOf(), resultCode, null)
            e.handleAndDisplay()
        }
    }
}
