/*
 * Renders one career stat as a label above a value, framed by divider and edge views. The parent
 * row sets the divider role by position and the theme, then calls bind with each new stat. Each of
 * these goes through the binding and a companion helper that works only on the views it is given.
 * A missing stat or value falls back to an empty label and a dash, and bold is applied only when
 * asked for.
 */
package com.beltetia.ui.view.element.careeroverview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.CareerOverviewElement
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.databinding.IncludeCareerOverviewPairBinding
import com.beltetia.ui.view.base.ViewBindingView

class CareerOverviewPair @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingView<IncludeCareerOverviewPairBinding> {

    init {
        inflate()
    }

    /**
     * Hides both side dividers, while left and middle pairs show only the right one.
     */
    fun setAsRightItem() {
        binding { applyRightItemStyle(this ) }
    }

    fun setAsLeftItem() {
        binding { applyLeftItemStyle(this) }
    }

    fun setAsMiddleItem() {
        binding { applyMiddleItemStyle(this) }
    }

    fun setDarkTheme() {
        binding { applyDarkThemeStyles(this) }
    }

    fun setNormalTheme() {
        binding { applyNormalThemeStyles(this) }
    }

    /**
     * boldValue is nullable; null is treated as false, so only an explicit true gives a bold
     * value.
     */
    fun bind(careerStat: CareerOverviewElement.Data.CareerStat?, boldValue: Boolean? = false) {
        binding {
            bindStatToBinding(
                stat = careerStat,
                b = this,
                boldValue = boldValue
            )
        }
    }

    companion object {
        private fun applyRightItemStyle(b: IncludeCareerOverviewPairBinding) {
            b.viewDividerLeft.gone()
            b.viewDividerRight.gone()
        }

        private fun applyLeftItemStyle(b: IncludeCareerOverviewPairBinding) {
            b.viewDividerLeft.gone()
            b.viewDividerRight.visible()
        }

        private fun applyMiddleItemStyle(b: IncludeCareerOverviewPairBinding) {
            b.viewDividerLeft.gone()
            b.viewDividerRight.visible()
        }

        /**
         * Applies Paris styles to the two text views and the white_10 color to all five line
         * views; applyNormalThemeStyles mirrors it with the dividerDay color.
         */
        private fun applyDarkThemeStyles(b: IncludeCareerOverviewPairBinding) {
            with(b) {
                this.labelTv.style(R.style.TabBarLabelNegative)
                this.valueTv.style(R.style.BodyNegative)
                this.viewDividerLeft.setBackgroundResource(R.color.white_10)
                this.viewDividerRight.setBackgroundResource(R.color.white_10)
                this.viewEdgeTop.setBackgroundResource(R.color.white_10)
                this.viewDividerMiddle.setBackgroundResource(R.color.white_10)
                this.viewEdgeBottom.setBackgroundResource(R.color.white_10)
            }
        }

        private fun applyNormalThemeStyles(b: IncludeCareerOverviewPairBinding) {
            with(b) {
                labelTv.style(R.style.TabBarLabel)
                valueTv.style(R.style.Body)
                viewDividerLeft.setBackgroundResource(R.color.dividerDay)
                viewDividerRight.setBackgroundResource(R.color.dividerDay)
                viewEdgeTop.setBackgroundResource(R.color.dividerDay)
                viewDividerMiddle.setBackgroundResource(R.color.dividerDay)
                viewEdgeBottom.setBackgroundResource(R.color.dividerDay)
            }
        }

        private fun bindStatToBinding(
            stat: CareerOverviewElement.Data.CareerStat?,
            b: IncludeCareerOverviewPairBinding,
            boldValue: Boolean?,
        ) {
            with(b) {
                // A null stat or label clears the label text.
                labelTv.setText(stat?.label)
                // A value of 12 shows as "12"; a null stat or a null value shows "-".
                valueTv.setText(stat?.value?.toString() ?: "-")
                // The weight is reset on every bind, so a pair reused for a non-total row drops an
                // earlier bold.
                valueTv.setTypeface(Typeface.SANS_SERIF, if (boldValue == true) Typeface.BOLD else Typeface.NORMAL)
            }
        }

    }
}
