/*
 * Renders a coach's player selection into a view, captures that view as a bitmap after a delay,
 * and then either saves the image to the device gallery or hands it to a share sheet. Callers
 * launch it through start or startForResult, which pack the parcelable view object and a
 * local-save flag into intent extras that the delegated extension properties read back. onCreate
 * binds the view and posts the capture, and the capture picks a path from the flag. The save path
 * may first ask for storage permission and resume in onRequestPermissionsResult, while the share
 * path ends in onActivityResult.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.beltetia.controllers.KeyboardController
import com.beltetia.data.util.ErrorHandler
import com.beltetia.lib.android.ActivityPermissionResults
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.util.FileUtils
import com.beltetia.lib.util.data.IntentExtraBoolean
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.utils.TToast

/**
 * The layout handed to BaseActivity must contain coach_player_share_selection_view, because it is
 * looked up in onCreate.
 */
class ShareCoachPlayerSelectionActivity : BaseActivity(R.layout.activity_share_coach_player_selection) {

    // Object
    // -------------------------------------------------------------------------------------------
    companion object {

        /**
         * Matched in onActivityResult, and it must differ from the storage permission code.
         */
        const val SHARE_REQ_CODE = 3232
        /**
         * Matched in onRequestPermissionsResult to resume a save that was waiting for permission.
         */
        const val WRITE_EXTERNAL_STORAGE_REQ_CODE = 4232

        // Below Android 10 saving to the gallery requires the write permission
        val REQUIRED_PERMISSIONS: Array<String>? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // Null means no permission is needed, so requestWriteStoragePermission returns true
            // and the save happens at once.
            null
        }

        /**
         * The loading toast is shown even when context is null, in which case nothing is launched.
         */
        fun start(context: Context?, shareMatchViewObject: CoachPlayerShareSelectionView.ShareMatchViewObject, isLocalSave: Boolean) {
            TToast.execute(App.getContext(), R.string.utility_loading)
            context?.startActivity(getIntent(context, shareMatchViewObject, isLocalSave))
        }

        fun startForResult(activity: Activity, shareMatchViewObject: CoachPlayerShareSelectionView.ShareMatchViewObject, isLocalSave: Boolean, requestCode: Int) {
            activity.startActivityForResult(getIntent(activity, shareMatchViewObject, isLocalSave), requestCode)
        }

        /**
         * The "type" and EXTRA_STREAM keys must match the delegates below, or the extras read back
         * as null.
         */
        private fun getIntent(context: Context, shareMatchViewObject: CoachPlayerShareSelectionView.ShareMatchViewObject, isLocalSave: Boolean): Intent {
            val intent = Intent(context, ShareCoachPlayerSelectionActivity::class.java)
            intent.putExtra(Intent.EXTRA_STREAM, shareMatchViewObject)
            intent.putExtra("type", isLocalSave)
            return intent
        }

        var Intent.shareMatchObject: CoachPlayerShareSelectionView.ShareMatchViewObject?
                by IntentExtraParcelable(Intent.EXTRA_STREAM)

        /**
         * Nullable because the extra may be absent, and takeScreenshot treats null the same as
         * false, which means share.
         */
        var Intent.isSaveLocally: Boolean?
                by IntentExtraBoolean("type")
    }

    // Variable
    // -------------------------------------------------------------------------------------------

    private lateinit var viewToShare: View
    /**
     * Assigned before any permission request, but unset after recreation until the new capture runs.
     */
    private lateinit var bitmap: Bitmap
    private val handler = Handler()
    private val screenshotRunnable = Runnable { takeScreenshot() }

    // Lifecycle
    // -------------------------------------------------------------------------------------------
    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing the view is left unbound and still gets captured.
        viewToShare = shareCoachPlayerShareSelectionView()
        // Give the view time to lay out before capturing it
        handler.postDelayed(screenshotRunnable, 1600)
    }

    override fun onDestroy() {
        // Drops a capture that is still pending, so it never touches views or calls finish on a
        // destroyed activity.
        handler.removeCallbacks(screenshotRunnable)
        super.onDestroy()
    }
    //endregion

    // ActivityResult
    // -------------------------------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, so any return from the share sheet, whether sent or
        // cancelled, ends the flow.
        if (requestCode == SHARE_REQ_CODE) {
            KeyboardController.hideKeyboard(this)
            Tracker.coachPlayerListSharingFinished("Share sheet", intent.shareMatchObject?.coachSelectionType)
            Tracker.coachPlayerListFlowDone()
            finish()
        }
    }

    // View binding
    // -------------------------------------------------------------------------------------------

    private fun shareCoachPlayerShareSelectionView(): View {
        val shareView = findViewById<CoachPlayerShareSelectionView>(R.id.coach_player_share_selection_view)
        intent.shareMatchObject?.let {
            shareView.bind(it)
        }
        return shareView
    }

    // Permission methods
    // -------------------------------------------------------------------------------------------
    private fun requestWriteStoragePermission(): Boolean {
        val permissions = REQUIRED_PERMISSIONS
        if (permissions != null) {
            // takeScreenshot saves immediately only when this returns true; otherwise saving waits
            // for onRequestPermissionsResult.
            val shouldRequest = ActivityPermissionResults.checkAndRequestPermissions(
                this, WRITE_EXTERNAL_STORAGE_REQ_CODE, permissions
            )
            return shouldRequest
        } else {
            return true
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            WRITE_EXTERNAL_STORAGE_REQ_CODE -> { // If request is cancelled, the result arrays are empty.
                // Only one permission is requested, so only the first result is checked, and an
                // empty array from a cancelled request counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After recreation the pending capture saves once it runs.
                    if (::bitmap.isInitialized) {
                        // Skipped when a recreated activity has not captured yet, because that
                        // capture then runs its own permission check and save.
                        saveToLocalStorage(bitmap)
                    }
                } else {
                    TToast.executeShort(this, App.getLocalizedString(R.string.error_unknown_message))
                    finish()
                }
            }
        }
    }

    // TakeScreenshot
    // -------------------------------------------------------------------------------------------
    private fun takeScreenshot() {
        // The drawing cache must be on for drawingCache to hold content, and createBitmap copies
        // it so the cache can be switched off again.
        viewToShare.isDrawingCacheEnabled = true
        try {
            bitmap = Bitmap.createBitmap(viewToShare.drawingCache)
        } catch (e: Exception) {
            // Any exception from the copy is reported, and the cache is turned off before the
            // activity ends.
            ErrorHandler.handleError(e, true, true)
            viewToShare.isDrawingCacheEnabled = false
            finish()
            return
        }
        viewToShare.isDrawingCacheEnabled = false

        // Compared with true because the extra is nullable, so a missing flag falls through to
        // sharing.
        if (intent.isSaveLocally == true) {
            if (requestWriteStoragePermission()) {
                saveToLocalStorage(bitmap)
            }
        } else {
            // Writes the image under the name "player_selection" and gets a uri back for sharing.
            val uri = FileUtils.saveBitmap(this, bitmap, "player_selection")
            if (uri != null) {
                // The activity stays open until the share sheet returns through onActivityResult.
                ShareUtils.shareImageFile(this, uri, SHARE_REQ_CODE, "", null)
            } else {
                TToast.executeShort(this, R.string.error_unknown_message)
                finish()
            }
        }

    }

    private fun saveToLocalStorage(bitmap: Bitmap?) {
        // Starts as true so that every path that does not reach a successful gallery save shows
        // the error toast and finishes.
        var errorSaving = true
        if (bitmap != null) {
            // With matchTag "M1", type "X" and time 12345 this gives "M1_X_12345", and a missing
            // object gives "null_null_12345".
            val imageName = "${intent.shareMatchObject?.matchTag}_${intent.shareMatchObject?.coachSelectionType}_${System.currentTimeMillis()}"
            // The gallery album is named after the app_name string resource.
            val savedUri = FileUtils.saveBitmapToGallery(this, bitmap, R.string.app_name.stringRes(this), imageName)
            if (savedUri != null) {
                errorSaving = false
                R.string.utility_saved.stringRes(this).toast(this)

                Tracker.coachPlayerListSharingFinished("Saved", intent.shareMatchObject?.coachSelectionType)
                finish()
            }
        }
        if(errorSaving) {
            TToast.executeShort(this, R.string.error_unknown_message)
            finish()
        }

    }

}
