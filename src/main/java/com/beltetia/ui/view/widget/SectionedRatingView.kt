/*
 * Shows a rating widget with a 1:1 aspect ratio: a three-section progress ring, a text total and
 * trend arrows. Construction inflates the binding, turns the optional innerPadding attribute into
 * margins around the text, and sets the ring's bar geometry. Callers then push values through
 * either setData overload. The Rating overload fills in the raw one, which updates the ring, text,
 * text color and arrows together.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.activity.Rating
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textColor
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ViewSectionedRatingBinding
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import kotlin.math.roundToInt

class SectionedRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FixedAspectRatioConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ViewSectionedRatingBinding> {

    init {
        inflate()

        // Only fills in defaults when no parent has assigned params yet: full width, content
        // height.
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // set aspect ratio
        ratioHeight = 1
        ratioWidth = 1

        if (attrs != null) {
            // The attributes are read only when inflated from XML, and the typed array is recycled
            // once innerPadding has been read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SectionedRatingView, 0, 0)

            val innerPadding = typedArray.getDimension(R.styleable.SectionedRatingView_innerPadding, 0f)
                .toInt()
            binding.textRating.apply {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                // The same padding value goes on all four sides, and reassigning layoutParams
                // afterwards makes the new margins take effect.
                lp.setMargins(innerPadding,
                    innerPadding,
                    innerPadding,
                    innerPadding)
                layoutParams = lp
            }

            typedArray.recycle()
        }

        // Skips ring setup in the layout editor preview.
        if (! isInEditMode) {
            initView(binding)
        }
    }

    fun setData(
        resultRating: Double,
        statsRating: Double,
        votesRating: Double,
        totalRating: Double,
        upTrend: Boolean?
    ) {
        binding {
            sectionedProgressRing.setData(
                listOf(
                    R.color.beltetia_blue.colorRes(context).let { ZaldeTroData(1, resultRating.toFloat(), it, it) },
                    R.color.accentNegative.colorRes(context).let { ZaldeTroData(2, statsRating.toFloat(), it, it) },
                    R.color.beltetia_yellow.colorRes(context).let { ZaldeTroData(3, votesRating.toFloat(), it, it) }
                )
            )

            // Rounds to one decimal, so 7.46 becomes 74.6, then 75, then 7.5. Any result that is
            // zero or below becomes null, so 0.04 shows as "-".
            val roundedTotalRating = ((10 * totalRating).roundToInt() / 10f)
                .takeIf { it > 0 }

            textRating.text(roundedTotalRating?.toString() ?: "-")
            // A null (dash) value gets the secondary text color and a real value gets the primary
            // one.
            textRating.textColor(valueTextColor(roundedTotalRating))
            imageArrowUp.visibleGone(upTrend)
            // The down arrow appears only for an explicit false, so a null trend keeps it hidden.
            imageArrowDown.visibleGone(upTrend == false)
        }
    }

    private fun initView(binding: ViewSectionedRatingBinding) {
        binding.sectionedProgressRing.apply {
            barWidthPercentage = 0.074f
            barCornersPercentage = 0.3f
        }
    }

    private fun valueTextColor(value: Any?): Int {
        // Resolves the theme attribute to a color resource before turning it into a color int.
        val attr = if (value != null) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary
        return attr.resolveResId(context).colorRes(context)
    }

    fun setData(rating: Rating.RatingCurrent) {
        // Missing components count as zero for every ring section, and no trend is given, so the
        // down arrow stays hidden.
        setData(
            resultRating = rating.components?.match?.toDouble() ?: 0.0,
            statsRating = rating.components?.achievements?.toDouble() ?: 0.0,
            votesRating = rating.components?.votes?.toDouble() ?: 0.0,
            totalRating = rating.overall.toDouble(),
            upTrend = null
        )
    }
}
