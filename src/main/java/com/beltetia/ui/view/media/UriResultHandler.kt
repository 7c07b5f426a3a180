/*
 * Routes a uri result: a uri becomes an upload item for the fragment, while a null uri navigates
 * back.
 */
package com.beltetia.ui.view.media

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import com.beltetia.ui.extension.Toast

class UriResultHandler(
    private val params: Parcelable,
    private val fragment: MediaUploadFragment,
) : (Uri?, Int) -> Unit {
    override fun invoke(uri: Uri?, reason: Int) {
        if (uri != null) {
            fragment.apply {
                // The cast throws ClassCastException unless params is MediaUploadParams.None.
                initMediaUri((params as MediaUploadParams.None).toUriItem(uri))
            }
        } else {
            // A successful result without a uri is treated as an error
            if (reason == Activity.RESULT_OK) {
                Toast.unknownError()
            }

            // Runs for every null uri, so a cancelled result also goes back, just without the
            // toast.
            fragment.navigator.onBack(fragment)
        }
    }
}
