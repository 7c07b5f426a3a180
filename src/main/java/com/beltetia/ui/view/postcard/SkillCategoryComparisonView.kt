/*
 * A rounded row showing one skill category and how its value changed: the category name in its own
 * color, plus a signed number and an icon. The constructor inflates the layout and tints the
 * background. Callers then call `update` once per category. Zero is shown as neutral, with no
 * number.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.text_name
import com.beltetia.ui.references.text_value
import com.beltetia.ui.view.match.inputv2.evaluation.colorRes
import com.beltetia.ui.view.match.inputv2.evaluation.shortName

class SkillCategoryComparisonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    init {
        inflate(context, R.layout.view_match_skill_comparison, this)
        // If the drawable is null, the background is simply cleared.
        background = R.drawable.shape_rounded_corners_8dp.drawableRes(context)?.apply {
            setTint(backgroundColorRes.colorRes(context))
        }
    }

    private val backgroundColorRes: Int
        @SuppressLint("ResourceType") @ColorRes get() {
            return if (isInEditMode) {
                R.color.charcoal
            } else {
                R.attr.colorTier3.resolveResId(context)
            }
        }

    @SuppressLint("SetTextI18n")
    fun update(category: SkillEvaluation.Category, value: Float) {

        // The name and its color depend only on the category, so they are set before the value
        // branches.
        text_name.text(category.shortName)
        text_name.textColorRes(category.colorRes)

        // A zero change hides the number and shows a round icon instead of an arrow; the early
        // return skips the branches below.
        if (value == 0f) {
            text_value.gone()
            image_view.setImageResource(R.drawable.ic_round)
            image_view.setImageTint(R.color.evaluation_3)
            return
        }
        // Views can be updated again, so the number is made visible again after an earlier zero.
        text_value.visible()

        if (value > 0) {
            // Positive values get an explicit plus sign, e.g. 1.5f shows "+1.5"; negative values
            // already carry their minus sign, e.g. -2f shows "-2.0".
            text_value.text = "+$value"
            text_value.setTextColorRes(R.color.accentPrimary)
            image_view.setImageResource(R.drawable.ic_arrow_triangle_up)
            image_view.setImageTint(R.color.accentPrimary)
            return
        }
        text_value.text = "$value"
        text_value.setTextColorRes(R.color.warning)
        image_view.setImageResource(R.drawable.ic_arrow_triangle_down)
        image_view.setImageTint(R.color.warning)
    }
}
