/*
 * Hosts a team evaluation radar chart inside a card element. init inflates the chart layout
 * directly into this view, and chartView finds the inner chart by id on first use. Each
 * onSetElement forwards the chart data, empty state, converted theme and element source to that
 * chart's update call.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.TeamPerformanceRadarChartElement
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.ui.R
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.widget.EvaluationRadarChartView

/**
 * A team evaluation radar chart element view
 */
class EvaluationRadarChartElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ElementConstraintLayout<TeamPerformanceRadarChartElement>(context, attrs, defStyle), ElementView<TeamPerformanceRadarChartElement> {

    /**
     * The lookup runs on first access, which comes after init has inflated the layout. The found
     * view is then cached for every later bind.
     */
    val chartView: EvaluationRadarChartView by lazy { findChartView(this) }

    init {
        inflate(context, R.layout.card_element_evaluation_radar_chart, this)
    }

    override fun onSetElement(element: TeamPerformanceRadarChartElement) {
        chartView.onSetElement(element)
    }

    private fun findChartView(view: EvaluationRadarChartElementView): EvaluationRadarChartView {
        return view.findViewById<EvaluationRadarChartView>(R.id.evaluation_radar_chart)
    }

}
