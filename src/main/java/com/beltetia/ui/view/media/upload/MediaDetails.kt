/*
 * Describes a media entry: id, type, optional duration, and loading its image into an ImageView.
 */
package com.beltetia.ui.view.media.upload

import android.widget.ImageView
import com.beltetia.domain.models.media.MediaItem

interface MediaDetails {
    val id: String
    val type: MediaItem.Type
    fun loadImage(imageView: ImageView, onReady: (() -> Unit)? = null)

    val durationSeconds: Long?
}
