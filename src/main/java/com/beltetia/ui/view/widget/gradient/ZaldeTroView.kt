package com.beltetia.ui.view.widget.gradient

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.view_gradient_circle_progress.view.*
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * This class is to handle the display of the rating for player. It will use [com.beltetia.ui.view.widget.gradient.GradientProgressBar]
 * to directly draw the bar and it will show the value in the middle of the bar.
 * This class also take care of the animating the value from previous rating to current rating
 */
open class ZaldeTroView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Start and end values of the rating text animation; displayRating reads both.
     */
    var currentRating: Float = 0f
    var previousRating: Float = 0f
        set(rating) {
            field = rating
        }
    private var animationDuration: Long = 0
    private var isFirstTime = true

    init {
        // Must run before rating_text or gradient_progress_bar are touched, since those views come
        // from this layout.
        View.inflate(context, R.layout.view_gradient_circle_progress, this)
        rating_text.text = "0.0"
    }

    /**
     * This method handles the display of the rating.
     * @param animateRatingText Whether to animate the rating text or not
     * @param showDecimal Whether to show the decimal value of the rating
     */
    fun displayRating(animateRatingText: Boolean, showDecimal: Boolean) {
        // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale. The cast
        // is needed to call applyPattern. For 7.46, "0.0" gives "7.5" and "0" gives "7".
        val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        val pattern = if (showDecimal) "0.0" else "0"
        decimalFormat.applyPattern(pattern)
        if (animateRatingText) {
            // animationDuration stays 0 until setAnimationDuration is called, so by default the
            // text shows the end value at once.
            val animator = ValueAnimator.ofFloat(previousRating, currentRating)
            animator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = animationDuration
                addUpdateListener { valueAnimator ->
                    rating_text.text = decimalFormat.format(valueAnimator.animatedValue)
                }
            }
            animator.start()
        } else {
            rating_text.text = decimalFormat.format(currentRating)
        }
    }

    /**
     * Sets the same duration on the text and the ring so both animations finish together.
     */
    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
        gradient_progress_bar.animationDuration = duration
    }

    /**
     * Sets the rating and displays it, starting from 0 when animated
     * @param duplicateRating The rating to display
     * @param disabledView Whether to fade the rating text as an empty state
     * @param animateRatingText Whether to animate rating text
     * @param showDecimal Whether to show the decimal value of the rating
     */
    @JvmOverloads
    fun setRating(duplicateRating: Float, disabledView: Boolean, animateRatingText: Boolean, showDecimal: Boolean = true) {
        // Resetting the start to 0 makes the animated text count up from 0, whatever value was
        // shown before.
        previousRating = 0f
        currentRating = duplicateRating

        displayRating(animateRatingText, showDecimal)
        // The alpha is set whether or not the text animates.
        rating_text.alpha = if (disabledView) EMPTY_STATE_ALPHA else FULL_ALPHA
    }

    /**
     * Same formatting and animation as displayRating, but with explicit endpoints. currentRating
     * and previousRating are left unchanged.
     */
    fun updateRatingText(fromRating: Float, toRating: Float, showDecimal: Boolean, animateRatingText: Boolean) {
        val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        val pattern = if (showDecimal) "0.0" else "0"
        decimalFormat.applyPattern(pattern)
        if (animateRatingText) {
            val animator = ValueAnimator.ofFloat(fromRating, toRating)
            animator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = animationDuration
                addUpdateListener { valueAnimator ->
                    rating_text.text = decimalFormat.format(valueAnimator.animatedValue)
                }
            }
            animator.start()
        } else {
            rating_text.text = decimalFormat.format(toRating)
        }
    }

    /**
     * This flag is only stored here for callers; nothing in this view reads it.
     */
    fun isFirstTime(): Boolean {
        return isFirstTime
    }

    fun setFirstTime(firstTime: Boolean) {
        isFirstTime = firstTime
    }

    fun setRatingPaintWidth(width: Float) {
        gradient_progress_bar.setRatingPaintWidth(width)
    }

    fun setRatingBackgroundStrokePaintWidth(width: Float) {
        gradient_progress_bar.setBackgroundStrokeWidth(width)
    }

    fun setRatingBackgroundStrokeColor(@ColorRes color: Int) {
        gradient_progress_bar.setBackgroundStrokeColor(color)
    }

    fun setRatingTextSize(size: Float) {
        rating_text.textSize = size
    }

    fun setRatingTextVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE, so the text keeps its space in the layout.
        rating_text.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun drawBackgroundCircle(drawBackgroundCircle: Boolean) {
        gradient_progress_bar.drawBackgroundCircle = drawBackgroundCircle
    }

    fun showBlackBackgroundBorder(showSolidBlackCircle: Boolean) {
        gradient_progress_bar.showBlackBackgroundBorder = showSolidBlackCircle
    }

    /**
     * Passes the ring data on to the gradient progress bar.
     * @param data The data the ring is drawn from
     * @param needAnimate Need to animate to the value immediately after setting the data
     * @param resetValue Whether to start from the very beginning or from the last part of the ring
     * @param animListener Alert when the ring animation has ended
     */
    @JvmOverloads
    fun setData(data: List<ZaldeTroData>, needAnimate: Boolean = false, resetValue: Boolean = false, animListener: GradientProgressBar.AnimListener? = null) {
        // Passed on unchanged; animation and the end callback are handled by the progress bar.
        gradient_progress_bar.setData(data, needAnimate, resetValue, animListener)
    }

    companion object {
        const val FULL_ALPHA = 1.0f
        const val EMPTY_STATE_ALPHA = 0.3f
    }
}
