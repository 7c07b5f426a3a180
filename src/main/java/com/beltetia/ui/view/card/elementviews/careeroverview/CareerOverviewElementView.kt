/*
 * Shows five career statistics side by side in one card element. The constructor inflates the
 * layout and gives each of the five CareerOverviewPair views its position, which decides the
 * dividers it shows. onSetElement then binds stats 0 to 4 to pairs 1 to 5 and bolds the values
 * when the data is a total. The theme overrides call the base implementation first and then
 * restyle every pair.
 */
package com.beltetia.ui.view.card.elementviews.careeroverview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.elements.CareerOverviewElement
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class CareerOverviewElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<CareerOverviewElement>(context, attrs, defStyleAttr) {

    /**
     * Copied from the element data on each bind and read by bindStats as the bold flag.
     */
    private var isTotal: Boolean = false

    init {
        View.inflate(context, R.layout.card_element_career_overview, this)

        // Pair 1 is the left item, pairs 2 to 4 are middle items and pair 5 is the right item,
        // which hides both of its dividers.
        findViewById<CareerOverviewPair>(R.id.career_overview_pair_1)
            .setAsLeftItem()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_2)
            .setAsMiddleItem()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_3)
            .setAsMiddleItem()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_4)
            .setAsMiddleItem()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_5)
            .setAsRightItem()
    }

    override fun onSetElement(element: CareerOverviewElement) {
        try {
            val data = element.data
            // Must be set before bindStats, which reads this field rather than the data.
            isTotal = data.isTotal
            bindStats(data)
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setThemeDark() {
        super.setThemeDark()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_1)
            .setDarkTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_2)
            .setDarkTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_3)
            .setDarkTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_4)
            .setDarkTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_5)
            .setDarkTheme()
    }

    override fun setThemeNormal() {
        super.setThemeNormal()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_1)
            .setNormalTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_2)
            .setNormalTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_3)
            .setNormalTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_4)
            .setNormalTheme()

        findViewById<CareerOverviewPair>(R.id.career_overview_pair_5)
            .setNormalTheme()
    }

    /**
     * Stats beyond the fifth are ignored. With fewer than five, for example three, pairs 1 to 3
     * are bound and the read of stats[3] throws. Pairs 4 and 5 then keep their previous content,
     * and the exception goes to handle.
     */
    private fun bindStats(data: CareerOverviewElement.Data) {
        try {
            findViewById<CareerOverviewPair>(R.id.career_overview_pair_1).bind(data.stats[0], isTotal)
            findViewById<CareerOverviewPair>(R.id.career_overview_pair_2).bind(data.stats[1], isTotal)
            findViewById<CareerOverviewPair>(R.id.career_overview_pair_3).bind(data.stats[2], isTotal)
            findViewById<CareerOverviewPair>(R.id.career_overview_pair_4).bind(data.stats[3], isTotal)
            findViewById<CareerOverviewPair>(R.id.career_overview_pair_5).bind(data.stats[4], isTotal)
        } catch (e: IndexOutOfBoundsException) {
            handle(e)
        }
    }
}
