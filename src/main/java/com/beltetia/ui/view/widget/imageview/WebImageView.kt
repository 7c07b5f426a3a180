/*
 * A Glide-backed ImageView that loads a URL only once it knows its own size, rewrites the URL to
 * fit that size, and reports each load's outcome through onLoaded. loadImage records the URL and
 * measures the view; while the width is still 0 it parks the URL in pendingUrl, and onLayout
 * replays it once layout gives a size. setMeasuredSize feeds customWidth, customHeight and ratio,
 * which drive the resize parameters; the w/h query it yields becomes Glide's override size. The
 * setAs* methods store query params and placeholders that are read only by the next loadImage
 * call, so they must come first.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.ui.R
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.util.Thumbnailer
import com.beltetia.utils.TLog

open class WebImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    @get:JvmName("getUrl")
    var url: String? = null
        private set

    companion object {
        /**
         * Marks a pseudo-URL that names a drawable resource instead of a web address.
         */
        private const val PREFIX_URL_DRAWABLE_RES = "drawableResId:"

        const val THUMBNAIL_SIZE_MULTIPLIER = 0.2f

        /**
         * For example, resource id 123 becomes "drawableResId:123", which loadImage then shows
         * directly without Glide.
         */
        fun makeDrawableResIdUrl(@DrawableRes drawableResId: Int): String
                = "$PREFIX_URL_DRAWABLE_RES$drawableResId"

        /**
         * Returns null for ordinary URLs; for prefixed ones it sets the resource and returns its
         * id, or returns 0 without setting anything when the suffix is not an integer, and
         * loadImage stops on either non-null result.
         */
        fun checkDrawableResIdUrl(imageView: ImageView, url: String?): Int? {
            if (url != null && url.startsWith(PREFIX_URL_DRAWABLE_RES)) {
                val resId: Int? = url.removePrefix(PREFIX_URL_DRAWABLE_RES).toIntOrNull()
                if (resId == null) return 0
                imageView.setImageResource(resId)
                return resId
            }
            return null
        }
    }

    /**
     * Placeholder image id which is showed when no image is set yet or it's loading
     */
    var placeholderImageResource: Int = 0

    /**
     * When 0, loadImage copies the placeholder into it on the first load, and it keeps that value
     * afterwards.
     */
    var fallbackImageResource: Int = 0

    /**
     * Used as the Glide signature, so changing it makes the same URL a separate cache entry.
     */
    var customIdentifier: String? = null

    /**
     * Passed to Thumbnailer.resizeImageUri when URLs are resized.
     */
    var crop: Boolean = false

    /**
     * Fraction of the full size at which the thumbnail is loaded.
     */
    var thumbnailSizeMultiplier: Float = THUMBNAIL_SIZE_MULTIPLIER

    var loadScaledThumbnail: Boolean = true

    /**
     * Told the outcome of each load started by loadImage: true once the image is shown, false when
     * it fails.
     */
    var onLoaded: ((Boolean) -> Unit)? = null

    /**
     * Set by setImageUrlParams and merged into the URL before resizing.
     */
    private var extraQueryParams: Array<Pair<String, Any>>? = null

    /**
     * URL held while the width is unknown; onLayout replays it.
     */
    private var pendingUrl: String? = null

    /**
     * Last nonzero size seen; 0 means no size is known yet, which blocks loading while
     * delayLoadUntilSizeIsLargerThanZero is set.
     */
    var customWidth = 0
    var customHeight = 0
    /**
     * Subclasses override this to add a bitmap transformation to every request.
     */
    open val bitmapTransform: Transformation<Bitmap>? = null

    /**
     * Width divided by height, set from setMeasuredSize.
     */
    var ratio: Float = 1f
        set(value) {
            field = value
        }

    fun loadImage(url: String?, @DrawableRes placeHolder: Int) {
        placeholderImageResource = placeHolder
        loadImage(url)
    }

    /**
     * A null URL still goes through loadImage, and the view is hidden.
     */
    fun loadImageOrGone(url: String?) {
        loadImage(url)
        visibility = if (url != null) View.VISIBLE else View.GONE
    }

    var autoResizeUrls: Boolean = true

    /**
     * Cleared for good by the first load that gets past the size check, so later loads never wait.
     */
    var delayLoadUntilSizeIsLargerThanZero = true

    var allowCrossFade: Boolean = true

    init {
        init(attrs, defStyleAttr)
    }

    /**
     * Runs from the constructor, so a subclass override sees its own properties still
     * uninitialized.
     */
    @CallSuper
    open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }
        var typedArray: TypedArray? = null
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.WebImageView, defStyleAttr, 0)
        }

        if (typedArray != null) {
            // A missing attribute yields -1, which later code reads as no placeholder.
            if (placeholderImageResource == -1 || placeholderImageResource == 0) {
                placeholderImageResource = typedArray.getResourceId(
                    R.styleable.WebImageView_placeholderImageResource, -1)
            }
            loadScaledThumbnail = typedArray.getBoolean(
                R.styleable.WebImageView_loadScaledThumbnail, true)

            typedArray.recycle()

            if (placeholderImageResource != -1) {
                setImageResource(placeholderImageResource)
            }
        }
    }

    fun loadImageUri(uri: Uri?) {
        loadImage(uri?.toString())
    }

    /**
     * With customWidth 300, ratio 0.5 and CENTER_CROP the width passed is 600, so a cropped tall
     * view still gets enough pixels; without a known width the URI is returned unchanged.
     */
    open fun applyImageUrlCroppingAndResizeParams(originalUri: Uri): Uri? {
        if (autoResizeUrls && customWidth > 0) {
            val margins = if (scaleType == ImageView.ScaleType.CENTER_CROP && ratio < 1) {
                (customWidth / ratio).toInt()
            } else {
                customWidth
            }
            return Thumbnailer.resizeImageUri(Uri.parse(originalUri.toString()), margins, ratio, crop, false, true)
        }

        return Uri.parse(originalUri.toString())
    }

    fun loadImage(url: String?) {
        this.url = url

        // Without an Activity the URL is recorded but nothing loads.
        val activity = context.getActivity() ?: return

        // Glide cannot load into a destroyed Activity.
        if (activity.isDestroyed) {
            return
        }

        if (checkDrawableResIdUrl(this, url) != null) {
            pendingUrl = null
            return
        }

        // A RoundImageView with no placeholder gets a grey circle instead.
        if (placeholderImageResource == -1) {
            if (this is RoundImageView) {
                placeholderImageResource = R.drawable.shape_circle_background_grey
            }
        }

        // Measures against the current bounds; setMeasuredSize ignores zero results, so
        // customWidth may stay 0.
        if (customWidth <= 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            measure(widthSpec, heightSpec)
            setMeasuredSize(measuredWidth, measuredHeight)
        }

        // Still no size: park the URL until onLayout.
        if (delayLoadUntilSizeIsLargerThanZero && customWidth == 0) {
            pendingUrl = url
            return
        }

        delayLoadUntilSizeIsLargerThanZero = false

        // A null URL reaches Glide as a null model, which shows the fallback drawable.
        val originalUri: Uri? = if (url != null) Uri.parse(url) else null

        var uri = if (originalUri != null) {
            val extraQueryParams = extraQueryParams
            if (extraQueryParams != null) {
                ImgixHelper.withImgixParamsJava(originalUri, extraQueryParams)
            } else {
                originalUri
            }
        } else {
            null
        }

        uri = if (uri != null) {
            applyImageUrlCroppingAndResizeParams(uri)
        } else {
            null
        }
        uri = uri?.let { ImgixHelper.applyCompression(it) }

        var drawableRequestBuilder: RequestBuilder<Drawable> = Glide
            .with(context)
            .load(uri)

        var options = RequestOptions()
        // The resize step's w and h become the decode size, for example w=300&h=600 gives
        // override(300, 600); non-integers are logged and Glide sizes the image itself.
        val widthQuery = uri?.getQueryParameter("w")
        val heightQuery = uri?.getQueryParameter("h")
        if (widthQuery != null && heightQuery != null) {
            try {
                options = options.override(widthQuery.toInt(), heightQuery.toInt())
            } catch (e: NumberFormatException) {
                TLog.d("Failed to parse queries w and/or h as ints")
            }
        }

        options = options.placeholder(placeholderImageResource)

        if (fallbackImageResource == 0) {
            fallbackImageResource = placeholderImageResource
        }
        options = options.fallback(fallbackImageResource)

        if (customIdentifier != null) {
            options = options.signature(ObjectKey(customIdentifier!!))
        }

        drawableRequestBuilder = drawableRequestBuilder.apply(options)

        bitmapTransform?.let {
            drawableRequestBuilder = drawableRequestBuilder.apply(RequestOptions.bitmapTransform(it))
        }

        // Cross-fade and thumbnail are only added when there is a real URL to fade from.
        if (allowCrossFade && originalUri != null) {
            drawableRequestBuilder = drawableRequestBuilder.transition(
                DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        }

        // Glide first shows a copy at this fraction of the target size, for example 100 pixels for
        // a 500-pixel target at 0.2.
        if (loadScaledThumbnail && originalUri != null) {
            drawableRequestBuilder = drawableRequestBuilder.thumbnail(thumbnailSizeMultiplier)
        }

        drawableRequestBuilder
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still apply its own error and fallback handling.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onLoaded?.invoke(false)
                    return false
                }

                // Returning false lets Glide set the drawable on the view as usual.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onLoaded?.invoke(true)
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }

    fun clearImage() {
        try {
            // Glide throws IllegalArgumentException here once the Activity is destroyed.
            Glide.with(this).clear(this)
        } catch (e: IllegalArgumentException) {
            // Activity already destroyed. Do nothing.
        }
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Records the laid-out size so a replayed load can resize its URL.
        setMeasuredSize(width, height)

        if (isInEditMode) {
            return
        }

        if(changed){
            // Replays the parked URL on each changed layout until a load gets past the size check
            // and clears the flag.
            if (delayLoadUntilSizeIsLargerThanZero) {
                pendingUrl?.let {
                    loadImage(it)
                }
            }

            // Re-apply the current outline provider after a layout change
            outlineProvider?.let {
                setOutlineProvider(it)
            }
        }
    }

    fun setMeasuredSize(viewWidth: Int, viewHeight: Int) {
        // Zero sizes keep the last known size; otherwise ratio is width over height, for example
        // 300 by 600 gives 0.5.
        if (viewWidth == 0 || viewHeight == 0) {
            return // do not set old sizes if the value is zero
        }
        customWidth = viewWidth
        customHeight = viewHeight

        setImageAspectRatio(viewWidth.toFloat() / viewHeight)
    }

    fun setImageAspectRatio(ratio: Float) {
        this.ratio = ratio
    }

    /**
     * Returns the shorter side.
     */
    fun getSize(): Int {
        return if (width < height) width else height
    }

    // region application specific

    fun setAsBeltetiaPicture() {
        // Like the other setAs* methods, this only affects later loadImage calls.
        setImageUrlParams(ImgixHelper.ImgixParams.DEFAULT)
    }

    fun setAsClubPicture() {
        setImageUrlParams(ImgixHelper.ImgixParams.CLUB_LOGO)
        placeholderImageResource = R.drawable.team_small_white_circle_bordered
    }

    fun setAsPartnerPicture() {
        setImageUrlParams(ImgixHelper.ImgixParams.DEFAULT)
        placeholderImageResource = R.drawable.team_small_white_circle_bordered
    }

    fun setAsProfilePicture() {
        setImageUrlParams(ImgixHelper.ImgixParams.PROFILE_IMAGE)
        // Chooses a placeholder from DefaultDrawables' profile set.
        placeholderImageResource = DefaultDrawables.randomProfilePlaceholder
    }

    fun setImageUrlParams(imgixParams: ImgixHelper.ImgixParams) {
        extraQueryParams = imgixParams.params
    }
}
