/*
 * Media details for an image URI, with a fixed IMAGE type and no duration because stills have
 * none.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import com.beltetia.domain.models.media.MediaItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class UriImageDetails(
    override val uri: Uri
): UriMediaDetails(uri) {
    override val durationSeconds: Long? = null

    override val type: MediaItem.Type get() = MediaItem.Type.IMAGE
}
