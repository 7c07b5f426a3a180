/*
 * Extension functions on View that switch the ReboundAnimation press effect on or off, set padding
 * from dp values or dimension resources, and give a view a rounded filled background. The rebound
 * helpers and the padding helpers return or change the same receiver, so the View-returning ones
 * can be chained. Rounded corners are drawn by a MaterialShapeDrawable installed as the view's
 * background, filled from a color resource that falls back to white.
 */
package com.beltetia.ui.extension

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.airbnb.paris.utils.setPaddingBottom
import com.airbnb.paris.utils.setPaddingHorizontal
import com.airbnb.paris.utils.setPaddingLeft
import com.airbnb.paris.utils.setPaddingRight
import com.airbnb.paris.utils.setPaddingTop
import com.airbnb.paris.utils.setPaddingVertical
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation

fun View.enableRebound(minimumScale: Float = 0.95f) {
    val reboundOptions = ReboundAnimation.ReboundOptions().minimumScale(minimumScale)
    ReboundAnimation.apply(this, reboundOptions)
}

fun View.withRebound(
    reboundOptions: ReboundAnimation.ReboundOptions? = null,
    withElevationAnimation: Boolean? = null
): View = this.apply {

    // A null withElevationAnimation is passed on as false, while null options are passed through
    // unchanged for ReboundAnimation to handle.
    ReboundAnimation.apply(this, reboundOptions, withElevationAnimation ?: false)
}

fun View.removeRebound(): View = this.apply {
    ReboundAnimation.remove(this)
}

/**
 * Any non-null argument turns the rebound on with the default 0.95 minimum scale, and null removes
 * it, so a listener or model can drive the effect directly.
 */
fun View.enableRebound(nullable: Any?): View {
    if (nullable != null) {
        this.enableRebound()
    } else {
        this.removeRebound()
    }
    return this
}

fun View.hasNoPadding(): Boolean {
    return this.paddingLeft == 0 && this.paddingTop == 0
            && this.paddingRight == 0 && this.paddingBottom == 0
}

/**
 * A null side keeps its current padding, but an omitted side takes the default 0 and is reset. For
 * example, setPaddingDp(top = 8f) sets top to 8f.toPx() and the other three sides to 0.
 */
fun View.setPaddingDp(
    left: Float? = 0f,
    top: Float? = 0f,
    right: Float? = 0f,
    bottom: Float? = 0f
) {
    left?.let { setPaddingLeft(it.toPx()) }
    top?.let { setPaddingTop(it.toPx()) }
    right?.let { setPaddingRight(it.toPx()) }
    bottom?.let { setPaddingBottom(it.toPx()) }
}

/**
 * Each Int is widened to Float and nulls stay null, so the null-keeps-side rule of the Float
 * overload still holds.
 */
fun View.setPaddingDp(left: Int? = 0, top: Int? = 0, right: Int? = 0, bottom: Int? = 0) {
    this.setPaddingDp(left?.toFloat(), top?.toFloat(), right?.toFloat(), bottom?.toFloat())
}

/**
 * One value for every side; null leaves all four paddings as they are.
 */
fun View.setPaddingDp(all: Int? = 0) {
    this.setPaddingDp(all?.toFloat(), all?.toFloat(), all?.toFloat(), all?.toFloat())
}

// A missing resource id, 0 or -1 resets that side's padding to 0.
fun View.setPaddingDimen(
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null
) {
    // getDimension gives pixels as a Float, and toInt truncates, so 12.7px becomes 12.
    if (left != null && left != 0 && left != -1) {
        setPaddingLeft(resources.getDimension(left).toInt())
    } else {
        setPaddingLeft(0)
    }

    if (top != null && top != 0 && top != -1) {
        setPaddingTop(resources.getDimension(top).toInt())
    } else {
        setPaddingTop(0)
    }

    if (right != null && right != 0 && right != -1) {
        setPaddingRight(resources.getDimension(right).toInt())
    } else {
        setPaddingRight(0)
    }

    if (bottom != null && bottom != 0 && bottom != -1) {
        setPaddingBottom(resources.getDimension(bottom).toInt())
    } else {
        setPaddingBottom(0)
    }
}

/**
 * The vertical and horizontal card dimensions are both read from resources on each call.
 */
fun View.setDefaultCardPaddings() {
    setDefaultCardPaddingHorizontal()
    setDefaultCardPaddingVertical()
}

fun View.setDefaultCardPaddingVertical() {
    setPaddingVertical(resources.getDimension(R.dimen.card_element_vertical_margin).toInt())
}

fun View.setDefaultCardPaddingHorizontal() {
    setPaddingHorizontal(resources.getDimension(R.dimen.card_element_horizontal_margin).toInt())
}

/**
 * The radius is an absolute size in pixels applied to all four corners, and the new drawable
 * replaces whatever background the view had.
 */
fun View.roundedCorners(radius: Float, @ColorRes backgroundColor: Int? = null) {
    val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        .setAllCorners(
            CornerFamily.ROUNDED,
            radius
        )
        .build()

    val shapeDrawable = MaterialShapeDrawable(
        shapeAppearanceModel
    )

    // With no color given, R.color.white is used as the fill.
    val backgroundColor = backgroundColor ?: R.color.white
    shapeDrawable.fillColor =
        ContextCompat.getColorStateList(this.context, backgroundColor)

    ViewCompat.setBackground(this, shapeDrawable)
}

/**
 * Like [roundedCorners] with one radius, but each corner gets its own radius.
 */
fun View.roundedCorners(
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
    @ColorRes backgroundColor: Int? = null
) {
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
        .setTopRightCorner(CornerFamily.ROUNDED, topRight)
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
        .build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.fillColor =
        ContextCompat.getColorStateList(this.context, backgroundColor ?: R.color.white)
    ViewCompat.setBackground(this, shapeDrawable)
}
