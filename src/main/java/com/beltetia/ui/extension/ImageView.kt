/*
 * Loads images into ImageViews with Glide, optionally resizing and compressing the URL to fit the
 * screen first. load is the shared path: a null URL clears the view, and otherwise a custom
 * request or the plain URL is styled and loaded. The loadFitToScreen variants pick a target width,
 * build a resized, compressed URI and pass it to load as a custom request.
 */
package com.beltetia.ui.extension

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.beltetia.controllers.ScreenParameters
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.util.Thumbnailer

import kotlin.math.min

/**
 * Default styling: a cross-fade, plus a thumbnail at 0.2 of the full size shown while the full
 * image loads.
 */
private fun applyDefaultRequestBuilder(requestBuilder: RequestBuilder<Drawable?>): RequestBuilder<Drawable?> =
    requestBuilder
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)

/**
 * A customRequest returning null falls back to loading the URL directly. A customBuilder replaces
 * the default styling entirely, and if it returns null nothing is loaded.
 */
fun ImageView.load(
    imageUrl: String?,
    customRequest: ((String, RequestManager) -> RequestBuilder<Drawable?>?)? = null,
    customBuilder: ((RequestBuilder<Drawable?>) -> RequestBuilder<Drawable?>?)? = null
) {
    if (imageUrl == null) {
        Glide.with(context).clear(this)
        return
    }

    val requestManager = Glide.with(this.context)
    val requestBuilder =
        customRequest?.invoke(imageUrl, requestManager) ?: requestManager.load(imageUrl)

    val requestBuilderWithStyles =
        if (customBuilder != null) customBuilder(requestBuilder) else applyDefaultRequestBuilder(requestBuilder)

    requestBuilderWithStyles?.into(this)
}

fun ImageView.loadFitToScreen(
    imageUrl: String?,
    width: Int?,
    height: Int?,
    customBuilder: ((RequestBuilder<Drawable?>) -> RequestBuilder<Drawable?>?)? = null
) {
    // Null dimensions count as 1. A taller-than-wide image (ratio above 1) uses the screen width;
    // otherwise the height is ratio times the screen height. For 1000×500 on a 2000-pixel-high
    // screen, the ratio is 0.5 and the result is 1000, so the width is min(1000, 1000) = 1000.
    val ratio = (height ?: 1) / (width ?: 1).toFloat()
    val imageViewHeight =
        if (ratio > 1) ScreenParameters.screenWidth /* square */
        else ratio * ScreenParameters.screenHeight
    val newWidth = min(imageViewHeight.toInt(), width ?: imageViewHeight.toInt())

    loadFitToScreen(imageUrl, newWidth, customBuilder)
}

fun ImageView.loadFitToScreen(
    imageUrl: String?,
    width: Int,
    customBuilder: ((RequestBuilder<Drawable?>) -> RequestBuilder<Drawable?>?)? = null
) {
    val imageUri = imageUrl?.let(Uri::parse)
    // The positional flags go to Thumbnailer unchanged; a null URI or a failed resize yields null
    // here.
    val resizedImageUri = Thumbnailer.resizeImageUri(imageUri, width, null, false, false, true)
    // Apply compression to the resized image, or to the original one if it could not be resized
    val finalUri = ImgixHelper.applyCompression(resizedImageUri ?: imageUri)

    // imageUrl is still passed so a null URL clears the view, but the custom request ignores it
    // and loads finalUri.
    this.load(
        imageUrl,
        customRequest = { _, requestManager -> requestManager.load(finalUri) },
        customBuilder = customBuilder
    )
}

fun ImageView.clear() {
    // An IllegalArgumentException from Glide is ignored, so this call never throws it.
    try { Glide.with(this).clear(this) } catch (e: IllegalArgumentException) { }
}

fun ImageView.loadFitToScreenWidth(imageUrl: String?) {
    loadFitToScreen(imageUrl, width = ScreenParameters.screenWidth)
}
