/*
 * Extends the collapsing toolbar so it can be sized to a width-to-height ratio read from XML, and
 * so callers can observe its scrims. The ratio pair is read once at construction and applied in
 * onMeasure. Scrim-alpha listeners run after every draw with the alpha read through the accessor.
 * Shown listeners run only when setScrimsShown changes the stored flag.
 */
package com.beltetia.lib.collapsingToolbarLayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.CollapsingToolbarLayoutAccessor
import com.beltetia.lib.R

/**
 * A [CollapsingToolbarLayout] that can keep an aspect ratio given in its attributes and
 * notifies listeners when the scrims are shown or drawn.
 */
class CustomCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyle) {

    var scrimsAreShown: Boolean = false
        private set

    /**
     * -1 means the attribute is absent; the ratio is applied only when both values are set.
     */
    private var mAspectRatioWidth = -1
    private var mAspectRatioHeight = -1

    private val accessor: CollapsingToolbarLayoutAccessor by lazy { CollapsingToolbarLayoutAccessor(this) }
    private val scrimShownListeners: MutableList<(shown: Boolean) -> Unit> =  mutableListOf()
    private val scrimAlphaListeners: MutableList<(alpha: Int) -> Unit> =  mutableListOf()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomCollapsingToolbarLayout)
            mAspectRatioWidth = a.getInt(R.styleable.CustomCollapsingToolbarLayout_aspectRatioWidth, -1)
            mAspectRatioHeight = a.getInt(R.styleable.CustomCollapsingToolbarLayout_aspectRatioHeight, -1)

            a.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (scrimAlphaListeners.isNotEmpty()) {
            // Iterating over a copy lets a listener unregister itself during the callback without
            // a ConcurrentModificationException.
            scrimAlphaListeners.toMutableList().forEach {
                it(accessor.scrimAlpha)
            }
        }
    }

    // region Aspect ratio
    /*
        When both aspect ratio attributes are set, the layout is measured exactly
        to keep that ratio within the given size.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mAspectRatioWidth != -1 && mAspectRatioHeight != -1) {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            var height = MeasureSpec.getSize(heightMeasureSpec)

            // Example with ratio 16:9: a width of 1600 derives a height of 900, and a height of
            // 900 derives a width of 1600.
            val derivedHeight = (width.toFloat() * mAspectRatioHeight / mAspectRatioWidth).toInt()
            val derivedWidth = (height.toFloat() * mAspectRatioWidth / mAspectRatioHeight).toInt()
            // With no width, the width comes from the height, and the height is recomputed from
            // that integer width so both follow the same rounding.
            if (width == 0) {
                width = derivedWidth
                height = (width.toFloat() * mAspectRatioHeight / mAspectRatioWidth).toInt()
            } else if (height == 0) {
                height = derivedHeight
            } else {
                // With both sizes given, the result fits inside them: 16:9 in 1600x800 derives
                // height 900 > 800, so width becomes 800*16/9 = 1422 and height stays 800.
                if (derivedHeight > height) {
                    width = height * mAspectRatioWidth / mAspectRatioHeight
                } else {
                    height = derivedHeight
                }
            }
            // EXACTLY makes the superclass measure at exactly the chosen size.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    // endregion

    // region Scrim listeners
    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // The super call always runs, but listeners hear only a change of the flag, so repeated
        // calls with the same value stay silent.
        if (scrimsAreShown != shown) {
            scrimsAreShown = shown
            scrimShownListeners.toMutableList().forEach {
                it.invoke(shown)
            }
        }
    }

    fun registerOnScrimDrawnListener(listener: (alpha: Int) -> Unit) {
        scrimAlphaListeners.add(listener)
    }

    fun registerOnScrimShownListener(listener: (isShown: Boolean) -> Unit) {
        scrimShownListeners.add(listener)
    }

    fun unregisterOnScrimDrawnListener(listener: (alpha: Int) -> Unit) {
        scrimAlphaListeners.remove(listener)
    }

    fun unregisterOnScrimShownListener(listener: (isShown: Boolean) -> Unit) {
        scrimShownListeners.remove(listener)
    }
    // endregion
}
