package com.beltetia.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.beltetia.lib.extension.android.ratio
import com.beltetia.lib.extension.android.visibleGone

@JvmOverloads
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholderImageResource: Int? = null,
    circleTransform: Boolean = false,
    allowCrossFade: Boolean = false,
    customSize: Size? = null,
    cache: DiskCacheStrategy? = null,
    onImageViewResourceReady: ((Drawable, ImageView) -> Unit)? = null
) {
    GlideUtil.loadImage(
        context,
        this,
        url,
        placeholderImageResource,
        circleTransform,
        allowCrossFade,
        customSize,
        cache,
        onImageViewResourceReady = onImageViewResourceReady
    )
}

@JvmOverloads
fun ImageView.loadImageOrGone(
    url: String?,
    @DrawableRes placeholderImageResource: Int? = null,
    circleTransform: Boolean = false,
    allowCrossFade: Boolean = false,
    customSize: Size? = null,
    cache: DiskCacheStrategy? = null,
    onImageViewResourceReady: ((Drawable, ImageView) -> Unit)? = null
) {
    loadImage(url, placeholderImageResource, circleTransform, allowCrossFade, customSize, cache, onImageViewResourceReady)
    // Visibility follows the same url that was passed to loadImage.
    visibleGone(url)
}

fun ImageView.loadThumbnail(uri: Uri, onReady: (() -> Unit)? = null) {
    Glide.with(this)
        .asDrawable()
        .load(uri)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Runs before the scale type changes, on every successful load, whatever the data
                // source.
                onReady?.invoke()
                resource?.let {
                    updateImageScaleType(it, this@loadThumbnail)
                }

                // Returning false lets Glide still put the drawable into this ImageView; true
                // would mean the listener had set it itself.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // Returning false leaves failure handling to Glide, so its usual error behaviour
                // still applies.
                return false
            }
        })
        .into(this)
}

fun updateImageScaleType(drawable: Drawable, imageView: ImageView) {
    // A ratio of exactly 1 (square) takes the CENTER_INSIDE branch.
    imageView.scaleType = if (drawable.ratio > 1) {
        // wider than tall
        ImageView.ScaleType.CENTER_CROP
    } else {
        // more tall than wide
        ImageView.ScaleType.CENTER_INSIDE
    }
}

fun String.loadImage(
    context: Context,
    @DrawableRes placeholderImageResource: Int? = null,
    circleTransform: Boolean = false,
    allowCrossFade: Boolean = false,
    customSize: Size? = null,
    cache: DiskCacheStrategy? = null,
    onResourceReady: (Drawable) -> Unit
) {
    // With no target, the image reaches the caller only through onResourceReady, so the view
    // callback is passed as null.
    GlideUtil.loadImage(
        context,
        target = null,
        url = this,
        placeholderImageResource = placeholderImageResource,
        circleTransform = circleTransform,
        allowCrossFade = allowCrossFade,
        customSize = customSize,
        cache = cache,
        onImageViewResourceReady = null,
        onResourceReady = onResourceReady
    )
}
