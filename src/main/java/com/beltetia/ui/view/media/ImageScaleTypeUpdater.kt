/*
 * Passes a drawable and an ImageView, in that argument order, to the fragment's
 * updateImageScaleType method.
 */
package com.beltetia.ui.view.media

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageScaleTypeUpdater(
    private val fragment: MediaUploadFragment,
) : (Drawable, ImageView) -> Unit {
    override fun invoke(drawable: Drawable, imageView: ImageView) {
        fragment.updateImageScaleType(drawable, imageView)
    }
}
