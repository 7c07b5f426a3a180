/*
 * Lets the user pick a gallery image, crop it to a circle and upload it as the profile picture.
 * onCreate opens the picker. On API 28 the picked file is uploaded directly without cropping;
 * otherwise it loads into the crop view. The done menu item saves the crop to a cache file, whose
 * uri comes back through onCropImageComplete and goes to the presenter. The presenter reports
 * through the ProfileImageCropView callbacks, which finish the activity on success or show an
 * error dialog. Dismissing that dialog recreates the activity with a saved flag, so the picker
 * opens again.
 */
package com.beltetia.beltetia.views.media

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.theartofdev.edmodo.cropper.CropImageView
import com.beltetia.data.Analytics
import com.beltetia.data.UserCache
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.analytics.TrackingEvent
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.fileFromMedia
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.util.FileUtils
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.customization.TintController
import com.beltetia.beltetia.utils.extensions.isEven
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.data.util.extensions.asTrackableProperty
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import kotlinx.android.synthetic.main.activity_profile_image_crop.*
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.collections.mutableListOf

class ProfileImageCropActivity : BaseMvpFragmentActivity<ProfileImageCropView, ProfileImageCropPresenter>(),
    ProfileImageCropView, CropImageView.OnCropImageCompleteListener {

    private var menu: Menu? = null
    /**
     * Chooses whether getFileMethod2 or getFileMethod1 resolves the picked file in compat mode.
     * uploadFailed reports it as version 2 or 1.
     */
    private var useNewFileLoadMethod = true

    private var progressDialog: ProgressDialog? = null
    private var errorDialog: AlertDialog? = null
    /**
     * Set only when the error dialog is dismissed. onSaveInstanceState stores it, so the recreated
     * activity reopens the picker.
     */
    private var reopenPicker = false

    override fun getLayoutRes(): Int = R.layout.activity_profile_image_crop

    // region LIFE CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Splits users by the parity of their slug's hash code: a hash of 4 gives true and 7 gives
        // false. With no current user or slug it defaults to true.
        useNewFileLoadMethod = UserCache.getCurrentUser()?.slug?.hashCode()?.isEven() ?: true

        Tracker.profilePictureFlowStarted(ViewOrigin.PROFILE)

        // In compat mode the crop view and toolbar are hidden and no crop listener is set, because
        // onActivityResult uploads the picked file uncropped.
        if (compatMode) {
            crop_view.invisible()
            toolbar.invisible()
        } else {
            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

            TintController.tintDrawable(toolbar.navigationIcon)
            // A fixed 1:1 ratio keeps the crop square, so the oval shape set below is a circle.
            // The view refuses crop results smaller than 250×250.
            crop_view.setFixedAspectRatio(true)
            crop_view.setAspectRatio(1, 1)

            supportActionBar?.setTitle(R.string.profile_image_crop_title)
            toolbar.setTitle(R.string.profile_image_crop_title)

            crop_view.cropShape = CropImageView.CropShape.OVAL
            crop_view.isAutoZoomEnabled = true
            crop_view.setShowCropOverlay(true)
            crop_view.setShowProgressBar(true)
            crop_view.setMultiTouchEnabled(false)
            crop_view.setGuidelines(CropImageView.Guidelines.ON_TOUCH)
            crop_view.maxZoom = 2
            crop_view.setMinCropResultSize(250, 250)

            crop_view.setOnCropImageCompleteListener(this)
        }

        // The picker opens on the first creation and on the recreate after the error dialog, so
        // the flow restarts from picking.
        if (savedInstanceState == null || savedInstanceState.getBoolean(KEY_REOPEN_PICKER)) {
            tryOpenImagePicker()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is normally false, so a recreate for other reasons, such as rotation, does not
        // reopen the picker over a crop in progress.
        outState.putBoolean(KEY_REOPEN_PICKER, reopenPicker)
    }

    override fun onDestroy() {
        // Dismissing here stops a progress dialog that is still showing from outliving the
        // activity's window when it is destroyed mid-upload.
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * openImagePicker throws when no app handles the pick intent. The error is displayed and the
     * activity closes, since there is nothing to crop.
     */
    private fun tryOpenImagePicker() = try {
        openImagePicker()
    } catch (e: Exception) {
        e.handleAndDisplay()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {

        if (requestCode == PICK_IMAGE_REQUEST) {

            // Any result other than RESULT_OK, such as a cancelled picker, closes the activity.
            if (resultCode == RESULT_OK) {
                if (compatMode) {
                    TToast.execute(App.context, R.string.utility_saving)

                    try {
                        // getFileMethod2 supplies the file when then yields a value for the flag.
                        // Otherwise the elvis falls back to getFileMethod1. If both give null,
                        // file!! throws, and the catch below handles that like any other failure.
                        val file = useNewFileLoadMethod.then(resultIntent?.let { getFileMethod2(it) })
                            ?: resultIntent?.let { getFileMethod1(it) }

                        uploadImage(Uri.fromFile(file!!))
                    } catch (e: Exception) {
                        e.handleAndDisplay()
                        finish()
                    }
                } else {
                    // Loads asynchronously; the crop view shows its own progress bar meanwhile.
                    crop_view.setImageUriAsync(resultIntent?.data)
                }
            } else {
                finish()
            }

            // Returning here keeps the picker's result from reaching the base class.
            return
        }

        super.onActivityResult(requestCode, resultCode, resultIntent)
    }

    override fun createPresenter(): ProfileImageCropPresenter = ProfileImageCropPresenter()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_image_crop, menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done_cropping) {
            // A random UUID name gives every save a fresh cache file, so an earlier crop is not
            // overwritten.
            val file = File(App.context.cacheDir, UUID.randomUUID().toString())
            crop_view.saveCroppedImageAsync(
                Uri.fromFile(file),
                Bitmap.CompressFormat.JPEG,
                90
            )
            // The button stays disabled until the crop finishes, so repeated taps cannot start
            // several saves. onCropImageComplete and uploadFailed re-enable it.
            setDoneButtonEnabled(false)
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion LIFE CYCLE

    // region HELPERS
    private val compatMode
        get() = Build.VERSION.SDK_INT == Build.VERSION_CODES.P

    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog?.apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setMessage(getString(R.string.profile_image_uploading))
            // Neither back nor an outside touch closes it; only hideProgressDialog does.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showErrorDialog() {
        // Every dismissal, whether by OK, back or an outside tap, runs onErrorDialogDismissed,
        // which recreates the activity.
        errorDialog = AlertDialog.Builder(this@ProfileImageCropActivity)
            .setCancelable(true)
            .setMessage(R.string.profile_image_general_error)
            .setNeutralButton(R.string.utility_ok, null)
            .setOnDismissListener { di ->
                onErrorDialogDismissed(this, di)
            }
            .create()
        errorDialog?.show()
    }

    private fun getFileMethod1(intent: Intent): File? {
        // Yields a File only when the intent has data and FileUtils.getPath2 returns a path for
        // it; otherwise it yields null.
        return intent.data?.let { uri ->
            FileUtils.getPath2(this, uri)?.let { File(it) }
        }
    }

    /**
     * Returns null when the intent carries no data uri.
     */
    private fun getFileMethod2(intent: Intent): File? = intent.data?.fileFromMedia(this)

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivityForResult(intent, PICK_IMAGE_REQUEST)
        } else {
            throw RuntimeException("No activity to pick image")
        }
    }
    // endregion HELPERS

    // region CROP CALLBACKS
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        // A null uri means the crop could not be saved, so the error dialog is shown instead of
        // uploading.
        val uri: Uri? = result.uri
        if (uri != null) {
            uploadImage(uri)
        } else {
            showErrorDialog()
            setDoneButtonEnabled(true)
        }
    }
    // endregion CROP CALLBACKS

    // region UPLOAD
    private fun uploadImage(result: Uri) {
        // Both the crop path and the compat path reach the upload through here.
        presenter.uploadImage(result)
        showProgressDialog()
    }

    override fun uploadStarted() {
        setDoneButtonEnabled(false)
    }

    override fun uploadProgressUpdated(percent: Int) {
        // Progress is only logged; the spinner dialog shows no percentage.
        TLog.d("uploadProgressUpdated(): " + String.format(Locale.getDefault(), "%d", percent))
    }

    override fun uploadCompleted() {
        hideProgressDialog()

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun uploadFailed(e: Throwable) {
        // Maps the flag to a number for tracking: true gives 2, and anything else falls to 1 via
        // the elvis.
        val fileLoadMethodVersion = useNewFileLoadMethod.then(2) ?: 1

        hideProgressDialog()

        Tracker.mediaUploadFailed(e, fileLoadMethodVersion, ViewOrigin.UPLOAD_PROFILE_PICTURE, MediaItem.Type.IMAGE)
        Analytics.dropBreadCrumbToCrashlytics(
            TrackingEvent(
                "Image upload failed. fileLoadMethodVersion: $fileLoadMethodVersion",
                mutableListOf(e.asTrackableProperty())
            )
        )

        hideProgressDialog()
        showErrorDialog()
        setDoneButtonEnabled(true)
    }

    override fun setDoneButtonEnabled(enabled: Boolean) {
        menu?.let { menu ->
            for (index in 0 until menu.size()) {
                val menuItem = menu.getItem(index)
                if (menuItem != null && menuItem.itemId == R.id.action_done_cropping) {
                    menuItem.isEnabled = enabled
                }
            }
        }
    }

    companion object {
        /**
         * Request code that lets onActivityResult recognise the picker's result.
         */
        private const val PICK_IMAGE_REQUEST = 9001
        private const val KEY_REOPEN_PICKER = "reopen_picker"

        fun createIntent(context: Context): Intent {
            return Intent(context, ProfileImageCropActivity::class.java)
        }

        /**
         * Setting reopenPicker before recreate lets onSaveInstanceState store it for the next
         * onCreate.
         */
        private fun onErrorDialogDismissed(activity: ProfileImageCropActivity, di: DialogInterface) {
            activity.reopenPicker = true
            activity.recreate()
        }

    }
    // endregion UPLOAD
}
