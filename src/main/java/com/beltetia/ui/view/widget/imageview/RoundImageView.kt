/*
 * Draws a web-loaded image with a circular border on top of WebImageView. At init it adds a grey
 * circle background if none exists, then reads RoundImageView styled attributes into stroke,
 * theme, size and shadow settings. The stroke fields feed a lazily created Paint that is shared by
 * the layer setup and onDraw. Measuring uses the height spec for both sides.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.R
import com.beltetia.ui.util.Thumbnailer
import com.beltetia.utils.TLog
import com.beltetia.utils.TResources

/**
 * Image view with circle shape output.
 *
 * You can control stroke weigth and color, and theme.
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.roundImageViewStyle
) : WebImageView(context, attrs, defStyleAttr) {
    /**
     * Stays null until getBorderPaint is first called. onDraw reads this field directly and draws
     * no border while it is null.
     */
    private var borderPaint: Paint? = null
    var strokeWidth: Float = 0.toFloat()
    var strokeColor = -1
        set(strokeColor) {
            field = strokeColor
            getBorderPaint().color = field
        }
    private var theme: Theme? = null
    @StyleRes
    var styleResId = R.style.Widget_ImageView_RoundImageView

    /**
     * When true, setStrokeWidth leaves customIdentifier unchanged.
     */
    private var preventAutoCustomStrokeIdentifier: Boolean = false

    val STROKE_SHADOW_RADIUS = 3
    val STROKE_SHADOW_DY = 2
    private var strokeShadowEnabled: Boolean = false

    /**
     * Get border paint, created once and updated with the current stroke
     *
     * @return border paint of image
     */
    private fun getBorderPaint(): Paint {
        // The paint is created once, but every call copies the current colour and width into it.
        // This keeps it in sync even after strokeWidth is assigned through the property.
        if (borderPaint == null) {
            borderPaint = Paint()
            borderPaint!!.isAntiAlias = true
            borderPaint!!.style = Paint.Style.STROKE
        }
        borderPaint!!.color = strokeColor
        borderPaint!!.strokeWidth = strokeWidth

        return borderPaint!!
    }

    override fun applyImageUrlCroppingAndResizeParams(originalUri: Uri): Uri? {
        // A positive customWidth asks Thumbnailer for a resized URI at that width. Otherwise the
        // URI is used unchanged.
        return if (customWidth > 0) {
            Thumbnailer.resizeImageUri(originalUri, customWidth, 1f, false, true, true)
        } else {
            originalUri
        }
    }

    override fun init(set: AttributeSet?, defStyleAttr: Int) {
        // WebImageView setup runs first. ProfilePictureImageView sets its defaults before calling
        // this, so the attributes read below override them.
        super.init(set, defStyleAttr)

        // A background from XML or a style is kept, and the grey circle is only a fallback.
        if (background == null) {
            setBackgroundResource(R.drawable.shape_circle_background_grey)
        }

        // With no AttributeSet, a null is passed, so the stroke and layer setup below still runs.
        applyStyledAttributes(
            if (set != null)
                context.obtainStyledAttributes(
                    set, R.styleable.RoundImageView, defStyleAttr, 0
                )
            else
                null
        )
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions are measured with the height spec. For example, an exact 48px height
        // also gives a 48px width.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }

    private fun applyStyledAttributes(styledAttributes: TypedArray?) {
        if (styledAttributes != null) {
            customHeight = styledAttributes.getLayoutDimension(0, -1)
            styledAttributes.getLayoutDimension(0, -1).toFloat().let {
                if (it > 0f) {
                    customWidth = it.toInt()
                }
            }

            // The current field values serve as defaults, so a missing attribute keeps what a
            // subclass set earlier.
            strokeWidth = styledAttributes.getDimension(
                R.styleable.RoundImageView_strokeWidth,
                strokeWidth
            )
            strokeColor = styledAttributes.getColor(
                R.styleable.RoundImageView_strokeColor,
                strokeColor
            )
            // The theme is read only while unset. The stored int is used as an index into
            // Theme.values(), with NORMAL as the default.
            if (theme == null) {
                val themeVal = styledAttributes.getInt(
                    R.styleable.RoundImageView_colorTheme,
                    Theme.NORMAL.ordinal
                )
                theme = Theme.values()[themeVal]
            }

            val imageSize = styledAttributes.getDimension(R.styleable.RoundImageView_imageSize, 0f)
            // A positive imageSize overrides any customWidth set from the layout dimension above.
            if (imageSize > 0f) {
                customWidth = imageSize.toInt()
            }

            strokeShadowEnabled = styledAttributes.getBoolean(
                R.styleable.RoundImageView_strokeShadowEnabled,
                false
            )
            // The TypedArray must not be read after recycle, so this comes last.
            styledAttributes.recycle()
        }

        // Layer and shadow setup applies only when the stroke is visible, meaning a positive width
        // and a non-zero colour.
        if (strokeWidth > 0 && strokeColor != 0) {
            if (strokeShadowEnabled) {
                // A software layer is used here because shadow layers on drawn shapes are not
                // rendered by hardware acceleration on older API levels.
                setLayerType(View.LAYER_TYPE_SOFTWARE, getBorderPaint())
                getBorderPaint()
                    .setShadowLayer(
                        STROKE_SHADOW_RADIUS.toFloat(), 0f, STROKE_SHADOW_DY.toFloat(),
                        TResources.getColor(context, R.color.darkGrey)
                    )
            } else {
                setLayerType(View.LAYER_TYPE_HARDWARE, getBorderPaint())
                getBorderPaint().clearShadowLayer()
            }
        }
    }

    final override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            val p = this.borderPaint
            // draw border only when a stroke width is set and the paint exists
            if (strokeWidth != 0f && p != null) {
                // For a 100x100 view with a 4px stroke, the radius is 50 and the half stroke is 2.
                // That gives min(48, 98) = 48, so the circle sits inside the bounds.
                val centerX = width / 2f
                val centerY = height / 2f
                val radius = width / 2f
                val strokeHalfWidth = (strokeWidth / 2f).toInt()
                val radiusStroke = Math.min(
                    radius - strokeHalfWidth,
                    (height - strokeHalfWidth).toFloat()
                )

                canvas.drawCircle(centerX, centerY, radiusStroke, p)
            }
        } catch (e: StackOverflowError) {
            TLog.e("RoundImageView", "Error while drawing " + e.message)
        }

    }

    /**
     * Set the style resource for the given color theme
     *
     * @param theme theme to be set
     */
    fun setTheme(theme: Theme) {
        // Returns early when the theme equals the stored one.
        if (this.theme == theme) {
            return
        }

        // Only styleResId is recorded here, and nothing in this method applies the style.
        when (theme) {
            Theme.NORMAL -> styleResId = R.style.Widget_ImageView_RoundImageView
            Theme.DARK -> styleResId = R.style.Widget_ImageView_RoundImageView_Dark
        }
    }

    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth.toFloat()
        // The paint is updated at once, and onDraw uses it on the next draw.
        getBorderPaint().strokeWidth = this.strokeWidth

        // For example, setStrokeWidth(2) sets customIdentifier to "strokeWidth=2". A width of zero
        // or less, or the prevent flag, leaves it unchanged.
        if (!this.preventAutoCustomStrokeIdentifier && strokeWidth > 0) {
            this.customIdentifier = "strokeWidth=$strokeWidth"
        }
    }

    fun setPreventAutoCustomStrokeIdentifier(preventAutoCustomStrokeIdentifier: Boolean) {
        this.preventAutoCustomStrokeIdentifier = preventAutoCustomStrokeIdentifier
    }
}
