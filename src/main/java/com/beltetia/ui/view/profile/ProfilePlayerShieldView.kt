package com.beltetia.ui.view.profile

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.MatchRatingView
import com.beltetia.ui.view.widget.PlayerShieldView
import com.beltetia.ui.view.widget.gradient.GradientProgressBar
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import com.beltetia.ui.view.widget.gradient.ZaldeTroView

/**
 * Profile variant of the shield view that places a lazily created Lottie loading animation over
 * the overall rating and gives the blue, yellow and green rating bars one solid color each.
 */
class ProfilePlayerShieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PlayerShieldView(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Stays null until checkLottieView first runs; after that the same instance is reused.
     */
    var lottieView: LottieAnimationView? = null

    /**
     * Passed to setData in bindRating, so rating bars here animate.
     */
    override val needAnimateRatings: Boolean = true

    fun setSubTitle(text: String) {
        findViewById<AppCompatTextView>(R.id.text_team_name).text = text
    }

    /**
     * Adds the Lottie view at most once, hidden, centered and filling the overall rating view;
     * later calls do nothing.
     */
    private fun checkLottieView() {
        if (lottieView == null) {
            lottieView = LottieAnimationView(context).apply {
                visibility = View.GONE
            }
            lottieView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.CENTER }
            findViewById<MatchRatingView>(R.id.rating_overall).addView(lottieView)
        }
    }

    /**
     * True shows the animation and hides the rating text, false does the reverse; the Lottie view
     * is returned so the caller can set up playback.
     */
    fun showLoadingView(
        isVisible: Boolean,
    ): LottieAnimationView? {
        checkLottieView()
        findViewById<MatchRatingView>(R.id.rating_overall).setRatingTextVisibility(!isVisible)
        lottieView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        return lottieView
    }

    fun hideLoadingViewWithAnimation(
        duration: Long,
        listener: Animator.AnimatorListener? = null,
    ) {
        checkLottieView()
        // The rating text is made visible at alpha 0 and then fades to 1 over the given duration,
        // with the listener receiving the animation callbacks.
        findViewById<MatchRatingView>(R.id.rating_overall).findViewById<AppCompatTextView>(R.id.rating_text).apply {
            this?.alpha = 0f
            this?.visibility = View.VISIBLE
            this?.animate()?.alpha(1f)?.setDuration(duration)?.setListener(listener)
        }
    }

    @JvmOverloads
    fun bindRating(
        ratingView: ZaldeTroView,
        rating: Float,
        percent: Float,
        animListener: GradientProgressBar.AnimListener? = null,
    ) {

        // Matches the view against the three rating views found by id; any other view yields -1.
        val colorId = when {
            ratingView == findViewById<ZaldeTroView>(R.id.rating_blue) -> R.color.beltetia_blue
            ratingView == findViewById<ZaldeTroView>(R.id.rating_yellow) -> R.color.beltetia_yellow
            ratingView == findViewById<ZaldeTroView>(R.id.rating_green) -> R.color.colorAccent
            else -> -1
        }

        // Only the three known rating views are colored
        if (colorId == -1) return

        ratingView.setRating(rating, disabledView = false, animateRatingText = false)
        // One segment whose start and end colors are the same, so the bar fills solidly up to
        // percent instead of showing a gradient.
        val orangeGradientData = listOf(
            ZaldeTroData(
                1, percent,
                ContextCompat.getColor(context, colorId),
                ContextCompat.getColor(context, colorId)
            )
        )
        ratingView.setData(orangeGradientData, needAnimateRatings, false, animListener)
    }
}
