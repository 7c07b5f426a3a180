/*
 * Renders a match rating card: the main rating view, plus two smaller numbers with labels for the
 * previous week and the season. On each bind it picks a starting rating (the last one shown, or
 * else the current one) and decides whether the values should count up from it. It then updates
 * all three displays and records the current rating as last seen, so a rebind does not replay the
 * animation. Taps open a legend dialog or report analytics events carrying the element's source
 * and the match period type.
 */
package com.beltetia.ui.view.element

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.domain.utils.analytics.properties.PeriodType
import com.beltetia.lib.extension.android.activity
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.CardElementRatingBinding
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class MatchRatingElementView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ElementConstraintLayout<RatingElement>(context, attrs, defStyle),
	ElementView<RatingElement>,
	ViewBindingView<CardElementRatingBinding> {

	companion object {
		private const val ANIMATION_DURATION = 1000L
		private const val EMPTY_STATE_ALPHA = 0.3f
		private const val FULL_ALPHA = 1f
	}

	private val ratingAnimators = mutableMapOf<AppCompatTextView, ValueAnimator>()

	init {
		inflate()

		binding {
			matchRatingView.setAnimationDuration(ANIMATION_DURATION)
		}
	}

	override fun onSetElement(element: RatingElement) {
		val data = element.data
		// Without a last seen rating the current one is the starting point, so nothing animates
		val previousRating: RatingElement.Rating? =
			if (data.lastSeenRating != null) data.lastSeenRating else data.rating

		// Animation runs only when a current rating exists and its overall differs from the
		// starting overall. For example, last seen 6.8 and current 7.2 animate, but a first bind
		// with no last seen rating compares 7.2 with itself and does not animate.
		val animate = data.rating != null && data.rating?.current?.overall != previousRating?.current?.overall
		// With no current rating, the displays are still filled but faded to 0.3 alpha.
		val showAsEmpty = data.rating == null

		// Start values for the two small numbers are taken from the starting rating, so they count
		// towards the current rating's previous and season overalls.
		val seasonRating: Float? = previousRating?.previous?.overall
		val prevSeasonRating = previousRating?.season?.overall

		setPrevWeekRating(seasonRating, data.rating?.previous?.overall, animate, showAsEmpty)
		setSeasonRating(prevSeasonRating, data.rating?.season?.overall, animate, showAsEmpty)
		setMatchRating(data, animate, showAsEmpty)

		val rating = data.rating
		// Writing the rating back into the element's data must stay after the starting rating is
		// read above. Otherwise the starting point would equal the new rating and no animation
		// would ever run.
		data.lastSeenRating = rating

		binding {
			// The legend dialog opened from these listeners receives the rating captured at this
			// bind.
			bindClickListeners(this@MatchRatingElementView, element, rating, this)
		}
	}

	private fun setMatchRating(
		data: RatingElement.Data, animate: Boolean, showAsEmpty: Boolean
	) {
		binding {
			applyMatchRating(data, animate, showAsEmpty, this)
		}
	}

	private fun applyMatchRating(
		data: RatingElement.Data, animate: Boolean, showAsEmpty: Boolean, binding: CardElementRatingBinding
	) {
		binding.matchRatingView.update(data, true, animate)
		binding.matchRatingView.alpha = if (showAsEmpty) EMPTY_STATE_ALPHA else FULL_ALPHA
	}

	private fun bindClickListeners(
		view: MatchRatingElementView, element: RatingElement, rating: RatingElement.Rating?,
		binding: CardElementRatingBinding
	) {
		binding.matchRatingView.setOnClickListener {
			showLegendDialog(view, element, rating)
		}

		binding.prevWeekRating.setOnClickListener {
			trackPreviousRatingTap(element)
		}

		binding.prevSeasonRating.setOnClickListener {
			trackAllSeasonRatingTap(element)
		}
	}

	private fun showLegendDialog(
		view: MatchRatingElementView, element: RatingElement, rating: RatingElement.Rating?
	) {
		// The view must be hosted in an AppCompatActivity, or this cast throws.
		val activity = view.context.activity as AppCompatActivity
		val fragment = ActivityViewLegendDialog.newInstance(element.source, rating)
		fragment.show(activity.supportFragmentManager, "ActivityViewLegendDialog")
		trackCurrentRatingTap(element)
	}

	private fun trackCurrentRatingTap(element: RatingElement) {
		Tracker.currentRatingTapped(element.source, PeriodType.MATCH)
	}

	private fun trackPreviousRatingTap(element: RatingElement) {
		Tracker.previousRatingTapped(element.source, PeriodType.MATCH)
	}

	private fun trackAllSeasonRatingTap(element: RatingElement) {
		Tracker.allSeasonRatingTapped(element.source, PeriodType.MATCH)
	}

	private fun setPrevWeekRating(
		previousPrevWeekRating: Float?, prevWeekRatingValue: Float?, animate: Boolean, showAsEmpty: Boolean
	) {
		binding {
			applyPrevWeekRating(
				this@MatchRatingElementView, previousPrevWeekRating, prevWeekRatingValue, animate, showAsEmpty, this
			)
		}
	}

	private fun applyPrevWeekRating(
		view: MatchRatingElementView,
		previousPrevWeekRating: Float?,
		prevWeekRatingValue: Float?,
		animate: Boolean,
		showAsEmpty: Boolean,
		binding: CardElementRatingBinding
	) {
		view.setRating(
			previousPrevWeekRating,
			prevWeekRatingValue,
			format = true,
			animate = animate,
			textView = binding.prevWeekRating,
			labelTv = binding.prevWeekTitle
		)
		binding.prevWeekRating.alpha = if (showAsEmpty) EMPTY_STATE_ALPHA else FULL_ALPHA
	}

	private fun setSeasonRating(
		previousPrevSeasonRating: Float?, seasonRating: Float?, animate: Boolean, showAsEmpty: Boolean
	) {
		binding {
			applySeasonRating(
				this@MatchRatingElementView, previousPrevSeasonRating, seasonRating, animate, showAsEmpty, this
			)
		}
	}

	private fun applySeasonRating(
		view: MatchRatingElementView,
		previousPrevSeasonRating: Float?,
		seasonRating: Float?,
		animate: Boolean,
		showAsEmpty: Boolean,
		binding: CardElementRatingBinding
	) {
		view.setRating(
			previousPrevSeasonRating,
			seasonRating,
			format = true,
			animate = animate,
			textView = binding.prevSeasonRating,
			labelTv = binding.prevSeasonTitle
		)
		binding.prevSeasonRating.alpha = if (showAsEmpty) EMPTY_STATE_ALPHA else FULL_ALPHA
	}

	private fun setRating(
		from: Float?, to: Float?, format: Boolean, animate: Boolean, textView: AppCompatTextView,
		labelTv: AppCompatTextView
	) {
		ratingAnimators.remove(textView)?.cancel()
		// INVISIBLE rather than GONE keeps the space of the value and label reserved, so the
		// layout does not shift when a rating is missing.
		if (to != null) {
			textView.visibility = View.VISIBLE
			labelTv.visibility = View.VISIBLE
		} else {
			textView.visibility = View.INVISIBLE
			labelTv.visibility = View.INVISIBLE
		}

		// The English locale fixes the decimal separator to a dot. With format true the pattern
		// keeps one decimal, so 7 shows as "7.0".
		val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat

		decimalFormat.applyPattern(if (format) "0.0" else "0")

		if (animate) {
			// A missing start or end counts from or to 0, and each frame formats the animated
			// float with the same pattern.
			val valueAnimator = ValueAnimator.ofFloat(from ?: 0f, to ?: 0f)
			valueAnimator.interpolator = AccelerateDecelerateInterpolator()
			valueAnimator.duration = ANIMATION_DURATION
			valueAnimator.addUpdateListener { ratingValueAnimator ->
				textView.text = decimalFormat.format(ratingValueAnimator.animatedValue)
			}
			ratingAnimators[textView] = valueAnimator
			valueAnimator.start()
			// Returning here leaves the final text to the animator's last frame.
			return
		}
		// Without animation the target is shown directly, and a null target shows "0.0" even
		// though the text view is hidden.
		textView.text = decimalFormat.format(to?.toDouble() ?: 0f)
	}
}
