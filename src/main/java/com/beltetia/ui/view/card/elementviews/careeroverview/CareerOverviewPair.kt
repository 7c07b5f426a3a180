/*
 * One labelled value cell of the career overview row, with divider and edge views that the parent
 * configures. bind fills the texts, the setAs methods choose by position which side dividers show,
 * and the two theme methods swap the text styles and line colours between the day and dark sets.
 */
package com.beltetia.ui.view.card.elementviews.careeroverview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.elements.CareerOverviewElement
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.include_career_overview_pair.view.*

class CareerOverviewPair @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.include_career_overview_pair, this)
    }

    // A null stat leaves the label empty and shows "-", and so does a null value. Only boldValue
    // == true gives bold, so null behaves like false.
    fun bind(careerStat: CareerOverviewElement.Data.CareerStat?, boldValue: Boolean? = false) {
        label_tv.text = careerStat?.label
        value_tv.text = careerStat?.value?.toString() ?: "-"
        value_tv.setTypeface(Typeface.SANS_SERIF, if (boldValue == true) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setAsLeftItem() {
        view_divider_left.gone()
        view_divider_right.visible()
    }

    // Same body as setAsLeftItem: only the right divider shows. Each cell is therefore separated
    // from the next by its own right divider.
    fun setAsMiddleItem() {
        view_divider_left.gone()
        view_divider_right.visible()
    }

    fun setAsRightItem() {
        view_divider_left.gone()
        view_divider_right.gone()
    }

    // Applies the day text styles and gives all five line views the dividerDay colour.
    // setDarkTheme mirrors this with the negative styles and white_10.
    fun setNormalTheme() {
        label_tv.style(R.style.TabBarLabel)
        value_tv.style(R.style.Body)
        view_divider_left.setBackgroundResource(R.color.dividerDay)
        view_divider_right.setBackgroundResource(R.color.dividerDay)
        view_edge_top.setBackgroundResource(R.color.dividerDay)
        view_divider_middle.setBackgroundResource(R.color.dividerDay)
        view_edge_bottom.setBackgroundResource(R.color.dividerDay)
    }

    fun setDarkTheme() {
        label_tv.style(R.style.TabBarLabelNegative)
        value_tv.style(R.style.BodyNegative)
        view_divider_left.setBackgroundResource(R.color.white_10)
        view_divider_right.setBackgroundResource(R.color.white_10)
        view_edge_top.setBackgroundResource(R.color.white_10)
        view_divider_middle.setBackgroundResource(R.color.white_10)
        view_edge_bottom.setBackgroundResource(R.color.white_10)
    }
}
