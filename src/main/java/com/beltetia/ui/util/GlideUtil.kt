/*
 * Loads images with Glide either into an ImageView or into a callback that receives the drawable.
 * Every entry point except loadThumbnail funnels into GlideUtil.loadImage, which skips work for a
 * destroyed activity, derives an optional fixed size, then layers placeholder, circle crop,
 * cross-fade, disk cache strategy and listeners onto one request. loadThumbnail builds its own
 * request and adjusts the view's scale type through updateImageScaleType once the drawable
 * arrives.
 */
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
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.glide.CropCircleTransform
import com.beltetia.lib.extension.android.ratio
import com.beltetia.lib.extension.android.visibleGone

internal object GlideUtil {
    internal fun loadImage(
        context: Context,
        imageView: ImageView?,
        url: String?,
        @DrawableRes placeholderImageResource: Int? = null,
        circleTransform: Boolean = false,
        allowCrossFade: Boolean = false,
        customSize: Size? = null,
        cache: DiskCacheStrategy? = null,
        onImageViewResourceReady: ((Drawable, ImageView) -> Unit)? = null,
        onResourceReady: ((Drawable) -> Unit)? = null
    ) {
        // Nothing is requested when the context's activity is already destroyed, since Glide
        // cannot start a request for it; when no activity is found the load goes ahead.
        if (context.getActivity()?.isDestroyed == true) return

        val uri = if (url != null) Uri.parse(url) else null
        var builder = Glide.with(context)
            .load(uri)

        var requestOptions = RequestOptions()

        // Size comes from customSize, otherwise from the url's "w" and "h" query parameters
        val width = if (customSize != null) {
            customSize.width
        } else uri?.getQueryParameter("w")?.toInt()

        val height = if (customSize != null) {
            customSize.height
        } else {
            uri?.getQueryParameter("h")?.toInt()
        }

        // Both sizes must be known for the override; with only ?w=300, or a null url and no
        // customSize, Glide's default sizing is kept. Example: ?w=300&h=200 with no customSize
        // overrides to 300 by 200, and a non-numeric w or h makes toInt throw.
        if (width != null && height != null) {
            requestOptions = requestOptions.override(width, height)
        }

        placeholderImageResource?.let {
            requestOptions = requestOptions.placeholder(it)
        }
        builder = builder.apply(requestOptions)

        if (circleTransform) {
            // Applied as a second options set after the size and placeholder options, so the
            // circle crop is added on top of them.
            builder = builder.apply(RequestOptions.bitmapTransform(CropCircleTransform(context, 0)))
        }

        if (allowCrossFade && url != null) {
            builder = builder.transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build()
                )
            )
        }

        // A non-null argument selects that caching strategy; null keeps Glide's default strategy.
        if (cache != null) {
            builder = builder.diskCacheStrategy(cache)
        }

        if (imageView != null) {
            if (onImageViewResourceReady != null) {
                builder.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onImageViewResourceReady(resource, imageView)
                        // Returning false lets Glide still set the drawable into the ImageView
                        // after this callback runs.
                        return false
                    }

                })
            }
            builder.into(imageView)
        } else {
            // With no view the drawable goes only to onResourceReady; when that is null the loaded
            // image is dropped.
            builder.into(object : CustomTarget<Drawable>() {
                // Nothing from onResourceReady is held here, so there is nothing to release when
                // the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    onResourceReady?.invoke(resource)
                }
            })
        }
    }
}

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
    // onImageViewResourceReady is passed by name and onResourceReady is left null, so only the
    // view-aware callback can fire.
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
    // Visibility is handed to visibleGone with the same url after the load request has been
    // started.
    visibleGone(url)
}

fun ImageView.loadThumbnail(uri: Uri, onReady: (() -> Unit)? = null) {
    // Unlike loadImage, the request is tied to the view through Glide.with(this), caches only the
    // decoded resource on disk, and always cross-fades.
    Glide.with(this)
        .asDrawable()
        .load(uri)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // onReady fires before the scale type is set; returning false below lets Glide
                // then place the drawable in the view.
                onReady?.invoke()
                updateImageScaleType(resource, this@loadThumbnail)

                return false
            }

            // Failures are not reported to onReady; Glide handles them as usual.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                return false
            }
        })
        .into(this)
}

fun updateImageScaleType(drawable: Drawable, imageView: ImageView) {
    // A ratio of exactly 1 is not above 1, so square drawables take CENTER_INSIDE like taller
    // ones.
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
    // Runs with no ImageView, so GlideUtil loads into a CustomTarget and hands the drawable to
    // onResourceReady; the receiver string is parsed as the Uri to load.
    GlideUtil.loadImage(
        context,
        imageView = null,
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
